// Stand-in for the Google Mobile Ads SDK, an outside library that can't be had here.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * An interstitial that loads at once and, when shown, reports being shown and then dismissed.
 * Each ad shows once, as a real one does.
 */
class InterstitialAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    fun show(activity: Activity) {
        val firstShow = !shown
        shown = true
        Handler(Looper.getMainLooper()).post {
            val callback = fullScreenContentCallback ?: return@post
            if (firstShow) {
                callback.onAdShowedFullScreenContent()
                callback.onAdDismissedFullScreenContent()
            } else {
                callback.onAdFailedToShowFullScreenContent(
                    AdError(1, "The ad has already been shown.", DOMAIN)
                )
            }
        }
    }

    companion object {
        private const val DOMAIN = "com.google.android.gms.ads"

        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            request: AdRequest,
            callback: InterstitialAdLoadCallback
        ) {
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(InterstitialAd()) }
        }
    }
}
