/*
 * Lets the user build a text icon: the text is typed on a card, two color pickers set the card
 * background and the text color, and a seek bar sets the text size. When the button is pressed the
 * card is drawn into a bitmap, wrapped in a BitmapBinder and handed back to the caller with a
 * custom result code. Keyboard and focus listeners clear focus when the keyboard closes and hide
 * the edit hint image once the text gets focus.
 */
package com.prirara.icons.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.flask.colorpicker.ColorPickerView
import com.gyf.immersionbar.ImmersionBar
import com.prirara.icons.R
import com.prirara.icons.utils.BitmapBinder
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class EdittextActivity : BaseActivity() {
    companion object {
        /**
         * Own result code instead of Activity.RESULT_OK, so MainActivity's single result launcher
         * can tell this screen's result from the other pickers'.
         */
        const val RESULT_OK = 139810
        const val BITMAP_KEY = "BITMAP_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edittext)

        ImmersionBar.with(this, false).statusBarView(R.id.status_view).init()

        val cardView = findViewById<CardView>(R.id.card_view)
        val et = findViewById<EditText>(R.id.et_app_icon)
        val ivEdit = findViewById<ImageView>(R.id.iv_edit)
        val toolbar = findViewById<Toolbar>(R.id.tool_bar)
        val colorBg = findViewById<ColorPickerView>(R.id.color_picker_view)
        val colorText = findViewById<ColorPickerView>(R.id.color_picker_view2)
        val seekBar = findViewById<SeekBar>(R.id.font_size_slider)


        toolbar.setNavigationOnClickListener { finish() }

        // A color of 0 is fully transparent; skipping it keeps the previous background instead of
        // making the card invisible.
        colorBg.addOnColorChangedListener { selectedColor ->
            if (selectedColor != 0) cardView.setCardBackgroundColor(selectedColor)
        }

        colorText.addOnColorChangedListener { selectedColor ->
            if (selectedColor != 0) et.setTextColor(selectedColor)
        }

        // The progress is set before the listener is attached, so this start value does not resize
        // the text; the layout's size stays until the user moves the slider.
        seekBar.progress = 20
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is used directly as a dp size, e.g. progress 20 gives 20dp text.
                et.setTextSize(TypedValue.COMPLEX_UNIT_DIP, progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        findViewById<View>(R.id.btn).setOnClickListener {
            // Clearing focus first keeps the text cursor out of the captured image.
            et.clearFocus()
            val bitmap = drawMeasureView(cardView)
            val intent = Intent().apply {
                // The bitmap goes into the bundle as a binder; MainActivity reads it with
                // getBinder under the same "BITMAP_KEY" string and casts it back to BitmapBinder.
                val bitmapBinder = BitmapBinder(bitmap)
                putExtras(Bundle().apply {
                    putBinder(BITMAP_KEY, bitmapBinder)
                })
            }
            setResult(EdittextActivity.RESULT_OK, intent)
            finish()
        }



        // When the keyboard closes, focus is dropped so the cursor disappears from the card.
        KeyboardVisibilityEvent.setEventListener(this, this) { isOpen ->
            if (!isOpen) et.clearFocus()
        }

        et.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) ivEdit.visibility = View.GONE
        }
    }

    private fun drawMeasureView(view: View): Bitmap {
        // The card must already be laid out: a width or height of 0 makes createBitmap throw.
        // ARGB_8888 keeps the alpha of the card's corners.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
