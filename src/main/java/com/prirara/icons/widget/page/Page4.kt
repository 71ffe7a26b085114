/*
 * Builds a fixed page of icons. The constructor inflates the item_page4 data-binding layout into
 * this FrameLayout and passes the binding straight to initView. initView fills the included items
 * with hard-coded mipmap ids. Three items receive ordered id-to-label maps, and item4 receives ids
 * alone. Nothing is kept as state after construction.
 */
package com.prirara.icons.widget.page

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.prirara.icons.R
import com.prirara.icons.databinding.ItemPage4Binding

class Page4 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0): FrameLayout(context, attributeSet, defAttrStyle) {
    init {
        // Passing true for attachToRoot makes the inflated layout a child of this page, so
        // initView works on views already attached.
        val binding = DataBindingUtil.inflate<ItemPage4Binding>(LayoutInflater.from(context), R.layout.item_page4, this, true)
        initView(binding)
    }

    fun initView(binding: ItemPage4Binding) {
        // LinkedHashMap iterates in insertion order, so the entries come out as added. A repeated
        // mipmap key would replace the earlier label but keep its first position.
        val map1 = LinkedHashMap<Int, String>().also {
            // Labels are resolved once with the context's current resources and are not refreshed
            // afterwards.
            it[R.mipmap.theme_5_9] = context.getString(R.string.tikTok)
            it[R.mipmap.theme_5_2] = context.getString(R.string.telegram)
            it[R.mipmap.theme_5_13] = context.getString(R.string.instagram)
            it[R.mipmap.theme_5_7] = context.getString(R.string.facebook)
        }
        binding.item1.setData(map1)

        val map2 = LinkedHashMap<Int, String>().also {
            it[R.mipmap.page4_icon1] = context.getString(R.string.thematic)
            it[R.mipmap.page4_icon2] = context.getString(R.string.thematic)
        }
        binding.item2.setData(map2)

        val map3 = LinkedHashMap<Int, String>().also {
            it[R.mipmap.theme_5_12] = context.getString(R.string.youTube)
            it[R.mipmap.theme_5_6] = context.getString(R.string.spotify)
            it[R.mipmap.theme_5_16] = context.getString(R.string.twitter)
            it[R.mipmap.theme_5_1] = context.getString(R.string.snapchat)
        }
        binding.item3.setData(map3)

        val map4 = LinkedHashMap<Int, String>().also {
            it[R.mipmap.theme_5_5] = context.getString(R.string.googlePlay)
            it[R.mipmap.theme_5_11] = context.getString(R.string.gmail)
            it[R.mipmap.theme_5_15] = context.getString(R.string.discord)
            it[R.mipmap.theme_5_4] = context.getString(R.string.messenger)
        }
        binding.item5.setData(map4)

        // The theme_5 ids across all five groups are 1 to 16, each used once, so no map key
        // collides.
        val list5 = mutableListOf<Int>().also {
            it.add(R.mipmap.theme_5_8)
            it.add(R.mipmap.theme_5_3)
            it.add(R.mipmap.theme_5_10)
            it.add(R.mipmap.theme_5_14)
        }
        // item4 gets a plain list of ids, so it receives no labels.
        binding.item4.setData(list5)

    }
}
