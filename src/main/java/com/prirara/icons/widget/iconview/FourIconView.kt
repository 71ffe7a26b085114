/*
 * Inflates a four-slot layout through data binding and fills its four image views with drawable
 * resource ids. The map variant also writes four name labels, taking entries in the map's
 * iteration order. The list variant shows images only and hides the labels. Each image view keeps
 * its resource id as its tag, so the drawable can be read back from the view.
 */
package com.prirara.icons.widget.iconview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.prirara.icons.R
import com.prirara.icons.databinding.FourItemLayoutBinding

class FourIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init and attached to this view, so it is always set before setData can run.
     */
    private lateinit var fourItemLayoutBinding: FourItemLayoutBinding

    init {
        fourItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.four_item_layout, this, true)
    }

    /**
     * Needs at least four entries, or indexing throws ArrayIndexOutOfBoundsException; extra
     * entries are ignored. A LinkedHashMap iterates in insertion order, so the first entry fills
     * appCompatImageView3 and tvName1, the second fills appCompatImageView2 and tvName2, and so
     * on.
     */
    fun setData(binding: LinkedHashMap<Int, String>) {
        val id = binding.keys.toIntArray()
        val name = binding.values.toTypedArray()
        fourItemLayoutBinding.appCompatImageView3.setImageResource(id[0])
        fourItemLayoutBinding.appCompatImageView3.tag = id[0]
        fourItemLayoutBinding.appCompatImageView2.setImageResource(id[1])
        fourItemLayoutBinding.appCompatImageView2.tag = id[1]
        fourItemLayoutBinding.appCompatImageView4.setImageResource(id[2])
        fourItemLayoutBinding.appCompatImageView4.tag = id[2]
        fourItemLayoutBinding.appCompatImageView5.setImageResource(id[3])
        fourItemLayoutBinding.appCompatImageView5.tag = id[3]
        fourItemLayoutBinding.tvName1.text = name[0]
        fourItemLayoutBinding.tvName2.text = name[1]
        fourItemLayoutBinding.tvName3.text = name[2]
        fourItemLayoutBinding.tvName4.text = name[3]
    }

    /**
     * Needs at least four ids, or the list access throws IndexOutOfBoundsException. The labels are
     * set to GONE rather than cleared, so they take no space in the layout.
     */
    fun setData(binding: List<Int>) {
        fourItemLayoutBinding.appCompatImageView3.setImageResource(binding[0])
        fourItemLayoutBinding.appCompatImageView3.tag = binding[0]
        fourItemLayoutBinding.appCompatImageView2.setImageResource(binding[1])
        fourItemLayoutBinding.appCompatImageView2.tag = binding[1]
        fourItemLayoutBinding.appCompatImageView4.setImageResource(binding[2])
        fourItemLayoutBinding.appCompatImageView4.tag = binding[2]
        fourItemLayoutBinding.appCompatImageView5.setImageResource(binding[3])
        fourItemLayoutBinding.appCompatImageView5.tag = binding[3]
        fourItemLayoutBinding.tvName1.visibility = View.GONE
        fourItemLayoutBinding.tvName2.visibility = View.GONE
        fourItemLayoutBinding.tvName3.visibility = View.GONE
        fourItemLayoutBinding.tvName4.visibility = View.GONE
    }
}
