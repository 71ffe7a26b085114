/*
 * Builds a launcher shortcut that opens another app through its launch intent, labelled with that
 * app's name and using an image from a uri or a bitmap as its icon. The app label doubles as the
 * shortcut id. A shortcut already known under that id is updated in place. Otherwise the launcher
 * is asked to pin a new one, with a broadcast to ShorCutCreateReceiver as the callback. When the
 * launcher cannot take pin requests, the call does nothing.
 */
package com.prirara.icons.utils

import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.prirara.icons.receiver.ShorCutCreateReceiver

object ShortCutCreateUtils {


    fun createOrUpdateShortCut(
        context: Context,
        activityInfo: ActivityInfo,
        bitmap: Bitmap? = null,
        uri: Uri? = null
    ) {
        val name = context.packageManager
            .getApplicationLabel(activityInfo.applicationInfo).toString()
        // Null when the package has no launchable activity; in that case no shortcut info is built
        // and nothing is pinned.
        val intent = context.packageManager.getLaunchIntentForPackage(activityInfo.packageName)

        // Because ids are labels, two apps with the same label map to one shortcut. The scan below
        // checks cached, manifest, dynamic and pinned shortcuts and stops at the first id match.
        var isUpdate=false
        //当前有此快捷方式则更新
        for (i in ShortcutManagerCompat.getShortcuts(
            context,
            ShortcutManagerCompat.FLAG_MATCH_CACHED or ShortcutManagerCompat.FLAG_MATCH_MANIFEST or ShortcutManagerCompat.FLAG_MATCH_DYNAMIC or ShortcutManagerCompat.FLAG_MATCH_PINNED
        )){
            if (i.id==name){
                isUpdate=true
                break
            }
        }

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {

            // Built up front, but used only when the uri yields no image.
            val bitmapIcon: IconCompat? = if (bitmap == null) {
                null
            } else {
                IconCompat.createWithBitmap(bitmap)
            }

            // A uri's image, read from its file or through the resolver, takes priority over the
            // bitmap; a uri that doesn't decode counts as none, and with neither the icon stays null.
            val uriBitmap = if (uri?.scheme == ContentResolver.SCHEME_CONTENT) {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } else uri?.let { BitmapFactory.decodeFile(it.path) }
            val shortcutIcon = if (uriBitmap != null){
                IconCompat.createWithBitmap(uriBitmap)
            }else
                bitmapIcon

            if (intent != null) {
                intent.action = "android.intent.action.CREATE_SHORTCUT"
            }
            if (intent != null) {
                intent.action = "android.intent.action.VIEW"
            }

            // Null when there is no launch intent; the one label serves as the id and as both the
            // short and long label.
            val info = if (intent != null) {
                ShortcutInfoCompat.Builder(context, name)
                    .setShortLabel(name)
                    .setLongLabel(name)
                    .setIcon(shortcutIcon)
                    .setIntent(intent)
                    .build()
            } else
                null

            if (isUpdate){
                val infos= listOf(info)
                ShortcutManagerCompat.updateShortcuts(context, infos)
                Toast.makeText(context, "Update Success", Toast.LENGTH_SHORT).show()
            }else{
                // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one
                // PendingIntent; the launcher sends it once the user accepts the pin.
                val shortcutCallbackIntent =
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        Intent(
                            context,
                            ShorCutCreateReceiver::class.java
                        ),
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                if (info != null) {
                    ShortcutManagerCompat.requestPinShortcut(
                        context,
                        info,
                        shortcutCallbackIntent.intentSender
                    )
                }
            }
        }
    }

    private fun drawMeasureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

}
