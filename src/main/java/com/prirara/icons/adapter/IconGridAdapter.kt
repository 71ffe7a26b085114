/*
 * Fills a RecyclerView grid from a list of ResolveInfo entries and reports taps with each entry's
 * ActivityInfo. RecyclerView inflates empty cells through onCreateViewHolder, then
 * onBindViewHolder fills them by position from the shared list.
 */
package com.prirara.icons.adapter

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirara.icons.R

/**
 * [ResolveInfo] 목록의 앱 이름과 아이콘을 그리드에 그리고, 항목을 누르면
 * 해당 [ActivityInfo]를 [onItemClick]에 넘기는 어댑터.
 */
class IconGridAdapter(var context: Context, private val packageInfoList: MutableList<ResolveInfo>, private val onItemClick: (ActivityInfo) -> Unit): RecyclerView.Adapter<IconGridAdapter.ViewHolder>() {
    /**
     * Holds no view references, so each bind looks up the label and icon views again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false sizes the cell by the parent's layout params,
        // while RecyclerView attaches it itself.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_grid_icon, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount() = packageInfoList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val activityInfo = packageInfoList[position].activityInfo
        val packageManager = context.packageManager
        val applicationInfo = activityInfo.applicationInfo
        holder.itemView.apply {
            // The label and icon come from the owning application, not the activity, so two
            // activities of one app look alike.
            findViewById<TextView>(R.id.label).text = packageManager.getApplicationLabel(applicationInfo)
            findViewById<ImageView>(R.id.icon).setImageDrawable(
                packageManager.getApplicationIcon(applicationInfo)
            )
            // Set again on every bind so a recycled cell reports its current entry.
            setOnClickListener {
                onItemClick.invoke(activityInfo)
            }
        }
    }

}
