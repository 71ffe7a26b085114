package com.prirara.icons.activity

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar

open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The second argument to with is false here, matching every other ImmersionBar call in
        // these activities.
        ImmersionBar.with(this, false).init()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The check runs only on ACTION_DOWN, so it happens once per gesture rather than on every
        // move. The event is still passed to super, so views receive it either way.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            val v: View? = currentFocus
            hideKeyboard(ev, v, this)
        }
        return super.dispatchTouchEvent(ev)
    }

    // Hides the soft keyboard when the touch lands outside the focused EditText
    fun hideKeyboard(event: MotionEvent, v: View?, activity: Activity) {
        if (v != null) {
            try {
                if (v is EditText) {
                    v.let {
                        val location = intArrayOf(0, 0)
                        // getLocationOnScreen fills location with the view's screen x and y, as the
                        // raw touch has them. The hit box is that corner plus the view's width and height.
                        it.getLocationOnScreen(location)
                        val left = location[0]
                        val top = location[1]
                        val bottom: Int = top + it.height
                        val right: Int = left + it.width
                        if (event.rawX < left || event.rawX > right || event.rawY < top || event.rawY > bottom) {
                            val token = it.windowToken
                            val manager: InputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                            // HIDE_NOT_ALWAYS leaves a keyboard that the user forced open still
                            // showing.
                            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
