/*
 * Inflates the item_page3 layout and fills its item1, item2 and item4 children with fixed content:
 * two ordered maps of drawable id to localized label and one list of drawable ids.
 */
package com.prirara.icons.widget.page

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.prirara.icons.R
import com.prirara.icons.databinding.ItemPage3Binding

class Page3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * initView runs inside init, so the page is filled as soon as it is constructed, whether from
     * code or from XML through the overloaded constructors.
     */
    init {
        val inflate: ItemPage3Binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_page3,
            this,
            true
        )
        initView(inflate)
    }

    fun initView(binding: ItemPage3Binding) {

        // Each map has five entries in display order; a thematic-labelled page icon comes first
        // here and in the middle of item2.
        binding.item1.setData(linkedMapOf(
            R.mipmap.page3_icon2 to context.getString(R.string.thematic),
            R.mipmap.theme_3_4 to context.getString(R.string.tikTok),
            R.mipmap.theme_3_10 to context.getString(R.string.telegram),
            R.mipmap.theme_3_3 to context.getString(R.string.instagram),
            R.mipmap.theme_3_9  to context.getString(R.string.facebook),
        ))

        binding.item2.setData(linkedMapOf(
            R.mipmap.theme_3_2 to context.getString(R.string.twitter),
            R.mipmap.theme_3_8 to context.getString(R.string.snapchat),
            R.mipmap.page3_icon3 to context.getString(R.string.thematic),
            R.mipmap.theme_3_1 to context.getString(R.string.youTube),
            R.mipmap.theme_3_7  to context.getString(R.string.spotify),
        ))

        // Four drawable ids with no labels.
        binding.item4.setData(listOf(
            R.mipmap.theme_3_16,
            R.mipmap.theme_3_12,
            R.mipmap.theme_3_6,
            R.mipmap.theme_3_14,
        ))
    }
}
