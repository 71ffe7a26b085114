/*
 * Shows the second guide screen, reached from the first, with the same status-bar setup. Its
 * button opens the third screen and finishes this one, so only one guide screen is kept.
 */
package com.prirara.icons.activity.guide

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.prirara.icons.R
import com.prirara.icons.activity.BaseActivity

class GuideActivity2 : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.guide_activity2)
        ImmersionBar.with(this, false)
            .statusBarView(R.id.status_view)
            .init()
        findViewById<View>(R.id.btn).setOnClickListener {
            startActivity(Intent(this, GuideActivity3::class.java))
            finish()
        }
    }
}
