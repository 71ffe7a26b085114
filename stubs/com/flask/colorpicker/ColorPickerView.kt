// Stand-in for the flask color picker library, an outside library that can't be had here.
package com.flask.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A colour field: hue runs left to right; from top to bottom the colour goes from white through
 * the full hue to black. The colour is computed from the touch point, not read from pixels.
 */
class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    fun interface OnColorChangedListener {
        fun onColorChanged(selectedColor: Int)
    }

    private val listeners = mutableListOf<OnColorChangedListener>()
    private val huePaint = Paint()
    private val shadePaint = Paint()
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private var markerX = -1f
    private var markerY = -1f
    private var selectedColor = 0

    fun addOnColorChangedListener(listener: OnColorChangedListener) {
        listeners.add(listener)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }
        huePaint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, hues, null, Shader.TileMode.CLAMP)
        shadePaint.shader = LinearGradient(
            0f, 0f, 0f, h.toFloat(),
            intArrayOf(Color.WHITE, Color.TRANSPARENT, Color.BLACK), null, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), huePaint)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), shadePaint)
        if (markerX >= 0f) canvas.drawCircle(markerX, markerY, 6 * markerPaint.strokeWidth, markerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                select(event.x, event.y)
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    private fun select(x: Float, y: Float) {
        markerX = x.coerceIn(0f, width.toFloat())
        markerY = y.coerceIn(0f, height.toFloat())
        val color = colorAt(fraction(markerX, width), fraction(markerY, height))
        invalidate()
        if (color == selectedColor) return
        selectedColor = color
        listeners.forEach { it.onColorChanged(color) }
    }

    private fun fraction(position: Float, size: Int): Float =
        if (size > 0) position / size else 0f

    /**
     * Unlike the library's colour wheel, where the colour comes from the angle and distance of the
     * touch point, this stub maps x to hue and y to a white-to-full-hue-to-black shade: down 0.25
     * gives saturation 0.5 and value 1, and down 0.75 gives saturation 1 and value 0.5.
     */
    private fun colorAt(across: Float, down: Float): Int {
        val hue = across * 360f
        val saturation = if (down < 0.5f) down * 2f else 1f
        val value = if (down < 0.5f) 1f else (1f - down) * 2f
        return Color.HSVToColor(floatArrayOf(hue, saturation, value))
    }
}
