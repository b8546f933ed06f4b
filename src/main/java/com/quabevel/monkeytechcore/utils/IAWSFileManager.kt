/*
 * Turns a local file path into an OkHttp request body for upload. The nested implementation reads
 * the whole file into memory and wraps the bytes as an octet-stream body. The suspend overload
 * does nothing by default in the interface, and the implementation forwards it to the one-argument
 * overload.
 */
package com.quabevel.monkeytechcore.utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileInputStream
import java.io.IOException

interface IAWSFileManager {
    @Throws(IOException::class)
    suspend fun putFileOnAws(filePath:String, preSignedUrl:String){
    }
    @Throws(IOException::class)
    fun putFileOnAws(filePath:String):RequestBody

    class AWSFileManager : IAWSFileManager{

        @Throws(IOException::class)
        override suspend fun putFileOnAws(filePath:String, preSignedUrl:String) {
            putFileOnAws(filePath)
        }

        @Throws(IOException::class)
        override fun putFileOnAws(filePath:String):RequestBody {
            val file = File(filePath)
            val fileInputStream = FileInputStream(file)
            // use closes the stream even when reading throws, and a missing file surfaces as an
            // IOException.
            val bytes = fileInputStream.use { it.readBytes() }
            return bytes.toRequestBody("application/octet-stream".toMediaTypeOrNull(), 0, bytes.size)
        }

    }
}
