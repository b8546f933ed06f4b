/*
 * Copies an image from a content Uri into MediaStore's shared images and returns the last path
 * segment of the new item. From Android Q it inserts a row under Pictures/CTRL, scales the bitmap
 * to fit 1080x1920 and writes JPEG at quality 85, deleting the row if that fails. Earlier versions
 * write the full bitmap at quality 100 and broadcast a media scan. Names come from the current
 * epoch milliseconds, so calls in the same millisecond share a display name.
 */
package com.privaria.control.managers

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.privaria.control.utils.MTLogger

import java.io.File
import java.io.IOException
import java.util.Date

import kotlin.text.substringAfterLast

internal suspend fun saveFileToGalleryOnIo(
    context: Context,
    fileUri: Uri,
    manager: AttachmentsManager,
): String {
    val fileName = "${Date().time}.jpg"
    context.contentResolver.getType(fileUri)
    MTLogger.s("Build.VERSION.SDK_INT: ${Build.VERSION.SDK_INT}")
    // Q is the first level with RELATIVE_PATH, used just below.
    val savedName: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + "CTRL"
            )
        }

        // A null insert means no row exists, so it throws before any stream opens.
        val imageUri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
        ) ?: throw IOException("Failed to create image in MediaStore")

        // On a decode or write failure the inserted row is deleted and the save fails.
        try {
            // If either stream is null, nothing is written, yet the row remains and the path
            // lookup still runs.
            context.contentResolver.openInputStream(fileUri)?.use { inputStream ->
                val originalBitmap = BitmapFactory.decodeStream(inputStream)
                // Scaled to fit within 1080x1920, keeping the aspect ratio.
                val targetWidth = 1080
                val targetHeight = 1920
                // The smaller ratio keeps both sides inside the box: 4000x3000 gives min(0.27,
                // 0.64) = 0.27, so 1080x810; smaller images get a scale above 1 and grow.
                val scale = minOf(
                    targetWidth.toFloat() / originalBitmap.width,
                    targetHeight.toFloat() / originalBitmap.height
                )
                // coerceAtLeast(1) stops a very thin image from rounding to zero pixels, which
                // createScaledBitmap would reject.
                val resizedBitmap = Bitmap.createScaledBitmap(
                    originalBitmap,
                    (originalBitmap.width * scale).toInt().coerceAtLeast(1),
                    (originalBitmap.height * scale).toInt().coerceAtLeast(1),
                    true
                )

                context.contentResolver.openOutputStream(imageUri)?.use { outputStream ->
                    resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
                }
            }
        } catch (e: Exception) {
            MTLogger.c("ownershipBug", "saveFileToGallery failed: $e")
            MTLogger.s("saveFileToGallery failed: $e")
            // The row is removed before rethrowing, and the cause stays attached to the new
            // IOException.
            context.contentResolver.delete(imageUri, null, null)
            throw IOException("Failed to save image", e)
        }
        // Only the text after the last slash of the resolved path is returned.
        val imagePath = manager.getFileFromMediaUri(context, imageUri)?.substringAfterLast("/")
        if (imagePath == null) {
            MTLogger.c("ownershipBug", "Failed to retrieve file path from imageUri: $imageUri")
            MTLogger.s("Failed to retrieve file path from imageUri: $imageUri")
            throw IOException("Failed to create image in MediaStore")
        }
        MTLogger.c("ownershipBug", "File saved successfully: $imagePath")
        MTLogger.s("File saved successfully: $imagePath")
        imagePath
    } else {
        val imagesDir = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis()) // Set date taken
        }
        val uri =
            context.contentResolver.insert(imagesDir, contentValues)
        if (uri != null) {
            val imageOutStream = context.contentResolver.openOutputStream(uri)

            // use closes the output stream also when decoding or compressing throws.
            imageOutStream.use { stream ->
                // Compress and save file
                val fileInputStream = context.contentResolver.openInputStream(fileUri)
                val bitmap = BitmapFactory.decodeStream(fileInputStream)
                if (stream != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                }
            }
        }
        // Notify media scanner to update the gallery
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                uri
            )
        )
        // Here the last Uri segment is returned; for a MediaStore content Uri that is the row id
        // rather than the file name the Q branch returns.
        val imagePath = uri.toString().substringAfterLast("/")
        if (imagePath == null) {
            MTLogger.c("ownershipBug", "Failed to retrieve file path from uri: $uri")
            MTLogger.s("Failed to retrieve file path from uri: $uri")
            throw IOException("Failed to save image")
        }
        MTLogger.c("ownershipBug", "File saved successfully: $imagePath")
        MTLogger.s("File saved successfully: $imagePath")
        imagePath
    }
    return savedName
}
