package com.privaria.control.features.selectProject

import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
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

/** SelectProjectActivity as Login opens it, and as MainActivity opens it for another project's notification. */
@RunWith(RobolectricTestRunner::class)
class SelectProjectActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun pickingAProjectLoadsItAndOpensMain() {
        val activity = Robolectric.buildActivity(SelectProjectActivity::class.java, t.signIn()).setup().get()
        val vm = activity.selectProjectViewModel
        t.waitUntil("the project list") {
            vm.projectsData.value?.any { it is MainAdapterSelectProjectItem && it.id == BackendTestSupport.SEED_PROJECT_ID } == true
        }
        vm.setSelectedProject(vm.projectsData.value!!.first { it is MainAdapterSelectProjectItem && it.id == BackendTestSupport.SEED_PROJECT_ID } as MainAdapterSelectProjectItem)
        vm.onProjectSelected(activity)

        t.waitUntil("MainActivity") { shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(false, main.getBooleanExtra(Consts.SHOULD_FORCE_SYNC, true))
        assertEquals(BackendTestSupport.SEED_PROJECT_ID, vm.getCurrentProjectId())
        assertTrue(activity.isFinishing)
    }

    @Test fun notificationOfAnotherProjectSwitchesToItAndReturnsOk() {
        t.signInAndSelectProject()
        // MainActivity's selectProjectLauncher: CustomActivityLauncherData(projectId) -> "itemId".
        val intent = Intent(t.app, SelectProjectActivity::class.java).putExtra("itemId", 2L)
        val activity = Robolectric.buildActivity(SelectProjectActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.selectProjectActNavigation) as NavHostFragment
        assertEquals(R.id.forceChangeProjectFragment, navHost.navController.currentDestination?.id)

        t.waitUntil("the project load to finish") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(2L, activity.selectProjectViewModel.getCurrentProjectId())
    }
}
