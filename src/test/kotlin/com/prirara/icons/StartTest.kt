/*
 * Follows the app from its launcher entry through the splash screen, the one-time guide pages and
 * the route to the subscription screen. Each step is checked by the next activity it starts. The
 * route after the splash depends on the first-open flag kept by SharedPreferencesUtils, so the
 * order of steps within a test matters.
 */
package com.prirara.icons

import android.app.Activity
import android.content.Intent
import android.view.View
import com.prirara.icons.activity.MainActivity
import com.prirara.icons.activity.SplashActivity
import com.prirara.icons.activity.guide.GuideActivity1
import com.prirara.icons.activity.guide.GuideActivity2
import com.prirara.icons.activity.guide.GuideActivity3
import com.prirara.icons.activity.guide.SubActivity
import com.prirara.icons.utils.SharedPreferencesUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun launcherStartsSplashOverTheBuiltContainer() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        // The countdown starts at 1800 seconds.
        assertEquals(1800, app.appContainer.countDown)
        // No Play Store here: billing answers unpaid.
        assertFalse(runBlocking { app.appContainer.trivialDriveRepository.isSub() })
    }

    private fun nextAfterSplash(): String {
        val splash = start<SplashActivity>()
        // Real time passes before polling, and waitUntil then idles the looper until the splash
        // finishes.
        Thread.sleep(1100)
        waitUntil { splash.isFinishing }
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun firstLaunchOpensGuideOnceThenTheUnpaidGoToSubscription() {
        // The flag is set on the first launch; the first splash clears it, so the second splash
        // skips the guide and goes to the subscription screen.
        assertTrue(SharedPreferencesUtils(app).isFristOpen())
        assertEquals(GuideActivity1::class.java.name, nextAfterSplash())
        assertFalse(SharedPreferencesUtils(app).isFristOpen())
        assertEquals(SubActivity::class.java.name, nextAfterSplash())
    }

    @Test
    fun guidePagesLeadToMain() {
        var intent = Intent(app, GuideActivity1::class.java)
        for (next in listOf(GuideActivity2::class.java, GuideActivity3::class.java, MainActivity::class.java)) {
            @Suppress("UNCHECKED_CAST")
            val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            page.findViewById<View>(R.id.btn).performClick()
            assertTrue(page.isFinishing)
            intent = shadowOf(page).nextStartedActivity
            assertEquals(next.name, intent.component!!.className)
        }
    }
}
