package com.prirara.icons.widget.iconview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.prirara.icons.R
import com.prirara.icons.databinding.LeftFiveItemLayoutBinding

class LeftFiveIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var twoItemLayoutBinding: LeftFiveItemLayoutBinding

    init {
        twoItemLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.left_five_item_layout, this, true)
    }

    /**
     * Needs at least five entries in insertion order, else ArrayIndexOutOfBoundsException. Images
     * go to views 9, 7, 8, 10, 11 and names to 4, 1, 8, 2, 3, so entry n fills the nth image and
     * nth name.
     */
    fun setData(binding: LinkedHashMap<Int, String>) {
        val name = binding.values.toTypedArray()
        val id = binding.keys.toIntArray()
        twoItemLayoutBinding.appCompatImageView9.setImageResource(id[0])
        // The tag keeps the resource id for reading back later.
        twoItemLayoutBinding.appCompatImageView9.tag = id[0]
        twoItemLayoutBinding.appCompatImageView7.setImageResource(id[1])
        twoItemLayoutBinding.appCompatImageView7.tag = id[1]
        twoItemLayoutBinding.appCompatImageView8.setImageResource(id[2])
        twoItemLayoutBinding.appCompatImageView8.tag = id[2]
        twoItemLayoutBinding.appCompatImageView10.setImageResource(id[3])
        twoItemLayoutBinding.appCompatImageView10.tag = id[3]
        twoItemLayoutBinding.appCompatImageView11.setImageResource(id[4])
        twoItemLayoutBinding.appCompatImageView11.tag = id[4]
        twoItemLayoutBinding.tvName4.text = name[0]
        twoItemLayoutBinding.tvName1.text = name[1]
        twoItemLayoutBinding.tvName8.text = name[2]
        twoItemLayoutBinding.tvName2.text = name[3]
        twoItemLayoutBinding.tvName3.text = name[4]
    }

}
