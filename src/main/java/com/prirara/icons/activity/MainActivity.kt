/*
 * Main screen for turning an installed app into a shortcut with a new icon. The target app comes
 * back from PackageListActivity, and the icon comes from HotIconActivity, a cropped gallery image
 * or EdittextActivity. All three results go through one launcher and are told apart by their
 * custom result codes. They fill activityInfo and either bitmap or uri, while currentChooseType
 * records the chosen source. On confirm, subscribers go straight to genreterIcon, which checks
 * shortcut permission and calls ShortCutCreateUtils; others go through a subscription dialog or an
 * interstitial ad and then afterAd. A banner ad is shown to non-subscribers after a countdown.
 */
package com.prirara.icons.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.prirara.icons.R
import com.prirara.icons.TrivialDriveApplication
import com.prirara.icons.billing.BillingDataSource
import com.prirara.icons.billing.MakePurchaseViewModel
import com.prirara.icons.fragment.SubOffDialogFragment
import com.prirara.icons.utils.BitmapBinder
import com.prirara.icons.utils.PictureSelectUtil
import com.prirara.icons.utils.RuntimeSettingPage
import com.prirara.icons.utils.ShortCutCreateUtils
import com.prirara.icons.utils.ShortcutPermission

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

const val GAME_LENGTH_MILLISECONDS = 3000L

class MainActivity : BaseActivity(), View.OnClickListener {

    /**
     * Nullable only until onCreate assigns it; every use goes through safe calls.
     */
    var mainActivityViewModel: MakePurchaseViewModel? = null
    private var activityInfo: ActivityInfo? = null
    /**
     * Icon from the hot list or the text editor. The gallery source uses uri instead, and
     * resetNewIconRes clears both so only the latest choice is used.
     */
    private var bitmap: Bitmap? = null
    private var uri: Uri? = null
    private lateinit var iv_origin_app: ImageView
    private lateinit var tv_original_app_name: TextView
    private lateinit var et_custom_name: EditText
    private lateinit var iv_new_icon: ImageView
    lateinit var tv_time: TextView
    private lateinit var tv_sub: TextView
    lateinit var adView: AdView
    lateinit var group_time: Group
    private lateinit var chooseDialog: BottomSheetDialog
    private lateinit var permissionDialog: BottomSheetDialog
    private lateinit var tipsDialog: BottomSheetDialog
    private lateinit var registerForActivityResult: ActivityResultLauncher<Intent>
    /**
     * Icon source: 0 hot icons, 1 gallery, 2 text editor. It decides the paywall path on confirm
     * and in afterAd.
     */
    private var currentChooseType = 0


    private fun initView() {
        ImmersionBar.with(this, false).fitsSystemWindows(true).init()
        iv_origin_app = findViewById(R.id.iv_origin_app)
        tv_original_app_name = findViewById(R.id.tv_original_app_name)
        et_custom_name = findViewById(R.id.et_custom_name)
        group_time = findViewById(R.id.group_time)
        tv_time = findViewById(R.id.tv_time)
        tv_sub = findViewById(R.id.tv_sub)
        adView = findViewById(R.id.adView)
        iv_new_icon = findViewById(R.id.iv_new_icon)
        findViewById<View>(R.id.tv_sure).setOnClickListener(this)
        findViewById<View>(R.id.iv_origin_app).setOnClickListener(this)
        findViewById<View>(R.id.iv_new_icon).setOnClickListener(this)
        findViewById<View>(R.id.open_permission).setOnClickListener(this)
        // A check result of 0 means shortcuts can be created (see genreterIcon); any other value
        // shows the button that opens the settings page.
        if (ShortcutPermission.check(this) != 0) {
            findViewById<View>(R.id.open_permission).visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initView()
        // Registered in onCreate because result launchers must be registered before the activity
        // is started. The one launcher serves all three picker screens.
        registerForActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                // result of EdittextActivity
                EdittextActivity.RESULT_OK -> {
                    resetNewIconRes()
                    // The key string matches EdittextActivity.BITMAP_KEY.
                    bitmap =
                        (it.data?.extras?.getBinder("BITMAP_KEY") as BitmapBinder).bitmap

                    iv_new_icon.setImageBitmap(bitmap)
                }
                // result of HotIconActivity
                HotIconActivity.RESULT_OK -> {
                    resetNewIconRes()
                    // The extra is a drawable resource id and is decoded at ARGB_8888. A missing
                    // extra leaves bitmap null.
                    bitmap = it.data?.extras?.getInt("BITMAP_KEY")?.let { resId ->
                        val options = BitmapFactory.Options().apply {
                            inPreferredConfig = Bitmap.Config.ARGB_8888
                        }
                        BitmapFactory.decodeResource(resources, resId, options)
                    }
                    iv_new_icon.setImageBitmap(bitmap)
                }
                // result of PackageListActivity
                PackageListActivity.RESULT_OK -> {
                    // Only a non-null ActivityInfo replaces the target. The app's label is also
                    // pre-filled into the editable name field.
                    it.data?.getParcelableExtra<ActivityInfo>("ACTIVITY_INFO")
                        .let { activityInfo ->
                            if (activityInfo != null) {
                                this.activityInfo = activityInfo
                                iv_origin_app.setImageDrawable(
                                    this.packageManager.getApplicationIcon(activityInfo.applicationInfo)
                                )
                                tv_original_app_name.text =
                                    this.packageManager.getApplicationLabel(activityInfo.applicationInfo)
                                et_custom_name.clearFocus()
                                et_custom_name.setText(
                                    this.packageManager.getApplicationLabel(
                                        activityInfo.applicationInfo
                                    )
                                )
                            }
                        }
                }
            }
        }
        // The three bottom sheets are built once and reused. findViewById on a dialog can return
        // null, so the listeners are set with safe calls.
        chooseDialog = BottomSheetDialog(this).apply {
            setContentView(R.layout.layout_custom_dialog)
        }
        chooseDialog.findViewById<View>(R.id.select_1)?.setOnClickListener(this)
        chooseDialog.findViewById<View>(R.id.select_2)?.setOnClickListener(this)
        chooseDialog.findViewById<View>(R.id.select_3)?.setOnClickListener(this)

