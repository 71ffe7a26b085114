package com.prirara.icons

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.prirara.icons.activity.MainActivity
import com.prirara.icons.billing.BillingDataSource
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the tests share: the app as the manifest starts it, and the host's part. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: TrivialDriveApplication get() = RuntimeEnvironment.getApplication() as TrivialDriveApplication

    /** The billing source is one per process; each test gets the one its own app made. */
    @After
    fun forgetBillingSource() {
        BillingDataSource::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Work that hops to a background dispatcher comes back later: wait for it. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            Thread.sleep(10)
        }
    }

    inline fun <reified T : Activity> start(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }

    /** MainActivity once its subscription query has answered and the countdown runs. */
    fun startMain(): MainActivity = start<MainActivity>().also { waitUntil { app.appContainer.countDown < 1800 } }

    /** Another app with a launcher activity, as the device would have it. */
    fun installLauncherApp(label: String = "Example", pkg: String = "com.example.app"): ActivityInfo {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        val component = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
        return app.packageManager.getActivityInfo(component, 0)
    }

    /** Taps a view of the new-icon chooser and returns the request it started for a result. */
    fun choose(main: MainActivity, option: Int): Intent? {
        main.findViewById<View>(R.id.iv_new_icon).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
        idle()
        return shadowOf(main).nextStartedActivityForResult?.intent
    }

    fun chooseApp(main: MainActivity, info: ActivityInfo) {
        main.findViewById<View>(R.id.iv_origin_app).performClick()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(request, 1118481, Intent().putExtra("ACTIVITY_INFO", info))
    }

    fun chooseHotIcon(main: MainActivity, resId: Int) {
        val request = choose(main, R.id.select_1)
        shadowOf(main).receiveResult(request, 209715, Intent().putExtra("BITMAP_KEY", resId))
    }

    fun pinned(): List<String> = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.map { it.id }

    fun tap(view: View, x: Float, y: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The leaves that the hot-icon pages tag with their mipmap ids. */
    fun taggedLeaves(view: View): List<View> = when {
        view is ViewGroup -> view.children.flatMap { taggedLeaves(it) }.toList()
        view.tag != null -> listOf(view)
        else -> emptyList()
    }
}
