// Stand-in for the Google Mobile Ads SDK, an outside library that can't be had here.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
