/*
 * Exercises the main screen's pickers and side features: the launcher-app list, the hot-icon
 * pager, the gallery crop, the text-icon editor, the permission button, the countdown banner and
 * keyboard hiding. Each picker test starts the picker with the very intent MainActivity asked for
 * and acts inside it. It then hands the picker's result code and intent back to MainActivity
 * through receiveResult, so both ends of one request are checked together. Test images are encoded
 * with ImageIO on the JVM and served through the shadow content resolver.
 */
package com.prirara.icons

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdView
import com.prirara.icons.activity.EdittextActivity
import com.prirara.icons.activity.HotIconActivity
import com.prirara.icons.activity.MainActivity
import com.prirara.icons.activity.PackageListActivity
import com.prirara.icons.fragment.HotPageFragment
import com.prirara.icons.utils.BitmapBinder
import com.prirara.icons.utils.ShortCutCreateUtils
import com.prirara.icons.widget.page.Page1
import com.prirara.icons.widget.page.Page2
import com.prirara.icons.widget.page.Page3
import com.prirara.icons.widget.page.Page4
import com.prirara.icons.widget.page.Page5
import com.prirara.icons.widget.page.Page6
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBitmapFactory

class MainScreenTest : AppTest() {

    @Test
    fun pickedLauncherAppComesBackToMain() {
        installLauncherApp()
        val main = startMain()
        main.findViewById<View>(R.id.iv_origin_app).performClick()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        // The list is started with the request intent itself, so it sees whatever extras
        // MainActivity put in it.
        val list = start<PackageListActivity>(request)
        val grid = list.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)
        // Only laid-out rows are children; the installed app is found among them by its label
        // text.
        val item = (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.label).text == "Example" }
        item.performClick()
        // Tapping a row finishes the list, and its result is then passed to main by hand through
        // receiveResult.
        assertTrue(list.isFinishing)
        shadowOf(main).receiveResult(request, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertEquals("Example", main.findViewById<TextView>(R.id.tv_original_app_name).text.toString())
        // Picking an app also fills the custom name with the app's label.
        assertEquals("Example", main.findViewById<EditText>(R.id.et_custom_name).text.toString())
    }

    @Test
    fun hotIconPagesReturnTheTappedIcon() {
        val main = startMain()
        val request = choose(main, R.id.select_1)!!
        assertEquals(HotIconActivity::class.java.name, request.component!!.className)
        val hot = start<HotIconActivity>(request)
        // Six pages, one for each of Page1 through Page6 built below.
        assertEquals(6, hot.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        // The guide overlay is visible on this first open; a later start checks that it is gone.
        assertEquals(View.VISIBLE, hot.findViewById<View>(R.id.guide).visibility)
        // Each page is built directly, and every tagged leaf must hold a mipmap resource id.
        for (page in listOf(Page1(hot), Page2(hot), Page3(hot), Page4(hot), Page5(hot), Page6(hot))) {
            val icons = taggedLeaves(page)
            assertTrue(icons.isNotEmpty())
            icons.forEach { assertEquals("mipmap", hot.resources.getResourceTypeName(it.tag as Int)) }
        }
        // The first tagged leaf of the first HotPageFragment the pager created.
        val icon = taggedLeaves(hot.supportFragmentManager.fragments.filterIsInstance<HotPageFragment>().first().requireView()).first()
        icon.performClick()
        assertEquals(HotIconActivity.RESULT_OK, shadowOf(hot).resultCode)
        shadowOf(main).receiveResult(request, shadowOf(hot).resultCode, shadowOf(hot).resultIntent)
        val shown = (main.findViewById<ImageView>(R.id.iv_new_icon).drawable as BitmapDrawable).bitmap
        // The bitmap main shows was decoded from the tapped view's tag, so that tag is what the
        // result carries.
        assertEquals(icon.tag as Int, shadowOf(shown).createdFromResId)
        // The overlay shows on the first open only.
        assertEquals(View.GONE, start<HotIconActivity>().findViewById<View>(R.id.guide).visibility)
        // After a rotation the restored pages still return the tapped icon.
        val turned = Robolectric.buildActivity(HotIconActivity::class.java, request).setup().recreate().get()
        // Lets the restored pages attach before the fragment lookup.
        idle()
        taggedLeaves(turned.supportFragmentManager.fragments.filterIsInstance<HotPageFragment>().first().requireView()).first().performClick()
        assertEquals(HotIconActivity.RESULT_OK, shadowOf(turned).resultCode)
    }

    /**
     * Encodes a blank ARGB image of the given size as PNG bytes, for the shadow resolver to serve.
     */
    private fun png(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", it)
    }.toByteArray()

    @Test
    fun galleryPickIsCroppedSquareShownAndMadeIntoTheShortcut() {
        val info = installLauncherApp()
        val main = startMain()
        val request = choose(main, R.id.select_2)!!
        assertEquals(Intent.ACTION_PICK, request.action)
        // Any content uri works here; the resolver answers only for the uri registered next.
        val picked = Uri.parse("content://media/external/images/media/7")
        // 60 by 30, so the square crop must cut the width down to the shorter side: 30 by 30.
        val image = png(60, 30)
        shadowOf(main.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(image) }
        val before = main.findViewById<ImageView>(R.id.iv_new_icon).drawable
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().setData(picked))
        // A different drawable shows that the pick was decoded.
        assertNotEquals(before, main.findViewById<ImageView>(R.id.iv_new_icon).drawable)
        // The crop is the only file under cacheDir; single fails if there is none or several.
        val cropped = main.cacheDir.walk().single { it.isFile }
        val bitmap = BitmapFactory.decodeFile(cropped.path)
        assertEquals(30, bitmap.width)
        assertEquals(30, bitmap.height)
        // No bitmap is given, so the shortcut is built from the cropped file's uri.
        ShortCutCreateUtils.createOrUpdateShortCut(main, info, null, Uri.fromFile(cropped))
        assertEquals(listOf("Example"), pinned())
        // A content uri is read through the resolver; a file that isn't an image leaves no icon.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        ShortCutCreateUtils.createOrUpdateShortCut(main, info, null, picked)
        // The file is overwritten with text; with invalid data now refused it fails to decode, and
        // the pin list keeps its one entry.
        ShortCutCreateUtils.createOrUpdateShortCut(main, info, null, Uri.fromFile(cropped.apply { writeText("not an image") }))
        assertEquals(listOf("Example"), pinned())
    }

    @Test
    fun cancelledGalleryPickKeepsTheIcon() {
        val main = startMain()
        // A hot icon first, so there is a drawable to compare against.
        chooseHotIcon(main, R.mipmap.theme_1_4)
        val shown = main.findViewById<ImageView>(R.id.iv_new_icon).drawable
        val request = choose(main, R.id.select_2)!!
        // Cancelled with null data: the very same drawable object must stay.
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null)
        assertSame(shown, main.findViewById<ImageView>(R.id.iv_new_icon).drawable)
    }

    /**
     * A fixed 360 by 640 dp screen, so taps at fractions of each picker's size land on laid-out
     * views and the done button's visibility can be measured.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun textIconIsStyledAndReturnedAsBitmap() {
        val main = startMain()
        val request = choose(main, R.id.select_3)!!
        val edit = start<EdittextActivity>(request)
        val card = edit.findViewById<CardView>(R.id.card_view)
        val text = edit.findViewById<EditText>(R.id.et_app_icon)
        // Colours are read before the taps, so a change can be shown.
        val background = card.cardBackgroundColor.defaultColor
        val textColor = text.currentTextColor
        val bgPicker = edit.findViewById<View>(R.id.color_picker_view)
        // Taps at 60% and at 10% across the two pickers; the test needs only that each tap changes
        // its colour, not any given colour.
        tap(bgPicker, bgPicker.width * 0.6f, bgPicker.height * 0.5f)
        val textPicker = edit.findViewById<View>(R.id.color_picker_view2)
        tap(textPicker, textPicker.width * 0.1f, textPicker.height * 0.5f)
        assertNotEquals(background, card.cardBackgroundColor.defaultColor)
        assertNotEquals(textColor, text.currentTextColor)
        edit.findViewById<SeekBar>(R.id.font_size_slider).progress = 30
        // Progress 30 gives a text size of 30 dp, compared in pixels after applyDimension.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, edit.resources.displayMetrics), text.textSize, 0.01f)
        val done = edit.findViewById<View>(R.id.btn)
        // Scrolls the done button into view, then checks that its whole height is visible at this
        // screen size.
        done.requestRectangleOnScreen(Rect(0, 0, done.width, done.height), true)
        val onScreen = Rect()
        assertTrue(done.getGlobalVisibleRect(onScreen) && onScreen.height() == done.height)
        done.performClick()
        assertEquals(EdittextActivity.RESULT_OK, shadowOf(edit).resultCode)
        val data = shadowOf(edit).resultIntent
        // The bitmap comes back as a binder extra under BITMAP_KEY, not parcelled.
        val bitmap = (data.extras!!.getBinder(EdittextActivity.BITMAP_KEY) as BitmapBinder).bitmap!!
        // It is as wide as the card, so it is a render of the card.
        assertEquals(card.width, bitmap.width)
        shadowOf(main).receiveResult(request, EdittextActivity.RESULT_OK, data)
        // assertSame: main shows the very bitmap object returned.
        assertSame(bitmap, (main.findViewById<ImageView>(R.id.iv_new_icon).drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun permissionButtonShowsWhenPinningIsRefusedAndOpensSettings() {
        // Pinning is supported by default, so the button stays hidden.
        assertEquals(View.GONE, startMain().findViewById<View>(R.id.open_permission).visibility)
        // Pinning is refused before a second main screen starts, so that screen sees the refusal.
        shadowOf(app.getSystemService(ShortcutManager::class.java)).setIsRequestPinShortcutSupported(false)
        val main = startMain()
        val button = main.findViewById<View>(R.id.open_permission)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent opens this app's details page: its package is the uri's
        // scheme-specific part.
        assertEquals(app.packageName, settings.data!!.schemeSpecificPart)
    }

    @Test
    fun bannerShowsAndLoadsWhenTheCountdownEnds() {
        val main = startMain()
        val time = main.findViewById<TextView>(R.id.tv_time)
        // 30 minutes shown: the 1800 seconds that StartTest checks, with startMain having waited
        // for the countdown to run.
        assertEquals("00:30:00", time.text.toString())
        idleFor(1)
        assertEquals("00:29:59", time.text.toString())
        val banner = main.findViewById<AdView>(R.id.adView)
        assertEquals(View.GONE, banner.visibility)
        // 1900 seconds covers everything left, so the countdown ends and the banner takes its
        // place.
        idleFor(1900)
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.isLoaded)
        assertEquals(View.GONE, main.findViewById<View>(R.id.group_time).visibility)
        assertEquals(View.GONE, time.visibility)
    }

    @Test
    fun keyboardHidesOnATouchOutsideTheFocusedField() {
        val main = startMain()
        val field = main.findViewById<EditText>(R.id.et_custom_name)
        val imm = main.getSystemService(InputMethodManager::class.java)
        field.requestFocus()
        // The shadow is told the focused view, so the activity's touch handling can find it.
        shadowOf(main).setCurrentFocus(field)
        imm.showSoftInput(field, 0)
        val at = IntArray(2).also { field.getLocationInWindow(it) }
        // The field's centre in window coordinates, from getLocationInWindow.
        val inside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + field.width / 2f, at[1] + field.height / 2f, 0)
        main.dispatchTouchEvent(inside)
        // A touch inside the focused field leaves the keyboard up.
        assertTrue(shadowOf(imm).isSoftInputVisible)
        // 40 pixels below the field's bottom edge is outside it, so the keyboard goes.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + field.width / 2f, at[1] + field.height + 40f, 0))
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }
}
