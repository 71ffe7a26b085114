/*
 * Receives the pin-confirmation broadcast and answers it with a short "Success" toast, ignoring
 * the intent's contents.
 */
package com.prirara.icons.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class ShorCutCreateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show()
    }

}
