/*
 * Inflates the item_page1 layout and fills its four child widgets with fixed icon sets as soon as
 * the page is built. Three of them get ordered maps of drawable id to localized label, and item4
 * gets a plain list of drawable ids.
 */
package com.prirara.icons.widget.page

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.prirara.icons.R
import com.prirara.icons.databinding.ItemPage1Binding

class Page1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout is already this view's child when initView reads the
     * binding.
     */
    init {
        val inflate: ItemPage1Binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_page1,
            this,
            true
        )
        initView(inflate)
    }

    fun initView(binding: ItemPage1Binding) {

        // linkedMapOf keeps insertion order, so each icon stays paired with its label in the
        // position where it is listed.
        binding.item1.setData(linkedMapOf<Int, String>(
            R.mipmap.theme_1_4 to context.getString(R.string.tikTok),
            R.mipmap.theme_1_9 to context.getString(R.string.telegram),
            R.mipmap.theme_1_12 to context.getString(R.string.instagram),
            R.mipmap.theme_1_15 to context.getString(R.string.facebook),
        ))

        // This map has five entries, and page1_icon carries the thematic label in the middle slot.
        binding.item2.setData(linkedMapOf<Int, String>(
            R.mipmap.theme_1_3 to context.getString(R.string.twitter),
            R.mipmap.theme_1_8 to context.getString(R.string.snapchat),
            R.mipmap.page1_icon to context.getString(R.string.thematic),
            R.mipmap.theme_1_2 to context.getString(R.string.youTube),
            R.mipmap.theme_1_7 to context.getString(R.string.spotify)
            ))

        binding.item3.setData(linkedMapOf<Int, String>(
            R.mipmap.theme_1_14  to context.getString(R.string.googlePlay),
            R.mipmap.theme_1_6  to    context.getString(R.string.gmail),
            R.mipmap.theme_1_1  to context.getString(R.string.discord),
            R.mipmap.theme_1_11 to context.getString(R.string.messenger),
        ))

        // This is a list rather than a map, so the repeated theme_1_16 is kept twice; as a map
        // key, the second one would replace the first.
        binding.item4.setData(listOf(
            R.mipmap.theme_1_16,
            R.mipmap.theme_1_10,
            R.mipmap.theme_1_16,
            R.mipmap.theme_1_13,
        ))
    }
}
