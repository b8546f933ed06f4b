/*
 * Serializes an object with Java serialization into the app's private files directory and returns
 * the file's absolute path.
 */
package com.privaria.control.workers.sync

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

@Throws(IOException::class)
fun writeDataToFile(context: Context, data: Any, fileName: String): String {

    val outputFile = File(context.filesDir, fileName)
    // use closes both streams even when writeObject throws.
    ObjectOutputStream(FileOutputStream(outputFile)).use { oos ->
        oos.writeObject(data)
    }
    return outputFile.absolutePath
}
