/*
 * Opens ShareActivity with the intent that ActivityLauncherContract builds for defect 301 and
 * follows it against BackendTestSupport's server. One test waits for the exported PDF to show and
 * checks the chooser and send intents. One sets a downloaded image into FileViewViewModel by hand
 * and checks that the image is what gets shared. One stops the server first and checks the failure
 * text. Each test signs in and selects a project before the activity is built.
 */
package com.privaria.control.features.share

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.privaria.control.R
import com.privaria.control.common.ActivityLauncherContract
import com.privaria.control.common.ActivityLauncherData
import com.privaria.control.features.webview.FileViewViewModel
import com.privaria.control.models.enteties.Entities
import com.privaria.control.testing.BackendTestSupport
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * ShareActivity as the single issue's menu opens it (ActivityLauncherContract: "itemId", "type"):
 * the export job is posted, polled, its PDF downloaded, shown and handed to ACTION_SEND.
 */
@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    private fun openShare(itemId: Long, type: Entities): ShareActivity {
        // createIntent is called directly, so the activity receives the extras the contract
        // writes, not ones typed here.
        val intent = ActivityLauncherContract(ShareActivity::class.java).createIntent(t.app, ActivityLauncherData(itemId, type))
        return Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
    }

    @Test fun exportsTheIssueAsPdfAndSharesIt() {
        t.signInAndSelectProject()
        val share = openShare(301, Entities.Defect)

        // The PDF view turns visible only after the export is posted, polled and downloaded, so
        // this wait is given 20 seconds.
        t.waitUntil("the exported PDF", timeoutMs = 20_000) {
            share.findViewById<View>(R.id.sharePdfView)?.visibility == View.VISIBLE
        }
        // the file the server wrote for defect 301 of the sub-project is the one downloaded
        val pdf = t.app.cacheDir.listFiles()!!.filter { it.name.endsWith(".pdf") }.maxBy { it.lastModified() }
        // The parentheses are escaped because PDF literal strings escape them with a backslash. In
        // this Kotlin source, \\( is one backslash followed by the parenthesis.
        assertTrue(pdf.readText().contains("Defect #301 \\(project ${BackendTestSupport.SEED_SUB_PROJECT_ID}\\)"))

        share.requireViewById<View>(R.id.shareBtn).performClick()
        // The share button wraps the send intent in a chooser, so the ACTION_SEND intent is read
        // from EXTRA_INTENT.
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream uri uses the app's FileProvider authority, and its last segment is the
        // downloaded file's name.
        assertEquals("com.privaria.control.fileprovider", uri.authority)
        assertEquals(pdf.name, uri.lastPathSegment)
    }

    // An image downloaded after the PDF is shared as that image, not as the PDF before it.
    @Test fun aDownloadedImageIsSharedAsTheImage() {
        t.signInAndSelectProject()
        val share = openShare(301, Entities.Defect)
        t.waitUntil("the exported PDF", timeoutMs = 20_000) { share.findViewById<View>(R.id.sharePdfView)?.visibility == View.VISIBLE }

        val files = ViewModelProvider(share)[FileViewViewModel::class.java]
        val photo = File(t.app.cacheDir, "photo.jpeg")
        // An 8 by 8 bitmap is enough to give the image view a JPEG it can decode.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Setting _downloadComplete directly skips any download. The activity reacts to this
        // FileResult as it would to a finished one, and the uri comes from the view model's own
        // getUriFromFile.
        files._downloadComplete.value = FileViewViewModel.FileResult("image", files.getUriFromFile(t.app, photo))
        t.waitUntil("the image") { share.findViewById<View>(R.id.shareJpegView)?.visibility == View.VISIBLE }

        share.requireViewById<View>(R.id.shareBtn).performClick()
        val send = shadowOf(share).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        assertEquals(photo.name, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
    }

    @Test fun withoutTheServerItSaysLoadingFailed() {
        t.signInAndSelectProject()
        // The server is stopped after sign-in, so sign-in succeeds and only the export fails.
        t.server.stop()
        val share = openShare(301, Entities.Defect)

        t.waitUntil("the failure text") {
            share.findViewById<TextView>(R.id.shareText)?.text?.toString() == share.getString(R.string.loading_failed)
        }
        // With nothing to share, the share button stays GONE.
        assertEquals(View.GONE, share.requireViewById<View>(R.id.shareBtn).visibility)
    }
}
