/*
 * Builds one of six page views, picked by an integer in the fragment's arguments, and attaches a
 * shared click listener to its tagged views. newInstance stores the page type in the arguments and
 * passes the listener to the constructor. onCreateView reads the type back, builds the page and
 * walks it with findChildAndRegisterListener. Because the type is kept in the arguments, a
 * recreated fragment rebuilds the same page.
 */
package com.prirara.icons.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.prirara.icons.widget.page.Page1
import com.prirara.icons.widget.page.Page2
import com.prirara.icons.widget.page.Page3
import com.prirara.icons.widget.page.Page4
import com.prirara.icons.widget.page.Page5
import com.prirara.icons.widget.page.Page6

// A fragment restored after rotation is made with no listener, and takes its activity's instead.
class HotPageFragment(var click: View.OnClickListener? = null) : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The value is read untyped, so only an Int from 1 to 6 matches a branch. Missing
        // arguments or any other value fall to else and show Page1; for example, type 7 gives
        // Page1.
        val hotType = arguments?.get(HOT_TYPE)
        val page = when (hotType) {
            1 -> {
                context?.let { Page1(it) }
            }
            2 -> {
                context?.let { Page2(it) }
            }
            3 -> {
                context?.let { Page3(it) }
            }
            4 -> {
                context?.let { Page4(it) }
            }
            5 -> {
                context?.let { Page5(it) }
            }
            6 -> {
                context?.let { Page6(it) }
            }
            else -> {
                context?.let { Page1(it) }
            }

        }
        // With no context, page is null, so nothing is registered and the fragment returns no
        // view.
        findChildAndRegisterListener(page)
        return page
    }

    // Walks the view tree and attaches the click listener to every tagged leaf view
    fun findChildAndRegisterListener(view: ViewGroup?) {
        view?.children?.forEach {
            if (it is ViewGroup) {
                findChildAndRegisterListener(it)
            } else {
                if (it.tag != null) it.setOnClickListener(click ?: activity as? View.OnClickListener)
            }
        }
    }


    companion object {

        const val HOT_TYPE = "HOT_TYPE"

        fun newInstance(type: Int, click: View.OnClickListener): HotPageFragment {
            val args = Bundle().apply {
                this.putInt(HOT_TYPE, type)
            }
            return HotPageFragment(click).apply {
                arguments = args
            }
        }
    }
}
