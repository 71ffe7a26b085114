/*
 * Shows the last guide screen. Its button opens the main screen and finishes this one, so a first
 * launch reaches the main screen without the subscription check the splash runs on later launches.
 */
package com.prirara.icons.activity.guide

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.prirara.icons.R
import com.prirara.icons.activity.BaseActivity
import com.prirara.icons.activity.MainActivity

class GuideActivity3 : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.guide_activity3)
        ImmersionBar.with(this, false)
            .statusBarView(R.id.status_view)
            .init()
        findViewById<View>(R.id.btn).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
