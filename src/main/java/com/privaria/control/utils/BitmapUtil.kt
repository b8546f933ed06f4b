/*
 * Writes a bitmap as a PNG into the app cache directory under the given name and returns a file
 * Uri to it, or null if an IOException is thrown.
 */
package com.privaria.control.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtil {
  fun saveBitmapToCacheAndGetUri(context: Context, bitmap: Bitmap, fileName: String): Uri? {
    // A file with the same name in the cache is overwritten.
    val file = File(context.cacheDir, fileName)
    var stream: FileOutputStream? = null
    try {
      stream = FileOutputStream(file)
      // PNG is lossless, so the quality value 100 does not change the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
      val uri = Uri.fromFile(file)
      return uri
    } catch (e: IOException) {
      e.printStackTrace()
    } finally {
      try {
        stream?.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }
    return null
  }
}
