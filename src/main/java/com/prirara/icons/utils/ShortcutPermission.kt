package com.prirara.icons.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutManagerCompat

/**
 * Whether a pinned shortcut can be requested, as the platform reports it.
 */
object ShortcutPermission {
    private const val INSTALL_SHORTCUT_ACTION = "com.android.launcher.action.INSTALL_SHORTCUT"
    private const val INSTALL_SHORTCUT_PERMISSION = "com.android.launcher.permission.INSTALL_SHORTCUT"

    /**
     * Returns 0 when a pin request can be made now, 1 when the launcher or this app's permission
     * refuses it, -1 when no launcher takes shortcuts at all, and 2 when it can't be known.
     */
    fun check(context: Context): Int {
        return try {
            when {
                ShortcutManagerCompat.isRequestPinShortcutSupported(context) -> 0
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> 1
                else -> checkLegacy(context)
            }
        } catch (e: RuntimeException) {
            2
        }
    }

    private fun checkLegacy(context: Context): Int {
        if (ContextCompat.checkSelfPermission(context, INSTALL_SHORTCUT_PERMISSION)
            != PackageManager.PERMISSION_GRANTED
        ) return 1
        val receivers = context.packageManager
            .queryBroadcastReceivers(Intent(INSTALL_SHORTCUT_ACTION), 0)
        // Receivers guarded by some other permission may or may not take the broadcast.
        return if (receivers.isEmpty()) -1 else 2
    }
}
