/*
 * Opens the gallery from MainActivity's footer and drives it through the view model, the list's
 * laid-out tiles and the selection bar that MainActivity shows. openGallery signs in, runs
 * optional extra inserts, then builds the activity and waits for the seeded photo 754. select
 * long-presses that tile and waits for the bar's count. Tests then act on the bar's create, delete
 * and share views and check the started intents, dialogs, database rows or shared files. The share
 * test writes a real image under the device photo folder and uploads a file to the test server,
 * and it removes the files and folders it made in a finally block.
 */
package com.privaria.control.features.docs.gallery

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterGalleryItem
import com.privaria.control.adapter.mainAdapter.MainAdapterTitle
import com.privaria.control.adapter.mainAdapter.SimpleItemsAdapter
import com.privaria.control.common.Consts
import com.privaria.control.features.bottomsheet.GalleryMenuBottomSheet
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.createFeatureItem.filldetails.FillRFIDetailsBottomSheet
import com.privaria.control.features.fullImage.FullImageActivity
import com.privaria.control.features.main.MainActivity
import com.privaria.control.models.enteties.Attachment
import com.privaria.control.models.enteties.AttachmentOwnership
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.FeatureItemType
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.testing.BackendTestSupport
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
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
    /**
     * Each test instance gets its own harness.
     */
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    /** Signs in, stores [rows] (the app's own database instance reads them when the gallery opens) and opens the gallery. */
    private fun openGallery(rows: suspend () -> Unit = {}): Pair<MainActivity, GalleryFragment> {
        t.signInAndSelectProject()
        // The inserts run before MainActivity is built, so the gallery's first load already
        // includes them.
        runBlocking { rows() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The footer click navigates the main nav host to the gallery destination.
        main.onFooterFeatureClick(FeatureItemType.GALLERY)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainActNavigation) as NavHostFragment
        t.waitUntil("GalleryFragment") { navHost.childFragmentManager.primaryNavigationFragment is GalleryFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as GalleryFragment
        // Photo 754 is seeded for every test; its presence shows the first load is done.
        t.waitUntil("the seeded photo") { photo(fragment) != null }
        return main to fragment
    }

    /**
     * Looks the item up in the view model's gallery data, by id 754 unless told otherwise; null
     * until loaded or when absent.
     */
    private fun photo(fragment: GalleryFragment, id: Long = 754L) =
        fragment.galleryFragmentViewModel.galleryData.value?.images?.firstOrNull { it is MainAdapterGalleryItem && it.id == id }

    /** The laid-out tile of photo [id], once the list shows it as [selectable] or not. */
    private fun tile(fragment: GalleryFragment, id: Long, selectable: Boolean): View {
        val list = fragment.binding!!.galleryFragList
        // Tiles change their selectable flag when selection mode starts, so the wait on the
        // expected flag keeps a tile from the earlier state from being tapped.
        t.waitUntil("tile $id") { (list.adapter as SimpleItemsAdapter).currentList.any { it is MainAdapterGalleryItem && it.id == id && it.isSelectable == selectable } }
        return t.rowOf(list, (list.adapter as SimpleItemsAdapter).currentList.first { it.id == id }).requireViewById(R.id.galleryItem)
    }

    /** Long-presses the seeded photo's tile, as a user starts a selection, and waits for the selection bar. */
    private fun select(main: MainActivity, fragment: GalleryFragment) {
        // Before any selection tiles are not selectable; the long press starts selection mode.
        t.tap(tile(fragment, 754L, selectable = false), long = true)
        // The bar's create label counts the selected photos, so one selected photo reads "Create
        // (1)".
        t.waitUntil("the selection bar") { main.requireViewById<TextView>(R.id.galleryFragCreate).text.toString() == "Create (1)" }
    }

    @Test fun showsThePhotoByDateAndOpensItFullScreen() {
        val (main, fragment) = openGallery()
        val images = fragment.galleryFragmentViewModel.galleryData.value!!.images
        // The single seeded photo gives a single date title.
        assertEquals(listOf("11.01.2024"), images.filterIsInstance<MainAdapterTitle>().map { it.title })
        // The counter total is a string, "1" for one photo.
        assertEquals("1", fragment.galleryFragmentViewModel.galleryData.value!!.counters.total)

        t.tap(t.rowOf(fragment.binding!!.galleryFragList, photo(fragment)!!).requireViewById(R.id.galleryItem))
        val started = t.startedFrom(main, FullImageActivity::class.java)
        // The full-screen view receives only the tapped photo's id.
        assertArrayEquals(longArrayOf(754L), started.getLongArrayExtra("itemIds"))
    }

    @Test fun multiSelectCreatesAnIssueFromThePhoto() {
        val (main, fragment) = openGallery()
        select(main, fragment)

        // The create view of the bar opens the gallery menu sheet in MainActivity's fragment
        // manager.
        main.requireViewById<View>(R.id.galleryFragCreate).performClick()
        t.waitUntil("the gallery menu") { main.supportFragmentManager.fragments.any { it is GalleryMenuBottomSheet } }
        val menu = main.supportFragmentManager.fragments.first { it is GalleryMenuBottomSheet }
        t.tap(menu.requireView().requireViewById<View>(R.id.galleryMenuIssue))
        val started = t.startedFrom(main, CreateFeatureItemActivity::class.java)
        // The issue flow receives the selected photo's id as its media list.
        assertArrayEquals(longArrayOf(754L), started.getLongArrayExtra("createIssueMediaIdList"))
    }

    @Test fun deletingAnIssuePhotoIsRefusedAndKeepsIt() {
        val (main, fragment) = openGallery()
        select(main, fragment)

        // The photo belongs to an issue: the gallery warns and leaves it in place.
        main.requireViewById<View>(R.id.galleryFragDelete).performClick()
        // Robolectric's latest dialog is the warning shown on delete.
        t.waitUntil("the warning") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The positive button closes the warning.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.commonDialogPositiveButton).performClick()
        // A multiSelectUi value of 0 means selection mode has ended.
        t.waitUntil("the selection cleared") { fragment.galleryFragmentViewModel.multiSelectUi.value == 0 }
        t.waitUntil("the photo listed again") { photo(fragment) != null }
        assertTrue(fragment.galleryFragmentViewModel.selectedItems.isEmpty())
        // The row is read with raw SQL so its deletedAt column is seen as stored; null means the
        // ownership was not marked deleted.
        val deleted = t.db().openHelper.readableDatabase.query("SELECT deletedAt FROM attachmentownership WHERE id = 754").use {
            it.moveToFirst(); it.getString(0)
        }
        assertEquals(null, deleted)
    }

    @Test fun shareOffersAPhotoOnThePhoneAndOneFromTheServer() {
        // A photo taken on this phone and not uploaded yet: its file in Pictures/CTRL, its rows as
        // the camera flow saves them.
        val photo = File(Consts.DEVICE_IMAGE_FULL_PREFIX + "1706781600000.jpg")
        // Collects the photo's ancestor folders that don't exist yet, nearest first. If neither
        // its folder nor that folder's parent exists, the list is [folder, parent], and the
        // finally block deletes them in that order, each empty by then.
        val madeDirs = generateSequence(photo.parentFile) { it.parentFile }.takeWhile { !it.exists() }.toList()
        try {
            photo.parentFile!!.mkdirs()
            // A 16 by 16 RGB image is written as JPEG, so the file is a real image; its bytes are
            // compared after sharing.
            ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", photo)
            val (main, fragment) = openGallery {
                // Id -1 keeps the local row apart from seeded ids; path holds the file name only.
                t.db().attachmentDao().insertOrReplace(Attachment(-1, type = AttachmentType.OTHER, path = photo.name, file = "documentation/u7.jpg", createdAt = "2024-02-01T10:00:00.000Z"))
                // The ownership ties attachment -1 to the seeded sub-project as documentation, so
                // the gallery lists it.
                t.db().attachmentOwnershipDao().insertOrReplace(AttachmentOwnership(-1, emptyMap(), -1, BackendTestSupport.SEED_SUB_PROJECT_ID, -1, OwnerType.DOCUMENTATION, "2024-02-01T10:00:00.000Z"))
            }
            // The server photo's file as the phone that took it uploaded it.
            val upload = URL(t.server.url.removeSuffix("api/v1/") + "files/attachments/defects/socket-cover.jpg").openConnection() as HttpURLConnection
            upload.requestMethod = "PUT"
            upload.doOutput = true
            // The body is the bytes of "jpeg", which the shared file from the server must equal.
            upload.outputStream.use { it.write("jpeg".toByteArray()) }
            assertEquals(200, upload.responseCode)
            t.waitUntil("the phone's photo") { photo(fragment, -1L) != null }
            select(main, fragment)
            // After the long press every tile is selectable, so a plain tap adds the phone's photo
            // to the selection.
            t.tap(tile(fragment, -1L, selectable = true))
            t.waitUntil("the second selected") { main.requireViewById<TextView>(R.id.galleryFragCreate).text.toString() == "Create (2)" }

            t.tap(main.requireViewById(R.id.galleryFragShare))
            var chooser: Intent? = null
            // Each poll takes the next started intent off the queue and keeps it only if it is a
            // chooser.
            t.waitUntil("the send chooser") { shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
            // The untyped getParcelableExtra is deprecated on newer API levels.
            @Suppress("DEPRECATION")
            val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
            @Suppress("DEPRECATION")
            val files = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
            // Every shared URI must come from the app's single FileProvider authority.
            assertEquals(listOf("com.privaria.control.fileprovider"), files.map { it.authority }.distinct())
            // Each shared URI's last segment names a file the test reads from the app's cache
            // folder.
            val shared = files.map { File(t.app.cacheDir, it.lastPathSegment!!).readBytes().toList() }.toSet()
            // Comparing sets ignores the order of the two files.
            assertEquals(setOf("jpeg".toByteArray().toList(), photo.readBytes().toList()), shared)
        } finally {
            // Runs even when an assertion fails, so later tests don't find the image or the
            // folders.
            photo.delete()
            madeDirs.forEach { it.delete() }
        }
    }

    /**
     * Follows the RFI entry of the gallery menu through the create flow until the RFI is stored
     * and the main screen takes the result.
     */
    @Test fun multiSelectCreatesAnRfiFromThePhoto() {
        val (main, fragment) = openGallery()
        select(main, fragment)
        t.tap(main.requireViewById(R.id.galleryFragCreate))
        t.waitUntil("the gallery menu") { main.supportFragmentManager.fragments.any { it is GalleryMenuBottomSheet } }
        t.tap(main.supportFragmentManager.fragments.first { it is GalleryMenuBottomSheet }.requireView().requireViewById(R.id.galleryMenuRfi))

        // The permissions are granted before the create activity is built from the started intent.
        shadowOf(t.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val started = t.startedFrom(main, CreateFeatureItemActivity::class.java)
        val create = Robolectric.buildActivity(CreateFeatureItemActivity::class.java, started).setup().get()
        // Picks space 102, which the stored RFI must carry.
        t.pickSpace(create, 102L)
        t.waitUntil("the RFI details") { create.supportFragmentManager.fragments.any { it is FillRFIDetailsBottomSheet } }
        val details = create.supportFragmentManager.fragments.first { it is FillRFIDetailsBottomSheet } as FillRFIDetailsBottomSheet
        details.binding.editRFIDetailsDescription.setText("Which cover fits this socket?")
        t.tap(details.binding.editRFIDetailsAssignee)
        // Picks 761 in the selector opened by the assignee field.
        t.pickInSelector(details, 761L)
        t.waitUntil("the assignee") { details.binding.editRFIDetailsAssignee.text.isNotBlank() }
        t.tap(details.binding.editRFIDetailsNextButton)

        // The new RFI is matched by its description and space.
        t.waitUntil("the new RFI") { runBlocking { t.db().rfiDao().getAllRFIs() }.any { it.description == "Which cover fits this socket?" && it.spaceId == 102L } }
        // back on the main screen the selection has ended: its bar is gone and the bottom navigation shown
        t.waitUntil("the end of the flow") { create.isFinishing }
        // Robolectric doesn't pass the finished activity's result back, so the test hands the
        // result code and intent to MainActivity.
        shadowOf(main).receiveResult(started, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        // Alpha 0 hides the selection bar and alpha 1 shows the bottom navigation.
        t.waitUntil("the bottom navigation") { main.binding.mainActGallerySelectionLayout.alpha == 0f && main.binding.mainActBottomNavigationView.alpha == 1f }
    }
}
