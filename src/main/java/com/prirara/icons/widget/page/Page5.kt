/*
 * Fills a second fixed icon page the same way. Construction inflates item_page5 into this
 * FrameLayout and hands the binding to initView. initView sets four included items. Three get
 * ordered id-to-label maps of four, five and five entries, and item4 gets an id list only. Unlike
 * Page4, each value here goes to the item with the matching number.
 */
package com.prirara.icons.widget.page

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.prirara.icons.R
import com.prirara.icons.databinding.ItemPage5Binding

class Page5 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0): FrameLayout(context, attributeSet, defAttrStyle) {
    init {
        // The layout is attached to this view before initView runs, so its included items already
        // exist.
        val binding = DataBindingUtil.inflate<ItemPage5Binding>(LayoutInflater.from(context), R.layout.item_page5, this, true)
        initView(binding)
    }

    fun initView(binding: ItemPage5Binding) {
        val map1 = LinkedHashMap<Int, String>().also {
            it[R.mipmap.theme_4_9] = context.getString(R.string.tikTok)
            it[R.mipmap.theme_4_11] = context.getString(R.string.telegram)
            it[R.mipmap.theme_4_5] = context.getString(R.string.instagram)
            it[R.mipmap.theme_4_15] = context.getString(R.string.facebook)
        }
        binding.item1.setData(map1)

        val map2 = LinkedHashMap<Int, String>().also {
            // This map has five entries, against four in map1. page5_icon1, third of the five, is
            // its only key outside the theme_4 set.
            it[R.mipmap.theme_4_8] = context.getString(R.string.youTube)
            it[R.mipmap.theme_4_10] = context.getString(R.string.spotify)
            it[R.mipmap.page5_icon1] = context.getString(R.string.thematic)
            it[R.mipmap.theme_4_14] = context.getString(R.string.googlePlay)
            it[R.mipmap.theme_4_6] = context.getString(R.string.gmail)
        }
        binding.item2.setData(map2)

        val map3 = LinkedHashMap<Int, String>().also {
            // Insertion order puts this thematic icon first in item3, ahead of the four theme_4
            // entries.
            it[R.mipmap.page5_icon2] = context.getString(R.string.thematic)
            it[R.mipmap.theme_4_2] = context.getString(R.string.twitter)
            it[R.mipmap.theme_4_13] = context.getString(R.string.snapchat)
            it[R.mipmap.theme_4_1] = context.getString(R.string.discord)
            it[R.mipmap.theme_4_4] = context.getString(R.string.messenger)
        }
        binding.item3.setData(map3)

        // Despite its name, map4 is a List of ids, not a map. item4 therefore receives no labels,
        // and the ids keep the order they were added in.
        val map4 = mutableListOf<Int>().also {
            it.add(R.mipmap.theme_4_16)
            it.add(R.mipmap.theme_4_12)
            it.add(R.mipmap.theme_4_3)
            it.add(R.mipmap.theme_4_7)
        }
        binding.item4.setData(map4)

    }
}
