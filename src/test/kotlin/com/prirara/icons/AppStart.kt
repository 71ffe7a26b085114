/*
 * A Robolectric test that starts SplashActivity through setup, waits, drains the main looper, and
 * prints the activity that started next. It asserts nothing.
 */
package com.prirara.icons

import android.os.Looper
import com.prirara.icons.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: the host's part for the launcher activity. Run with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Started: ${splash.javaClass.simpleName}")
        Thread.sleep(1200)
        shadowOf(Looper.getMainLooper()).idle()
        // Null when the splash started nothing, in which case the splash's own class name is
        // printed.
        val next = shadowOf(splash).nextStartedActivity
        println("In front: ${next?.component?.className ?: splash.javaClass.name}")
    }
}
