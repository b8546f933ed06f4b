package com.privaria.control.features.syncStatus

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterSyncStatusItem
import com.privaria.control.models.enteties.Defect
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.Entities
import com.privaria.control.testing.BackendTestSupport
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The sync status screen as MainActivity's header sync icon opens it: it lists the pending local
 * change, and "sync now" sends it through the whole chain (FetchData -> SyncPush -> SyncPull ->
 * ClearDirties -> MediaUpload) to the backend stand-in, after which nothing is pending.
 */
@RunWith(RobolectricTestRunner::class)
class SyncStatusActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    private fun openSyncStatus(): SyncStatusActivity =
        Robolectric.buildActivity(SyncStatusActivity::class.java, Intent(t.app, SyncStatusActivity::class.java)).setup().get()

    /** The active network loses its transport, which NetworkManager.isNetworkAvailable reads as offline. */
    private fun networkOff() {
        // Empty capabilities keep the active network but remove every transport.
        val cm = t.app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    @Test fun listsTheNewIssueAndSyncNowSendsItThroughTheChain(): Unit = runBlocking {
        t.signInAndSelectProject()
        val db = t.db()
        // The random suffix makes the description unique, so single() finds this issue among any
        // other records on the server.
        val description = "Chipped door frame " + UUID.randomUUID()
        // Owner 7 and assignee 1 are fixed ids; the rest are the nullable fields of a plain open
        // issue.
        val defect = Defect(
            projectId = BackendTestSupport.SEED_SUB_PROJECT_ID, ownerId = 7, assigneeId = 1, spaceId = 102,
            professionId = null, inspectionId = null, inspectionItemId = null, isImageRequired = false,
            isSignatureRequired = false, isCritical = false, statusUpdatedAt = null, numberInProject = null,
            title = "Door frame", area = "Entrance", description = description, status = DefectStatus.OPEN,
            meta = emptyMap(), createdAt = "2024-02-01T10:00:00.000Z",
        )
        // as DefectsRepository.save stores a new issue: a local (negative) id plus a dirty row
        db.defectDao().safeInsert(Entities.Defect, defect, BackendTestSupport.SEED_PROJECT_ID, db.defectDao())

        val activity = openSyncStatus()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.syncStatusActivityNavigation) as NavHostFragment
        t.waitUntil("SyncStatusFragment") { navHost.childFragmentManager.primaryNavigationFragment is SyncStatusFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as SyncStatusFragment
        // The title carries the local id. This is the first locally saved issue, so it gets -1.
        t.waitUntil("the pending issue") {
            fragment.syncStatusViewModel.syncItems.value?.filterIsInstance<MainAdapterSyncStatusItem>()?.map { it.title } == listOf("Issue #-1")
        }
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.syncManagerRV).visibility)

        t.tap(activity.requireViewById(R.id.syncManagerBtn))
        // WorkManagerUtils prunes the finished chain, so its outcome is what the test waits for
        t.waitUntil("the issue on the server, swapped in locally, and the screen emptied", timeoutMs = 60_000) {
            // All three must hold together: empty screen, no dirty rows, and the local -1 row
            // replaced. The timeout covers five workers in sequence.
            activity.requireViewById<View>(R.id.syncManagerEmptyLayout).visibility == View.VISIBLE &&
                runBlocking { db.dirtyDao().getDirties().isEmpty() && db.defectDao().getDefectById(-1) == null }
        }
        // With nothing pending, the list is null, not an empty list.
        assertEquals(null, fragment.syncStatusViewModel.syncItems.value)
        val empty = activity.requireViewById<TextView>(R.id.emptyIllustrationTitle)
        assertTrue(empty.isShown && empty.text.toString() == activity.getString(R.string.data_was_synced))
        val onServer = t.server.records("Defect").single { it["description"]?.asString == description }
        // the pull swapped the local row (-1) for the server's
        assertEquals(description, db.defectDao().getDefectById(onServer["id"].asLong)?.description)
        // A positive id shows that the server assigned it, distinct from the negative local ids.
        assertTrue(onServer["id"].asLong > 0)
    }

    @Test fun withoutANetworkItSaysOffline() {
        t.signInAndSelectProject()
        networkOff()
        val activity = openSyncStatus()

        t.waitUntil("the offline notice") {
            activity.requireViewById<View>(R.id.syncStatusOffline).visibility == View.VISIBLE
        }
        // no sync can be started from here while offline
        assertFalse(activity.requireViewById<View>(R.id.syncManagerBtn).isEnabled)
        assertEquals(activity.getString(R.string.sync_title_not_offline), activity.requireViewById<TextView>(R.id.syncManagerStatus).text.toString())
        // the title closes the screen
        t.clickText(activity.requireViewById(R.id.syncManagerTitle), activity.getString(R.string.sync_manager_title))
        // Pressing the title ends the activity; it does not navigate within it.
        assertTrue(activity.isFinishing)
    }
}
