package com.privaria.control.features.share

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.privaria.control.R
import com.privaria.control.common.ActivityLauncherContract
import com.privaria.control.common.ActivityLauncherData
import com.privaria.control.models.enteties.Entities
import com.privaria.control.testing.BackendTestSupport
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
        // Builds the intent through the same contract the menu uses, so the extra keys match what
        // ShareActivity reads.
        val intent = ActivityLauncherContract(ShareActivity::class.java).createIntent(t.app, ActivityLauncherData(itemId, type))
        return Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
    }

    @Test fun exportsTheIssueAsPdfAndSharesIt() {
        t.signInAndSelectProject()
        val share = openShare(301, Entities.Defect)

        // The longer timeout covers posting the export job, polling it and downloading the PDF
        // before the view shows.
        t.waitUntil("the exported PDF", timeoutMs = 20_000) {
            share.findViewById<View>(R.id.sharePdfView)?.visibility == View.VISIBLE
        }
        // the file the server wrote for defect 301 of the sub-project is the one downloaded
        val pdf = t.app.cacheDir.listFiles()!!.filter { it.name.endsWith(".pdf") }.maxBy { it.lastModified() }
        // In a PDF literal string, parentheses are escaped with a backslash, so the title is
        // matched as the file holds it.
        assertTrue(pdf.readText().contains("Defect #301 \\(project ${BackendTestSupport.SEED_SUB_PROJECT_ID}\\)"))

        share.requireViewById<View>(R.id.shareBtn).performClick()
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.privaria.control.fileprovider", uri.authority)
        // The shared URI names the cached file, so what is sent is the PDF just downloaded.
        assertEquals(pdf.name, uri.lastPathSegment)
    }

    @Test fun withoutTheServerItSaysLoadingFailed() {
        t.signInAndSelectProject()
        // With the server stopped before the screen opens, the export never starts.
        t.server.stop()
        val share = openShare(301, Entities.Defect)

        t.waitUntil("the failure text") {
            share.findViewById<TextView>(R.id.shareText)?.text?.toString() == share.getString(R.string.loading_failed)
        }
        // Without a file there is nothing to share, so the button stays hidden.
        assertEquals(View.GONE, share.requireViewById<View>(R.id.shareBtn).visibility)
    }
}
