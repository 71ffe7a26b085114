/*
 * Fills the third fixed icon page. Construction inflates item_page6 into this FrameLayout and
 * passes the binding to initView. initView sets five included items: four get ordered id-to-label
 * maps, and item4 gets a bare id list. The maps hold five, four, five and four entries, and two
 * page6 icons share one label.
 */
package com.prirara.icons.widget.page

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.prirara.icons.R
import com.prirara.icons.databinding.ItemPage6Binding

class Page6 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0): FrameLayout(context, attributeSet, defAttrStyle) {
    init {
        // Attaching to this FrameLayout before initView means the binding's items are live
        // children when their data is set.
        val binding = DataBindingUtil.inflate<ItemPage6Binding>(LayoutInflater.from(context), R.layout.item_page6, this, true)
        initView(binding)
    }

    fun initView(binding: ItemPage6Binding) {
        // page6_icon1 is inserted first, so it leads item1's ordered entries ahead of the four
        // theme_6 icons.
        val map1 = LinkedHashMap<Int, String>().also {
            it[R.mipmap.page6_icon1] = context.getString(R.string.thematic)
            it[R.mipmap.theme_6_3] = context.getString(R.string.twitter)
            it[R.mipmap.theme_6_10] = context.getString(R.string.snapchat)
            it[R.mipmap.theme_6_2] = context.getString(R.string.youTube)
            it[R.mipmap.theme_6_9] = context.getString(R.string.spotify)
        }
        binding.item1.setData(map1)

        val map2 = LinkedHashMap<Int, String>().also {
            it[R.mipmap.theme_6_1] = context.getString(R.string.tikTok)
            it[R.mipmap.theme_6_8] = context.getString(R.string.telegram)
            it[R.mipmap.theme_6_13] = context.getString(R.string.instagram)
            it[R.mipmap.theme_6_16] = context.getString(R.string.facebook)
        }
        binding.item2.setData(map2)

        val map3 = LinkedHashMap<Int, String>().also {
            // This map carries the skype, netflix, paypal and phone labels, which the other two
            // pages do not use.
            it[R.mipmap.theme_6_20] = context.getString(R.string.skype)
            it[R.mipmap.theme_6_7] = context.getString(R.string.netflix)
            // The thematic icon is third of five here, so it sits in the middle of item3's order.
            it[R.mipmap.page6_icon2] = context.getString(R.string.thematic)
            it[R.mipmap.theme_6_19] = context.getString(R.string.paypal)
            it[R.mipmap.theme_6_6] = context.getString(R.string.phone)
        }
        binding.item3.setData(map3)

        val map4 = LinkedHashMap<Int, String>().also {
            it[R.mipmap.theme_6_15] = context.getString(R.string.googlePlay)
            it[R.mipmap.theme_6_5] = context.getString(R.string.gmail)
            it[R.mipmap.theme_6_18] = context.getString(R.string.discord)
            it[R.mipmap.theme_6_12] = context.getString(R.string.messenger)
        }
        // As in Page4, map4 fills item5 and the id list list5 fills item4.
        binding.item5.setData(map4)

        // The theme_6 ids across all groups are 1 to 20, each used exactly once. For example, the
        // map ids plus 17, 11, 4 and 14 here complete the range, so no key collides.
        val list5 = mutableListOf<Int>().also {
            it.add(R.mipmap.theme_6_17)
            it.add(R.mipmap.theme_6_11)
            it.add(R.mipmap.theme_6_4)
            it.add(R.mipmap.theme_6_14)
        }
        binding.item4.setData(list5)

    }
}
