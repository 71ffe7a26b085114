// Stand-in for the Google Mobile Ads SDK, an outside library that can't be had here.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
