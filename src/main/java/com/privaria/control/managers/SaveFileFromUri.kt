package com.privaria.control.managers

import android.net.Uri

import com.privaria.control.utils.MTLogger

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Date

internal suspend fun saveFileFromUriOnIo(
    fileUri: Uri,
    manager: AttachmentsManager,
): String {
    MTLogger.s("saveFileFromUri: $fileUri")
    val inputStream: InputStream? = manager.context.contentResolver.openInputStream(fileUri)
    // The name is the current epoch milliseconds, so two saves in the same millisecond share one
    // name.
    val fileName = "${Date().time}.jpeg"
    // Directory where the file will be saved
    val destinationFolder = File(manager.context.filesDir, "CTRL")
    // Created on first use under the app's private files directory; later calls reuse it.
    if (!destinationFolder.exists()) {
        destinationFolder.mkdirs()
    }
    MTLogger.s("saveFileFromUri destinationFolder: $destinationFolder")
    // Create destination file in the directory
    val destinationFile = File(destinationFolder, fileName)
    // Create OutputStream for the destination file
    val outputStream = FileOutputStream(destinationFile)
    // Buffer for reading data from the InputStream
    val buffer = ByteArray(1024)
    var bytesRead: Int?
    while (inputStream?.read(buffer).also { bytesRead = it } != -1) {
        outputStream.write(buffer, 0, bytesRead!!)
    }

    inputStream?.close()
    outputStream.close()
    MTLogger.s("file saved Successfully: ${destinationFile.path}")
    // Full path, for example filesDir/CTRL/<millis>.jpeg.
    return destinationFile.path
}
