// Stand-in for the Google Mobile Ads SDK, an outside library that can't be had here.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String)
