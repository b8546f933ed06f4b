/*
 * Runs FileViewActivity under Robolectric against the backend server that BackendTestSupport
 * starts for each test, opening it with a "link" and "mimeType" extra as other screens do.
 * uploadPdf first puts a tiny PDF on the server with a plain HTTP PUT, so the activity has a real
 * file to download. Each test then polls the main looper until the view state settles: on success
 * the PDF view shows and the JPEG and capture views stay gone; a path the server lacks yields the
 * loading-failed toast; a capture request finishes with RESULT_OK and a file: image path.
 */
package com.privaria.control.features.webview

import android.app.Activity
import android.content.Intent
import android.view.View
import com.privaria.control.R
import com.privaria.control.testing.BackendTestSupport
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** FileViewActivity as the plan, issue and RFI screens open it ("link", "mimeType"), on a file the backend stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class FileViewActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    private fun uploadPdf(): String {
        // The server URL ends in api/v1/, and files live beside that path, so "<root>api/v1/"
        // becomes "<root>files/tests/plan.pdf".
        val link = t.server.url.removeSuffix("api/v1/") + "files/tests/plan.pdf"
        val conn = URL(link).openConnection() as HttpURLConnection
        conn.requestMethod = "PUT"
        conn.doOutput = true
        // The body is just a PDF header and end marker; use closes the stream so the whole body is
        // written before the response code is read.
        conn.outputStream.use { it.write("%PDF-1.4\n%%EOF\n".toByteArray()) }
        // Failing here pins a bad upload on the server rather than on the activity under test.
        assertEquals(200, conn.responseCode)
        return link
    }

    @Test fun downloadsAndShowsThePdf() {
        val intent = Intent(t.app, FileViewActivity::class.java)
            .putExtra("link", uploadPdf())
            .putExtra("mimeType", "application/pdf")
        val activity = Robolectric.buildActivity(FileViewActivity::class.java, intent).setup().get()

        // waitUntil idles the main looper in 50 ms steps, giving the download and the view switch
        // time to run, up to its 30 s default.
        t.waitUntil("the PDF view") { activity.requireViewById<View>(R.id.pdfView).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.jpegView).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.pdfViewCapture).visibility)
    }

    @Test fun aFileTheServerDoesNotHaveSaysLoadingFailed() {
        val intent = Intent(t.app, FileViewActivity::class.java)
            .putExtra("link", t.server.url.removeSuffix("api/v1/") + "files/tests/missing.pdf")
            .putExtra("mimeType", "application/pdf")
        val activity = Robolectric.buildActivity(FileViewActivity::class.java, intent).setup().get()

        t.waitUntil("the failure toast", timeoutMs = 15_000) {
            ShadowToast.getTextOfLatestToast() == activity.getString(R.string.loading_failed)
        }
        // The failure path must not reveal the PDF view, even though the request was for a PDF.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.pdfView).visibility)
    }

    @Test fun captureReturnsTheImagePath() {
        // CreateFeatureItemActivity.openPdf asks for a capture of the plan.
        val intent = Intent(t.app, FileViewActivity::class.java)
            .putExtra("link", uploadPdf())
            .putExtra("mimeType", "application/pdf")
            .putExtra("shouldCapture", true)
        // visible() attaches the window so views get a size; tap asserts the capture button is
        // shown with a nonzero width and height.
        val activity = Robolectric.buildActivity(FileViewActivity::class.java, intent).setup().visible().get()
        t.waitUntil("the PDF view") { activity.requireViewById<View>(R.id.pdfView).visibility == View.VISIBLE }

        t.tap(activity.requireViewById<View>(R.id.pdfViewCapture))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The !! turns a missing imagePath extra into a test failure rather than a silent null.
        assertTrue(shadowOf(activity).resultIntent.getStringExtra("imagePath")!!.startsWith("file:"))
    }
}
