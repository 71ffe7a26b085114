/*
 * Inflates the item_page2 layout and fills five child widgets with fixed content when the page is
 * built. item1, item2, item3 and item5 get ordered maps of drawable id to localized label, and
 * item4 gets a list of drawable ids.
 */
package com.prirara.icons.widget.page

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.prirara.icons.R
import com.prirara.icons.databinding.ItemPage2Binding

class Page2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this frame first, so initView works on views that are
     * already in the hierarchy.
     */
    init {
        val inflate: ItemPage2Binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_page2,
            this,
            true
        )
        initView(inflate)
    }

    fun initView(binding: ItemPage2Binding) {


        // Map keys are drawable ids and must differ within one map, because a repeated key would
        // overwrite its earlier entry; labels may repeat.
        binding.item1.setData(linkedMapOf(
            R.mipmap.page2_icon2 to context.getString(R.string.thematic),
            R.mipmap.theme_2_6 to context.getString(R.string.twitter),
            R.mipmap.theme_2_13 to context.getString(R.string.snapchat),
            R.mipmap.theme_2_5 to context.getString(R.string.youTube),
            R.mipmap.theme_2_12 to context.getString(R.string.spotify),
        ))

        binding.item2.setData(linkedMapOf(
            R.mipmap.theme_2_4 to context.getString(R.string.tikTok),
            R.mipmap.theme_2_11 to context.getString(R.string.telegram),
            R.mipmap.theme_2_16 to context.getString(R.string.instagram),
            R.mipmap.theme_2_19  to context.getString(R.string.facebook),
        ))

        // The thematic label appears here too, paired with page2_icon1, which is a different
        // drawable from item1's page2_icon2.
        binding.item3.setData(linkedMapOf(
            R.mipmap.theme_2_3 to context.getString(R.string.skype),
            R.mipmap.theme_2_10 to context.getString(R.string.netflix),
            R.mipmap.page2_icon1 to context.getString(R.string.thematic),
            R.mipmap.theme_2_2 to context.getString(R.string.paypal),
            R.mipmap.theme_2_9  to context.getString(R.string.phone),
      ))

        // This map has four entries, unlike the five passed to item1 and item3.
        binding.item5.setData(linkedMapOf(
            R.mipmap.theme_2_18 to context.getString(R.string.googlePlay),
            R.mipmap.theme_2_8 to context.getString(R.string.gmail),
            R.mipmap.theme_2_1 to context.getString(R.string.discord),
            R.mipmap.theme_2_15  to context.getString(R.string.messenger),
        ))

        // item4 receives only drawable ids, with no labels.
        binding.item4.setData(listOf(
            R.mipmap.theme_2_20,
            R.mipmap.theme_2_14,
            R.mipmap.theme_2_7,
            R.mipmap.theme_2_17,
        ))
    }
}
