/*
 * Lists every launcher activity on the device in a four-column grid, and returns the tapped
 * entry's ActivityInfo to the caller under ACTIVITY_INFO with a custom result code.
 */
package com.prirara.icons.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.prirara.icons.R
import com.prirara.icons.adapter.IconGridAdapter

class PackageListActivity : BaseActivity() {
    companion object {
        const val RESULT_OK = 1118481
        const val ACTIVITY_INFO = "ACTIVITY_INFO"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_package_list)
        ImmersionBar.with(this, false).statusBarView(R.id.status_view).init()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        findViewById<Toolbar>(R.id.tool_bar).setNavigationOnClickListener { finish() }


        // ACTION_MAIN with CATEGORY_LAUNCHER matches each activity shown in the launcher, so an
        // app with two launcher activities gets two entries.
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        val pkgAppsList: MutableList<ResolveInfo> = packageManager.queryIntentActivities(mainIntent, PackageManager.GET_RESOLVED_FILTER)

        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.adapter = IconGridAdapter(this, pkgAppsList) {
            Intent().apply {
                // MainActivity reads this extra back with getParcelableExtra as ActivityInfo.
                putExtra(ACTIVITY_INFO, it)
                setResult(RESULT_OK, this)
            }
            finish()
        }
    }
}
