/*
 * Wraps two boolean keys of a private SharedPreferences file. Each getter falls back to true for a
 * missing key, and each setter writes through apply.
 */
package com.prirara.icons.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * First-launch flags, kept in one preferences file. Each flag reads true until it is set.
 */
class SharedPreferencesUtils(context: Context) {
    /**
     * Holding the application context keeps this object from pinning an Activity.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun isFristOpen(): Boolean = prefs.getBoolean(KEY_FIRST_OPEN, true)

    fun setFristOpen(value: Boolean) {
        // apply writes to disk in the background, but the getter sees the new value at once.
        prefs.edit().putBoolean(KEY_FIRST_OPEN, value).apply()
    }

    fun isFristOpenHot(): Boolean = prefs.getBoolean(KEY_FIRST_OPEN_HOT, true)

    fun setFristOpenHot(value: Boolean) {
        prefs.edit().putBoolean(KEY_FIRST_OPEN_HOT, value).apply()
    }

    private companion object {
        const val FILE_NAME = "icons_prefs"
        const val KEY_FIRST_OPEN = "first_open"
        const val KEY_FIRST_OPEN_HOT = "first_open_hot"
    }
}
