/*
 * Inflates a two-slot layout into this frame and fills it from an ordered map of drawable ids to
 * labels.
 */
package com.prirara.icons.widget.iconview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.prirara.icons.R
import com.prirara.icons.databinding.TwoItemLayoutBinding

class TwoIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var twoItemLayoutBinding: TwoItemLayoutBinding

    init {
        twoItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.two_item_layout,
            this,
            true
        )
    }

    /**
     * Entries are read in insertion order: the first key goes to appCompatImageView3 (image and
     * tag), the second to appCompatImageView2, and the values go to tvName1 and tvName2; fewer
     * than two entries throws, and extra entries are ignored.
     */
    fun setData(binding: LinkedHashMap<Int, String>) {
        val key = binding.keys.toIntArray()
        val value = binding.values.toTypedArray()

        twoItemLayoutBinding.appCompatImageView3.setImageResource(key[0])
        twoItemLayoutBinding.appCompatImageView3.tag = key[0]
        twoItemLayoutBinding.appCompatImageView2.setImageResource(key[1])
        twoItemLayoutBinding.appCompatImageView2.tag = key[1]
        twoItemLayoutBinding.tvName1.text = value[0]
        twoItemLayoutBinding.tvName2.text = value[1]
    }
}
