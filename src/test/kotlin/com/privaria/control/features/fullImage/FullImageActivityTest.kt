/*
 * Runs FullImageActivity under Robolectric for one seeded attachment and checks its header text,
 * its pager's page count and the data bottom sheet that its menu button opens. Signing in and
 * choosing a project come first, so the activity is built with a session in place. Each later
 * check waits through t.waitUntil, because the header, the pager adapter and the sheet fill in
 * after the activity is set up.
 */
package com.privaria.control.features.fullImage

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.privaria.control.R
import com.privaria.control.features.bottomsheet.AttachmentDataBottomSheet
import com.privaria.control.models.enteties.Entities
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * FullImageActivity as the gallery opens it ("itemIds" = attachment ownership ids, "type"
 * Documentation), on the seeded photo of issue 301; the menu button shows the issue's data.
 */
@RunWith(RobolectricTestRunner::class)
class FullImageActivityTest {
    /**
     * A new helper for each test, since JUnit makes a fresh instance of the class for every test
     * method; setUp and tearDown hand its lifecycle to it.
     */
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun showsThePhotoAndItsIssueData() {
        t.signInAndSelectProject()
        val intent = Intent(t.app, FullImageActivity::class.java)
            .putExtra("itemIds", longArrayOf(754L))
            .putExtra("type", Entities.Documentation)
        val activity = Robolectric.buildActivity(FullImageActivity::class.java, intent).setup().get()
        t.waitUntil("the header") { activity.requireViewById<TextView>(R.id.fullImageHeaderSubtitle).text.isNotEmpty() }
        assertEquals("01/11/2024", activity.requireViewById<TextView>(R.id.fullImageHeaderTitle).text.toString())
        assertEquals("Dana Levi | Apartment Apartment 1A, Floor 1", activity.requireViewById<TextView>(R.id.fullImageHeaderSubtitle).text.toString())
        // One id was passed in itemIds, so the pager should end up with exactly one page.
        t.waitUntil("the pager") { activity.requireViewById<ViewPager2>(R.id.fullImageVP).adapter?.itemCount == 1 }

        activity.requireViewById<View>(R.id.fullImageHeaderMenuBtn).performClick()
        t.waitUntil("the data sheet") { activity.supportFragmentManager.fragments.any { it is AttachmentDataBottomSheet } }
        val sheet = activity.supportFragmentManager.fragments.first { it is AttachmentDataBottomSheet }
        // sheet.view is null until the fragment has built its view, hence the safe calls inside
        // the wait.
        t.waitUntil("the issue title") { sheet.view?.findViewById<View>(R.id.imageDataTitle)?.visibility == View.VISIBLE }
        assertEquals("#301", sheet.requireView().requireViewById<TextView>(R.id.imageDataTitle).text.toString())
        assertEquals("Socket cover next to the sink is loose", sheet.requireView().requireViewById<TextView>(R.id.imageDataDescription).text.toString())
    }
}
