/*
 * Shows a splash screen for one second and then routes the user. On the first launch, per the
 * shared-preference flag, it clears the flag and opens the first guide screen. Otherwise it builds
 * the purchase view model and asks it, off the main thread, whether a subscription is active. It
 * then opens the main screen or the subscription page. Each branch finishes the splash, so
 * pressing back never returns to it.
 */
package com.prirara.icons.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.prirara.icons.R
import com.prirara.icons.TrivialDriveApplication
import com.prirara.icons.activity.guide.GuideActivity1
import com.prirara.icons.activity.guide.SubActivity
import com.prirara.icons.billing.MakePurchaseViewModel
import com.prirara.icons.utils.SharedPreferencesUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity() {
    /**
     * Created only on the non-first-launch path, inside the timer callback, so it stays null when
     * the guide path is taken.
     */
    private var makePurchaseViewModel: MakePurchaseViewModel? = null
    // The one-second timer; disposed at destroy so that a left or rotated splash starts nothing.
    private var timer: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        ImmersionBar.with(this, false).init()
        // delay emits on RxJava's computation scheduler, so observeOn moves the callback to the
        // main thread, which startActivity and ViewModelProvider need.
        timer = Single.just(1).delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val sharedPreferencesUtils = SharedPreferencesUtils(this)
                if (sharedPreferencesUtils.isFristOpen()) {
                    // The flag is cleared before navigating, so the guide runs only once even if
                    // the user leaves it partway through.
                    SharedPreferencesUtils(this).setFristOpen(false);
                    startActivity(Intent(this, GuideActivity1::class.java))
                    finish()
                } else {
                    // 用于订阅和购买
                    val repository =
                        (application as TrivialDriveApplication).appContainer.trivialDriveRepository
                    // The factory hands the application-wide repository to the view model, and
                    // ViewModelProvider reuses an existing instance for this activity if there is
                    // one.
                    makePurchaseViewModel =
                        ViewModelProvider(
                            this,
                            MakePurchaseViewModel.MakePurchaseViewModelFactory(repository)
                        ).get(MakePurchaseViewModel::class.java)
                    lifecycleScope.launch {
                        // The wait runs on Dispatchers.Default so the main thread is not blocked,
                        // and lifecycleScope cancels it if the activity is destroyed first.
                        val isVip = withContext(Dispatchers.Default) {
                            makePurchaseViewModel?.querySubAndWait()
                        }
                        // isVip is a nullable Boolean, so both null (no view model) and false lead
                        // to the subscription page.
                        if (isVip == true) {
                            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        } else {
                            // 非订阅进的介绍页
                            startActivity(Intent(this@SplashActivity, SubActivity::class.java))
                        }
                        finish()
                    }
                }
            }
    }

    override fun onDestroy() {
        timer?.dispose()
        super.onDestroy()
    }
}
