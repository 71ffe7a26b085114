/*
 * Draws the text with a horizontal linear gradient built from an array of colors. Constructors
 * that receive attributes read three colors from the theme and pass them to setColors, which
 * stores the array and requests layout. onLayout then builds the shader across the view's current
 * width, so the gradient follows the width after every layout pass.
 */
package com.prirara.icons.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.prirara.icons.R

class MoreColorTextView : AppCompatTextView {

    /**
     * Used as is by the context-only constructor, which never calls init.
     */
    private var colors = intArrayOf(Color.parseColor("#FF36ACFF"), Color.parseColor("#FFC86CFF"))

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun init(context: Context, attributeSet: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attributeSet, R.styleable.MoreColorTextView, 0, 0)
        // The gradient runs start, center, end. A missing attribute yields opaque white.
        val startColor = array.getColor(R.styleable.MoreColorTextView_startColor, Color.WHITE)
        val endColor = array.getColor(R.styleable.MoreColorTextView_endColor, Color.WHITE)
        val centerColor = array.getColor(R.styleable.MoreColorTextView_centerColor, Color.WHITE)
        setColors(intArrayOf(startColor, centerColor, endColor))
    }

    fun setColors(colors: IntArray) {
        if (colors.size == 1) {
            // A LinearGradient built from a color array needs at least two colors, so a single
            // color becomes a flat two-stop gradient.
            this.colors = intArrayOf(colors[0], colors[0])
        } else {
            this.colors = colors
        }
        // The shader is only rebuilt in onLayout, so new colors take effect on the next layout
        // pass.
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (colors.isNotEmpty()) {
            // With null positions the colors are spaced evenly from x = 0 to x = width, and the y
            // value stays the same. For example, three colors at width 300 sit at 0, 150 and 300,
            // and CLAMP repeats the end colors beyond that range.
            paint.shader = LinearGradient(
                0F,
                0F,
                width.toFloat(),
                0F,
                colors,
                null,
                Shader.TileMode.CLAMP
            )
        } else {
            // An empty array clears the shader, because a gradient with no colors cannot be built;
            // the text is then drawn with the plain text color.
            paint.shader = null
        }
    }
}
