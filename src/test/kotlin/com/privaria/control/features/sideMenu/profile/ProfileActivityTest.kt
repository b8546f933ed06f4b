package com.privaria.control.features.sideMenu.profile

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.features.splash.SplashActivity
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ProfileActivity as MainActivity's More menu opens it (a plain intent). */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun showsTheUserTheNotificationChannelsAndLogsOut() {
        t.signInAndSelectProject()
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[ProfileViewModel::class.java]
        t.waitUntil("the profile") { vm.profileStateFlow.value.friendlyName.isNotBlank() }
        assertEquals("Privaria Builders", vm.profileStateFlow.value.email)

        // The notification row opens the settings: one row per channel of the seeded meta.
        activity.navToNotificationFrag()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.profileActNavigation) as NavHostFragment
        assertEquals(R.id.appSettingsFragment, navHost.navController.currentDestination?.id)
        t.waitUntil("the channels") { activity.findViewById<RecyclerView?>(R.id.appSettingsRV)?.adapter?.itemCount == 3 }

        vm.logOut()
        t.waitUntil("the restart at Splash") {
            shadowOf(activity).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name
        }
    }
}
