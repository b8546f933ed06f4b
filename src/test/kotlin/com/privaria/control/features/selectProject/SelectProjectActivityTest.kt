/*
 * Runs SelectProjectActivity in its two entry modes. After sign-in, the terms dialog, the project
 * list and the switch confirmation lead to MainActivity. With an itemId extra, it goes straight to
 * forceChangeProjectFragment, switches and finishes with RESULT_OK. Dialogs are found among
 * Robolectric's shown dialogs by their title text, and list rows are tapped by their text. The
 * outcome is checked in the view model's current project id, the database, and the activity's
 * started-activity or result state.
 */
package com.privaria.control.features.selectProject

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterSelectProjectItem
import com.privaria.control.common.Consts
import com.privaria.control.features.main.MainActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** SelectProjectActivity as Login opens it, and as MainActivity opens it for another project's notification. */
@RunWith(RobolectricTestRunner::class)
class SelectProjectActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun agreeingToTheTermsAndPickingAProjectPullsItAndOpensMain() {
        val activity = Robolectric.buildActivity(SelectProjectActivity::class.java, t.signIn()).setup().get()
        // last picks the newest showing dialog whose title view reads the given string; it throws
        // when none is shown, which fails the test at that step.
        fun dialogTitled(title: Int) = ShadowDialog.getShownDialogs().last {
            it.isShowing && it.findViewById<TextView>(R.id.commonDialogTitleTextView)?.text?.toString() == activity.getString(title)
        }
        // A first-time user sees the terms of use; agreeing is remembered.
        dialogTitled(R.string.popup_term_title).requireViewById<View>(R.id.commonDialogPositiveButton).performClick()
        t.waitUntil("the agreement") { activity.selectProjectViewModel.hasAgreedToTerms() }

        val list = activity.requireViewById<RecyclerView>(R.id.selectProjectRV)
        t.waitUntil("the project list") { list.childCount > 0 }
        t.clickText(list, "Harbour Tower")
        activity.requireViewById<View>(R.id.selectProjectDone).performClick()
        dialogTitled(R.string.switching_project).requireViewById<View>(R.id.commonDialogPositiveButton).performClick()

        // peekNextStartedActivity leaves the queue as it is while waiting; the next line then
        // takes the launch off the queue.
        t.waitUntil("MainActivity") { shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = shadowOf(activity).nextStartedActivity
        // The default given is true, so this fails both when the extra is missing and when it is
        // set to true.
        assertEquals(false, main.getBooleanExtra(Consts.SHOULD_FORCE_SYNC, true))
        assertEquals(BackendTestSupport.SEED_PROJECT_ID, activity.selectProjectViewModel.getCurrentProjectId())
        // The first sync pull ran for it (its content: SyncFlowTest).
        assertTrue(t.db().projectTimestampDao().getAll().any { it.projectId == BackendTestSupport.SEED_PROJECT_ID && it.timestamp > 0 })
        assertTrue(activity.isFinishing)
    }

    // Robolectric's default 470dp-high screen leaves the list room for one project only.
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun filteringAfterPickingAProjectKeepsThePickedOne() {
        // Harbour Tower is the stored, synced project; the user picks Park Residences instead.
        t.signInAndSelectProject()
        val activity = Robolectric.buildActivity(SelectProjectActivity::class.java, Intent(t.app, SelectProjectActivity::class.java)).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.selectProjectRV)
        // The pick is made before filtering, so the test shows that the selection outlives
        // narrowing the list.
        t.clickText(list, "Park Residences")
        activity.requireViewById<EditText>(R.id.featureHeaderSearchInput).setText("Park")
        t.waitUntil("the filtered list") {
            // Only MainAdapterSelectProjectItem rows are compared, so other row kinds in
            // projectsData stay out of the title list.
            activity.selectProjectViewModel.projectsData.value?.filterIsInstance<MainAdapterSelectProjectItem>()?.map { it.title } == listOf("Park Residences")
        }
        // Robolectric keeps one queue of started activities for the whole app: drop the earlier screens' starts.
        while (shadowOf(t.app).nextStartedActivity != null) continue
        activity.requireViewById<View>(R.id.selectProjectDone).performClick()
        ShadowDialog.getShownDialogs().last {
            it.isShowing && it.findViewById<TextView>(R.id.commonDialogTitleTextView)?.text?.toString() == activity.getString(R.string.switching_project)
        }.requireViewById<View>(R.id.commonDialogPositiveButton).performClick()

        t.waitUntil("MainActivity") { shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // 2 is the project id of the seeded Park Residences, not the stored seed project, so the
        // current project has changed.
        assertEquals(2L, activity.selectProjectViewModel.getCurrentProjectId())
    }

    @Test fun notificationOfAnotherProjectSwitchesToItAndReturnsOk() {
        t.signInAndSelectProject()
        // MainActivity's selectProjectLauncher: CustomActivityLauncherData(projectId) -> "itemId".
        val intent = Intent(t.app, SelectProjectActivity::class.java).putExtra("itemId", 2L)
        val activity = Robolectric.buildActivity(SelectProjectActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.selectProjectActNavigation) as NavHostFragment
        // With itemId present, the screen starts at forceChangeProjectFragment right away, with no
        // terms dialog and no list.
        assertEquals(R.id.forceChangeProjectFragment, navHost.navController.currentDestination?.id)

        t.waitUntil("the project load to finish") { activity.isFinishing }
        // RESULT_OK goes back to the launching screen once the switch to project 2 has gone
        // through, as the next assertion confirms.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(2L, activity.selectProjectViewModel.getCurrentProjectId())
    }
}
