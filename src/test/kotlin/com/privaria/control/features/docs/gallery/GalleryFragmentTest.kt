package com.privaria.control.features.docs.gallery

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterGalleryItem
import com.privaria.control.adapter.mainAdapter.MainAdapterTitle
import com.privaria.control.features.bottomsheet.GalleryMenuBottomSheet
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.fullImage.FullImageActivity
import com.privaria.control.features.main.MainActivity
import com.privaria.control.models.enteties.FeatureItemType
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The gallery as MainActivity's Docs menu opens it: the project's photos under date titles, a tap
 * opens the full-screen image, a long press starts the multi-select whose bar in MainActivity
 * creates an issue from the photos or deletes them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GalleryFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    private fun openGallery(): Pair<MainActivity, GalleryFragment> {
        t.signInAndSelectProject()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onFooterFeatureClick(FeatureItemType.GALLERY)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainActNavigation) as NavHostFragment
        t.waitUntil("GalleryFragment") { navHost.childFragmentManager.primaryNavigationFragment is GalleryFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as GalleryFragment
        t.waitUntil("the seeded photo") { photo(fragment) != null }
        return main to fragment
    }

    private fun photo(fragment: GalleryFragment) =
        fragment.galleryFragmentViewModel.galleryData.value?.images?.firstOrNull { it is MainAdapterGalleryItem && it.id == 754L }

    @Test fun showsThePhotoByDateAndOpensItFullScreen() {
        val (main, fragment) = openGallery()
        val images = fragment.galleryFragmentViewModel.galleryData.value!!.images
        assertEquals(listOf("11.01.2024"), images.filterIsInstance<MainAdapterTitle>().map { it.title })
        assertEquals("1", fragment.galleryFragmentViewModel.galleryData.value!!.counters.total)

        t.tap(t.rowOf(fragment.binding!!.galleryFragList, photo(fragment)!!).requireViewById(R.id.galleryItem))
        val started = t.startedFrom(main, FullImageActivity::class.java)
        assertArrayEquals(longArrayOf(754L), started.getLongArrayExtra("itemIds"))
    }

    @Test fun multiSelectCreatesAnIssueFromThePhoto() {
        val (main, fragment) = openGallery()
        fragment.onItemLongClick(photo(fragment)!!)
        t.waitUntil("the selection bar") { main.requireViewById<TextView>(R.id.galleryFragCreate).text.toString() == "Create (1)" }

        main.requireViewById<View>(R.id.galleryFragCreate).performClick()
        t.waitUntil("the gallery menu") { main.supportFragmentManager.fragments.any { it is GalleryMenuBottomSheet } }
        val menu = main.supportFragmentManager.fragments.first { it is GalleryMenuBottomSheet }
        menu.requireView().requireViewById<View>(R.id.galleryMenuIssue).performClick()
        val started = t.startedFrom(main, CreateFeatureItemActivity::class.java)
        assertArrayEquals(longArrayOf(754L), started.getLongArrayExtra("createIssueMediaIdList"))
    }

    @Test fun deletingAnIssuePhotoIsRefusedAndKeepsIt() {
        val (main, fragment) = openGallery()
        fragment.onItemLongClick(photo(fragment)!!)
        t.waitUntil("the selection bar") { main.requireViewById<TextView>(R.id.galleryFragCreate).text.toString() == "Create (1)" }

        // The photo belongs to an issue: the gallery warns and leaves it in place.
        main.requireViewById<View>(R.id.galleryFragDelete).performClick()
        t.waitUntil("the warning") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.commonDialogPositiveButton).performClick()
        t.waitUntil("the selection cleared") { fragment.galleryFragmentViewModel.multiSelectUi.value == 0 }
        t.waitUntil("the photo listed again") { photo(fragment) != null }
        assertTrue(fragment.galleryFragmentViewModel.selectedItems.isEmpty())
        val deleted = t.db().openHelper.readableDatabase.query("SELECT deletedAt FROM attachmentownership WHERE id = 754").use {
            it.moveToFirst(); it.getString(0)
        }
        assertEquals(null, deleted)
    }
}