        permissionDialog = BottomSheetDialog(this).apply {
            setContentView(R.layout.layout_request_permission_dialog)
        }
        permissionDialog.findViewById<View>(R.id.btn_request)?.setOnClickListener(this)

        tipsDialog = BottomSheetDialog(this).apply {
            setContentView(R.layout.layout_request_permission_dialog2)
        }
        tipsDialog.findViewById<View>(R.id.btn_ok)?.setOnClickListener(this)

        tv_sub.setOnClickListener(this)

        // The factory takes the repository from the application's container; ViewModelProvider
        // returns the same view model across configuration changes.
        mainActivityViewModel = (application as TrivialDriveApplication).appContainer.let {
            ViewModelProvider(
                this,
                MakePurchaseViewModel.MakePurchaseViewModelFactory(it.trivialDriveRepository)
            ).get(MakePurchaseViewModel::class.java)
        }
        mainActivityViewModel?.getSubFlow()?.observe(this) {
            if (it == true) {
                adView.visibility = View.GONE
            }
        }
        // A successful purchase of either product generates the icon at once, picking up the
        // confirm flow that showSubDialog or tv_sub interrupted.
        mainActivityViewModel?.getBillingState("dijia423")?.observe(this) {
            if (it == BillingDataSource.BillingState.STATE_SUCCESS) genreterIcon()
        }
        mainActivityViewModel?.getBillingState("youhuihuodong423")?.observe(this) {
            if (it == BillingDataSource.BillingState.STATE_SUCCESS) genreterIcon()
        }

