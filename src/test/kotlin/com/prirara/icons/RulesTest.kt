/*
 * Checks small rules on their own: the app container's seconds formatter and countdown, the
 * data-binding mapper's tag checks, the pager's depth transformer and the gradient
 * MoreColorTextView paints. Each test works on objects built directly or from a bare activity,
 * with no user flow in between.
 */
package com.prirara.icons

import android.graphics.Color
import android.graphics.LinearGradient
import android.view.View
import com.prirara.icons.activity.HotIconActivity
import com.prirara.icons.widget.MoreColorTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import androidx.databinding.DataBindingComponent
import com.prirara.icons.DataBinderMapperImpl as AppMapper

class RulesTest : AppTest() {

    @Test
    fun secondsAreShownAsHoursMinutesSeconds() {
        val container = app.appContainer
        // 3725 = 3600 + 120 + 5, which gives 01:02:05; zero and negative counts both print as
        // zero.
        assertEquals("01:02:05", container.sumSecondToTime(3725))
        assertEquals("00:00:00", container.sumSecondToTime(0))
        assertEquals("00:00:00", container.sumSecondToTime(-5))
    }

    @Test
    fun countdownTicksDownToZeroThenFinishesAndResumesFromWhatIsLeft() {
        val container = app.appContainer
        // Starting from 2 gives three ticks: 2, 1 and 0.
        container.countDown = 2
        val ticks = mutableListOf<String>()
        var finished = false
        container.countDownCoroutines(CoroutineScope(Dispatchers.Main), { ticks += it }, { finished = true })
        // The first tick comes at once, before any delay.
        idle()
        assertEquals(listOf("00:00:02"), ticks)
        idleFor(3)
        assertEquals(listOf("00:00:02", "00:00:01", "00:00:00"), ticks)
        assertTrue(finished)
        // After showing 0 the count drops once more to -1, where the finish leaves it.
        assertEquals(-1, container.countDown)
    }

    @Test
    fun bindingMapperChecksTheRootTag() {
        val mapper = AppMapper()
        val view = View(app)
        val component: DataBindingComponent? = null
        // A view with no tag throws a plain RuntimeException.
        assertThrows<RuntimeException> { mapper.getDataBinder(component, view, R.layout.item_page1) }
        // A tag naming another layout throws IllegalArgumentException.
        view.tag = "layout/item_page2_0"
        assertThrows<IllegalArgumentException> { mapper.getDataBinder(component, view, R.layout.item_page1) }
        // activity_main gives null for this tag instead of throwing.
        assertNull(mapper.getDataBinder(component, view, R.layout.activity_main))
        assertEquals(R.layout.four_item_layout, mapper.getLayoutId("layout/four_item_layout_0"))
        // An unknown tag and a null tag both map to 0.
        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"))
        assertEquals(0, mapper.getLayoutId(null))
    }

    /**
     * Matches the exact class, so a subclass of T fails the check.
     */
    private inline fun <reified T : Throwable> assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            assertTrue(e.toString(), e.javaClass == T::class.java)
            return
        }
        throw AssertionError("nothing thrown")
    }

    @Test
    fun depthTransformerFadesAndShrinksOnlyThePageToTheRight() {
        // DepthPageTransformer is an inner class, so it needs a set-up HotIconActivity to be
        // built.
        val transformer = Robolectric.buildActivity(HotIconActivity::class.java).setup().get().DepthPageTransformer()
        val page = View(app).apply { layout(0, 0, 200, 100) }
        // On a 200-wide page at 0.5: alpha is 1 - 0.5 = 0.5, translationX is 200 * -0.5 = -100,
        // and scale is 0.75 + 0.25 * 0.5 = 0.875.
        transformer.transformPage(page, 0.5f)
        assertEquals(0.5f, page.alpha, 0.001f)
        assertEquals(-100f, page.translationX, 0.001f)
        assertEquals(0.875f, page.scaleX, 0.001f)
        // A page to the left, at -0.5, is left unchanged.
        transformer.transformPage(page, -0.5f)
        assertEquals(1f, page.alpha, 0.001f)
        assertEquals(0f, page.translationX, 0.001f)
        assertEquals(1f, page.scaleY, 0.001f)
        // Past -1 the page is hidden.
        transformer.transformPage(page, -1.5f)
        assertEquals(0f, page.alpha, 0.001f)
        // At exactly 1, alpha is 0 and the scale is at its floor of 0.75.
        transformer.transformPage(page, 1f)
        assertEquals(0f, page.alpha, 0.001f)
        assertEquals(0.75f, page.scaleX, 0.001f)
    }

    private fun gradientOf(view: MoreColorTextView): IntArray? {
        // Measuring and laying out give the view a size, so the shader can be made.
        view.measure(0, 0)
        view.layout(0, 0, 100, 20)
        val shader = view.paint.shader as LinearGradient? ?: return null
        // The gradient's colours are read from mColorLongs and turned back into ARGB ints.
        return ReflectionHelpers.getField<LongArray>(shader, "mColorLongs").map { Color.toArgb(it) }.toIntArray()
    }

    @Test
    fun moreColorTextViewPaintsAGradientFromItsColourAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.startColor, "#FFFF0000")
            .addAttribute(R.attr.centerColor, "#FF00FF00")
            .addAttribute(R.attr.endColor, "#FF0000FF")
            .build()
        val view = MoreColorTextView(app, attrs)
        assertArrayEquals(intArrayOf(Color.RED, Color.GREEN, Color.BLUE), gradientOf(view))
        // A single colour is doubled into a two-stop gradient; an empty array leaves no shader.
        view.setColors(intArrayOf(Color.RED))
        assertArrayEquals(intArrayOf(Color.RED, Color.RED), gradientOf(view))
        view.setColors(intArrayOf())
        assertNull(gradientOf(view))
    }
}
