/*
 * with(activity) returns a builder. gallery() must be called before select(), while crop() and
 * setCallback are optional and stay set on the instance. select registers a one-shot launcher
 * under a fresh key and starts the media picker, falling back to the document chooser. onResult
 * then copies or centre-crops the image into a new cache file, deletes the older files in that
 * folder, and passes the new file's uri to the callback.
 */
package com.prirara.icons.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Picks an image from the gallery, optionally crops it to a centred square, and hands back a
 * file uri of the result. A cancelled pick or an unreadable image gives no callback.
 */
class PictureSelectUtil private constructor(private val activity: ComponentActivity) {

    interface OnCallback {
        fun onCallback(result: Uri?)
    }

    private var fromGallery = false
    private var crop = false
    private var callback: OnCallback? = null

    fun gallery(): PictureSelectUtil = apply { fromGallery = true }

    fun crop(): PictureSelectUtil = apply { crop = true }

    fun setCallback(callback: OnCallback): PictureSelectUtil = apply { this.callback = callback }

    fun select() {
        // Throws IllegalStateException when gallery() was not called first.
        check(fromGallery) { "No image source chosen" }
        lateinit var launcher: ActivityResultLauncher<Intent>
        // The registry is used directly, so this works after the activity has started but must be
        // unregistered by hand. The counter keeps the keys of two pending selects apart.
        launcher = activity.activityResultRegistry.register(
            "PictureSelectUtil#" + nextKey.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher.unregister()
            // The launcher is unregistered before the result is handled, so it is freed even when
            // onResult returns early.
            onResult(result)
        }
        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .setType("image/*")
        val getContent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        try {
            launcher.launch(pick)
        } catch (e: ActivityNotFoundException) {
            try {
                launcher.launch(getContent)
            } catch (e: ActivityNotFoundException) {
                launcher.unregister()
            }
        }
    }

    private fun onResult(result: ActivityResult) {
        val picked = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || picked == null) return
        // An IOException or SecurityException, or a null from writeSquare or copy, ends here with
        // no callback.
        val file = try {
            if (crop) writeSquare(picked) else copy(picked)
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        } ?: return
        // Runs only after the new file is written, so a failed pick leaves the last result in
        // place. Any uri handed out earlier stops resolving.
        deleteOthers(file)
        callback?.onCallback(Uri.fromFile(file))
    }

    private fun writeSquare(source: Uri): File? {
        val resolver = activity.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        val options = BitmapFactory.Options().apply {
            // For a 3000x4000 image the short side is 3000, so sampleSize gives 4 and the decode
            // comes out at about 750x1000.
            inSampleSize = sampleSize(minOf(bounds.outWidth, bounds.outHeight))
        }
        // A second stream is opened because the bounds pass consumed the first one.
        val decoded = resolver.openInputStream(source)?.use {
            BitmapFactory.decodeStream(it, null, options)
        } ?: return null
        // For 750x1000, side is 750 and the crop starts at x 0, y 125; 750 is then scaled down to
        // 512x512.
        val side = minOf(decoded.width, decoded.height)
        var square = Bitmap.createBitmap(
            decoded, (decoded.width - side) / 2, (decoded.height - side) / 2, side, side
        )
        if (side > MAX_SIDE) square = Bitmap.createScaledBitmap(square, MAX_SIDE, MAX_SIDE, true)
        val file = newFile("png")
        file.outputStream().use { square.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun copy(source: Uri): File? {
        val input = activity.contentResolver.openInputStream(source) ?: return null
        val file = newFile("img")
        input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
        return file
    }

    private fun sampleSize(shortSide: Int): Int {
        var size = 1
        // Doubles while the short side would still be at least MAX_SIDE after the next halving.
        // For 3000 this gives 1, then 2, then 4, and stops because 3000/8 is 375. For 600 it stays
        // at 1.
        while (shortSide / (size * 2) >= MAX_SIDE) size *= 2
        return size
    }

    // A new name each time, so ImageView.setImageURI sees a different uri and reloads.
    private fun newFile(extension: String): File {
        val dir = File(activity.cacheDir, DIR_NAME).apply { mkdirs() }
        // If mkdirs failed, createTempFile throws IOException, which onResult turns into no
        // callback.
        return File.createTempFile("picture_", ".$extension", dir)
    }

    private fun deleteOthers(keep: File) {
        keep.parentFile?.listFiles()?.filter { it != keep }?.forEach { it.delete() }
    }

    companion object {
        private const val DIR_NAME = "picture_select"
        private const val MAX_SIDE = 512
        private val nextKey = AtomicInteger()

        @JvmStatic
        fun with(activity: ComponentActivity): PictureSelectUtil = PictureSelectUtil(activity)
    }
}
