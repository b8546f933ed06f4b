/*
 * Opens SingleSpaceInfoActivity on section 951 and checks both its content and its navigation.
 * openSection signs in and drives the activity through setup, so each test starts on a resumed
 * screen whose content is still loading. Each test then polls the activity's spaceInfoViewModel
 * until adapterItems holds the expected rows. One test selects the sub-section through the nav
 * host's current fragment. It expects the same view model to switch to that level's empty content
 * and one back-stack entry to appear. The other test scrolls to the info row and taps its link
 * text, expecting WebViewActivity to receive the link.
 */
package com.privaria.control.features.singleSpace.spaceInfo.singleSpaceInfo

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSpaceCustomerItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSpaceInfoItem
import com.privaria.control.features.webview.WebViewActivity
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
 * SingleSpaceInfoActivity as the space info tab opens it ("itemId" = section 951, "type"): the
 * section's sub-section, customer and info with its link, and a sub-section opening one level down.
 */
@RunWith(RobolectricTestRunner::class)
class SingleSpaceInfoActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    /**
     * Signs in and selects the project before building the activity, so the activity starts with
     * them in place. setup() then runs it through create, start and resume.
     */
    private fun openSection(): SingleSpaceInfoActivity {
        t.signInAndSelectProject()
        val intent = Intent(t.app, SingleSpaceInfoActivity::class.java)
            .putExtra("itemId", 951L)
            .putExtra("type", Entities.SpaceInfoSection)
        return Robolectric.buildActivity(SingleSpaceInfoActivity::class.java, intent).setup().get()
    }

    @Test fun showsTheSectionContentAndOpensASubSection() {
        val activity = openSection()
        val header = activity.requireViewById<View>(R.id.singleSpaceInfoActivityHeader)
        val vm = activity.spaceInfoViewModel

        t.waitUntil("the section header") { header.requireViewById<TextView>(R.id.simpleHeaderTitle).text.toString() == "Handover" }
        // The section yields three rows in a fixed order (sub-section, customer, info). The index
        // casts below depend on that order and throw a ClassCastException if it changes.
        t.waitUntil("the section content") { vm.adapterItems.value?.size == 3 }
        val items = vm.adapterItems.value!!
        val sub = items[0] as MainAdapterCustomMenuItem
        assertEquals("Keys and meters", sub.freeText)
        assertEquals("Noa Cohen", (items[1] as MainAdapterSpaceCustomerItem).name)
        val info = items[2] as MainAdapterSpaceInfoItem
        assertEquals("Apartment keys", info.title)
        assertEquals("https://vendor.example/handover/102", info.links?.single()?.link)

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.singleSpaceInfoActivityContainer) as NavHostFragment
        (navHost.childFragmentManager.primaryNavigationFragment as SubSpaceInfoFragment).onItemSelected(sub)
        t.waitUntil("the sub-section header") { header.requireViewById<TextView>(R.id.simpleHeaderTitle).text.toString() == "Keys and meters" }
        // The same view model now holds the sub-section's rows, and in the seeded data that level
        // has none.
        t.waitUntil("the sub-section content") { vm.adapterItems.value?.isEmpty() == true }
        // A single entry means the sub-section was pushed on top of the section, so Back returns
        // to the section.
        assertEquals(1, navHost.childFragmentManager.backStackEntryCount)
    }

    @Test fun aLinkOfTheInfoOpensInTheWebView() {
        val activity = openSection()
        t.waitUntil("the section content") { activity.spaceInfoViewModel.adapterItems.value?.size == 3 }
        // The info is the last row: scrolled into view as a user would.
        activity.requireViewById<RecyclerView>(R.id.subSpaceInfoRV).scrollToPosition(2)
        // findViewsWithText appends to this list on every poll, so it can hold duplicates. Only a
        // view with a non-zero width has been laid out and can take the tap.
        val links = ArrayList<View>()
        t.waitUntil("the info's link") {
            activity.window.decorView.findViewsWithText(links, "Handover form", View.FIND_VIEWS_WITH_TEXT)
            links.any { it.width > 0 }
        }

        t.tap(links.first { it.width > 0 })
        assertEquals("https://vendor.example/handover/102", t.startedFrom(activity, WebViewActivity::class.java).getStringExtra("link"))
    }
}
