/*
 * Inflates a five-slot layout and fills it from a map of drawable resource ids to names. Each
 * image view gets its id as a tag. The image views and labels are filled in a fixed,
 * non-sequential order of binding fields.
 */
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

    /**
     * Set in init and attached to this view, so it is ready before any setData call.
     */
    private lateinit var leftFiveItemLayoutBinding: LeftFiveItemLayoutBinding

    init {
        leftFiveItemLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.left_five_item_layout, this, true)
    }

    /**
     * Needs at least five entries in insertion order, or indexing throws; extras are ignored.
     * Entry 0 fills appCompatImageView9 and tvName4, entry 1 fills appCompatImageView7 and
     * tvName1, entry 2 fills appCompatImageView8 and tvName8, entry 3 fills appCompatImageView10
     * and tvName2, and entry 4 fills appCompatImageView11 and tvName3.
     */
    fun setData(binding: LinkedHashMap<Int, String>) {
        val name = binding.values.toTypedArray()
        val id = binding.keys.toIntArray()
        leftFiveItemLayoutBinding.appCompatImageView9.setImageResource(id[0])
        leftFiveItemLayoutBinding.appCompatImageView9.tag = id[0]
        leftFiveItemLayoutBinding.appCompatImageView7.setImageResource(id[1])
        leftFiveItemLayoutBinding.appCompatImageView7.tag = id[1]
        leftFiveItemLayoutBinding.appCompatImageView8.setImageResource(id[2])
        leftFiveItemLayoutBinding.appCompatImageView8.tag = id[2]
        leftFiveItemLayoutBinding.appCompatImageView10.setImageResource(id[3])
        leftFiveItemLayoutBinding.appCompatImageView10.tag = id[3]
        leftFiveItemLayoutBinding.appCompatImageView11.setImageResource(id[4])
        leftFiveItemLayoutBinding.appCompatImageView11.tag = id[4]
        leftFiveItemLayoutBinding.tvName4.text = name[0]
        leftFiveItemLayoutBinding.tvName1.text = name[1]
        leftFiveItemLayoutBinding.tvName8.text = name[2]
        leftFiveItemLayoutBinding.tvName2.text = name[3]
        leftFiveItemLayoutBinding.tvName3.text = name[4]
    }

}
