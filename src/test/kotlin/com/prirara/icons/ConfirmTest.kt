/*
 * Drives the main screen's confirm button through each branch it can take: a toast, the
 * subscription offer, an interstitial, the settings dialog or a pinned shortcut. Each outcome is
 * checked through the toasts shown, the offer fragment's tag and the launcher's pinned ids. Every
 * flow starts MainActivity through startMain, so the subscription query has already answered
 * unpaid before confirm is tapped. The origin app and the icon are chosen before confirm, because
 * confirm acts on what those choices set.
 */
package com.prirara.icons

import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.prirara.icons.activity.MainActivity
import com.prirara.icons.receiver.ShorCutCreateReceiver
import com.prirara.icons.utils.BitmapBinder
import com.prirara.icons.utils.ShortCutCreateUtils
import com.prirara.icons.utils.ShortcutPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ConfirmTest : AppTest() {

    /**
     * The offer counts as shown only if a fragment is found under this tag.
     */
    private fun offerShown(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("EditNameDialog") != null

    private fun confirm(main: MainActivity) = main.findViewById<View>(R.id.tv_sure).performClick()

    /**
     * Answers the text-icon request with a blank 48 by 48 bitmap, passed as a BitmapBinder under
     * "BITMAP_KEY" rather than as a parcelled bitmap.
     */
    private fun chooseTextIcon(main: MainActivity) {
        val request = choose(main, R.id.select_3)
        val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
        val data = Intent().putExtras(Bundle().apply { putBinder("BITMAP_KEY", BitmapBinder(bitmap)) })
        shadowOf(main).receiveResult(request, 139810, data)
    }

    @Test
    fun withoutAnAppConfirmAsksForOne() {
        val main = startMain()
        chooseHotIcon(main, R.mipmap.theme_1_4)
        confirm(main)
        // The toast is read at once, before idle, because no origin app was picked.
        assertEquals(main.getString(R.string.tip1), ShadowToast.getTextOfLatestToast())
        idle()
        assertTrue(!offerShown(main) && pinned().isEmpty())
    }

    @Test
    fun unpaidHotIconGoesToTheOffer() {
        val main = startMain()
        chooseApp(main, installLauncherApp())
        chooseHotIcon(main, R.mipmap.theme_1_4)
        confirm(main)
        // The offer appears only after work that leaves the main thread, so one idle is not enough
        // and the test polls.
        waitUntil { offerShown(main) }
        assertTrue(pinned().isEmpty())
    }

    @Test
    fun unpaidGalleryIconShowsTheInterstitialThenTheOffer() {
        val main = startMain()
        chooseApp(main, installLauncherApp())
        choose(main, R.id.select_2)
        // Toasts are counted before confirm, so the later check sees exactly one new toast.
        val toasts = ShadowToast.shownToastCount()
        confirm(main)
        waitUntil { offerShown(main) }
        idle()
        // The interstitial was shown: once it is dismissed, the next one is loaded.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals("onAdLoaded()", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unpaidTextIconShowsTheInterstitialThenCreatesTheShortcut() {
        val main = startMain()
        chooseApp(main, installLauncherApp())
        chooseTextIcon(main)
        confirm(main)
        // The shortcut's id is the picked app's label, "Example", as installLauncherApp sets it.
        waitUntil { pinned() == listOf("Example") }
        assertTrue(!offerShown(main))
    }

    @Test
    fun withoutAnIconConfirmAsksForOne() {
        val main = startMain()
        chooseApp(main, installLauncherApp())
        // The text editor is opened but no result is fed back, so no icon is set.
        choose(main, R.id.select_3)
        confirm(main)
        waitUntil { ShadowToast.showedToast(main.getString(R.string.tip2)) }
        assertTrue(pinned().isEmpty())
    }

    @Test
    fun refusedPinningOffersTheSettingsPageInstead() {
        // With pin requests unsupported, ShortcutPermission.check gives 1, where the last test
        // sees 0.
        shadowOf(app.getSystemService(ShortcutManager::class.java)).setIsRequestPinShortcutSupported(false)
        assertEquals(1, ShortcutPermission.check(app))
        val main = startMain()
        chooseApp(main, installLauncherApp())
        chooseTextIcon(main)
        confirm(main)
        // Polls until the request button is on screen, because the dialog comes up only after
        // confirm's asynchronous path.
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_request)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_request).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
        assertTrue(pinned().isEmpty())
    }

    @Test
    fun shortcutIsPinnedThenUpdatedAndThePinIsReported() {
        val info = installLauncherApp()
        assertEquals(0, ShortcutPermission.check(app))
        val icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
        // Called directly, without MainActivity, with a bitmap icon.
        ShortCutCreateUtils.createOrUpdateShortCut(app, info, icon)
        assertEquals(listOf("Example"), pinned())
        // Pinning alone shows no toast; "Success" comes only from the broadcast to
        // ShorCutCreateReceiver.
        assertNull(ShadowToast.getTextOfLatestToast())
        app.sendBroadcast(Intent(app, ShorCutCreateReceiver::class.java))
        idle()
        assertEquals("Success", ShadowToast.getTextOfLatestToast())
        // A second call for the same app updates the pinned shortcut instead of adding one, so the
        // list still holds one id.
        ShortCutCreateUtils.createOrUpdateShortCut(app, info, icon)
        assertEquals("Update Success", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Example"), pinned())
    }
}
