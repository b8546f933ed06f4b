/*
 * Asks the system media scanner to index one file path: it connects, scans once the connection is
 * up, then disconnects when the scan completes.
 */
package com.quabevel.monkeytechcore.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

object MTMediaUtils {
    fun scanning(context: Context, path: String) {
        val mediaScannerClient = object : MediaScannerConnection.MediaScannerConnectionClient {
            private var mediaScanner: MediaScannerConnection? = null

            init {
                // The field is set before connecting, so the callbacks below can reach the
                // connection.
                mediaScanner = MediaScannerConnection(context, this)
                mediaScanner?.connect()
            }

            override fun onMediaScannerConnected() {
                mediaScanner?.scanFile(path, null)
            }

            // uri is null when the file could not be scanned
            override fun onScanCompleted(path: String, uri: Uri?) {
                // Disconnects after the one scan, whether or not a uri came back.
                mediaScanner?.disconnect()
            }
        }
    }
}