        MobileAds.initialize(this) {}
        // Preloads the interstitial so it can be ready by the time the user confirms.
        loadAd()
        lifecycleScope.launch {
            // The subscription query runs on Dispatchers.Default; the view updates after it run
            // back on the main thread.
            if (withContext(Dispatchers.Default) { mainActivityViewModel?.querySubAndWait() } == true) {
                adView.visibility = View.GONE
                group_time.visibility = View.GONE
            } else {
                // A countdown already at 0 shows the banner at once. Otherwise countDownCoroutines
                // feeds each tick text into tv_time and, when it ends, shows the banner and hides
                // the timer.
                if ((application as TrivialDriveApplication).appContainer.countDown == 0){
                    adView.visibility = View.VISIBLE
                    loadBanner()
                }else{
                    (application as TrivialDriveApplication).appContainer.countDownCoroutines(
                        lifecycleScope,
                        {
                            tv_time.text = it
                        },
                        {
                            adView.visibility = View.VISIBLE
                            loadBanner()
                            group_time.visibility = View.GONE
                        },
                    )
                }
            }
        }
    }

    fun loadBanner() {
        // A fresh request is built for each banner load.
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_origin_app -> {
                registerForActivityResult.launch(
                    Intent(this, PackageListActivity::class.java)
                )
            }
            R.id.iv_new_icon -> {
                chooseDialog.show()
            }
            R.id.select_1 -> {
                currentChooseType = 0
                chooseDialog.dismiss()
                registerForActivityResult.launch(
                    Intent(this, HotIconActivity::class.java)
                )
            }
            R.id.select_2 -> {
                currentChooseType = 1
                chooseDialog.dismiss()
                PictureSelectUtil.with(this).gallery().crop().setCallback(object :
                    PictureSelectUtil.OnCallback {
                    override fun onCallback(result: Uri?) {
                        resetNewIconRes()
                        iv_new_icon.setImageURI(result)
                        uri = result
                    }
                }).select()
            }
            R.id.select_3 -> {
                currentChooseType = 2
                chooseDialog.dismiss()
                registerForActivityResult.launch(
                    Intent(this, EdittextActivity::class.java)
                )
            }
            // Needs a target app first. Subscription status is queried again on each confirm, not
            // cached.
            R.id.tv_sure -> {
                if (activityInfo == null) {
                    Toast.makeText(this, getString(R.string.tip1), Toast.LENGTH_SHORT).show()
                    return
                }
                lifecycleScope.launch {
                    if (withContext(Dispatchers.Default) { mainActivityViewModel?.querySubAndWait() } == true) {
                        genreterIcon()
                    } else {
                        // Hot icons (0) go straight to the subscription dialog without an ad;
                        // gallery (1) and text (2) show an interstitial first and continue in
                        // afterAd.
                        when (currentChooseType) {
                            0 -> {
                                showSubDialog()
                            }
                            1 -> {
                                showInterstitial()
                            }
                            2 -> {
                                showInterstitial()
                            }
                        }
                    }
                }
            }
            // Both the dialog button and the on-screen permission button open the system settings
            // page for the shortcut permission.
            R.id.btn_request, R.id.open_permission -> {
                permissionDialog.dismiss()
                RuntimeSettingPage(this).start()
            }
            // tipsDialog is only shown by genreterIcon, after it has checked that an icon exists,
            // so confirming here creates the shortcut directly.
            R.id.btn_ok -> {
                tipsDialog.dismiss()
                activityInfo?.let {
                    ShortCutCreateUtils.createOrUpdateShortCut(
                        this,
                        it,
                        bitmap,
                        uri
                    )
                }
            }
            R.id.tv_sub -> {
                mainActivityViewModel?.buySku(this, "youhuihuodong423")
            }
        }
    }

    /**
     * Holds a loaded interstitial until it is shown; it is null while nothing is loaded or after
     * it has been used.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var mAdIsLoading = false

    /**
     * On load failure mInterstitialAd stays null, so showInterstitial falls through to afterAd
     * without an ad.
     */
    private fun loadAd() {
        var adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(MakePurchaseViewModel.TAG, adError.message)
                    mInterstitialAd = null
                    mAdIsLoading = false
                    val error =
                        "domain: ${adError.domain}, code: ${adError.code}, " + "message: ${adError.message}"
                    Toast.makeText(
                        this@MainActivity, "onAdFailedToLoad() with error $error", Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(MakePurchaseViewModel.TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    mAdIsLoading = false
                    Toast.makeText(
                        this@MainActivity, "onAdLoaded()", Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    private fun showInterstitial() {
        // Show the ad if it's ready, otherwise continue right away.
        if (mInterstitialAd != null) {
            // The callback is attached before show so dismissal can trigger the next step.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(MakePurchaseViewModel.TAG, "Ad was dismissed.")
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    mInterstitialAd = null
                    // Loading a new ad after dismissal means the next confirm can show one;
                    // afterAd then continues the flow.
                    loadAd()
                    afterAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(MakePurchaseViewModel.TAG, "Ad failed to show.")
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    mInterstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(MakePurchaseViewModel.TAG, "Ad showed fullscreen content.")
                }
            }
            mInterstitialAd?.show(this)
        } else {
            afterAd()
        }
    }

     /**
      * Called after the ad or when no ad is ready. Gallery (1) leads on to the subscription
      * dialog, and text (2) generates the icon. Hot icons (0) do nothing here because that path
      * never shows an ad.
      */
     fun afterAd() {
         when (currentChooseType) {
            0 -> {
            }
            1 -> {
                showSubDialog()
            }
            2 -> {
                genreterIcon()
            }
        }
    }

    private fun showSubDialog() {
        // The first lambda buys the product on confirm; its success reaches genreterIcon through
        // the billing-state observer in onCreate. The second lambda does nothing.
        SubOffDialogFragment({
            mainActivityViewModel?.buySku(this, "youhuihuodong423")
        }, {}).show(supportFragmentManager, "EditNameDialog")
    }

    private fun genreterIcon() {
        // Needs an icon from at least one source. A check result of 0 creates the shortcut, 2
        // shows the tips dialog, and any other value shows the permission dialog.
        if (bitmap == null && uri == null) {
            Toast.makeText(this, getString(R.string.tip2), Toast.LENGTH_SHORT).show()
            return
        }
        when (ShortcutPermission.check(this)) {
            0 -> {
                activityInfo?.let {
                    ShortCutCreateUtils.createOrUpdateShortCut(
                        this,
                        it,
                        bitmap,
                        uri
                    )
                }
            }
            2 -> {
                tipsDialog.show()
            }
            else -> {
                permissionDialog.show()
            }
        }
    }

    private fun resetNewIconRes() {
        // Clears both sources so a new pick fully replaces the old one; ShortCutCreateUtils gets
        // both, with at most one set.
        uri = null
        bitmap = null
    }

}
