/*
 * Covers the profile screen for a signed-in user: its name and company, the notification channel
 * settings with a subscription the server must confirm, the link to the app's system settings
 * page, the language sheet, and logout. ProfileActivity is built with no intent and waited on
 * until its data shows. Its inner screens live in one nav host, whose current fragment holds the
 * settings view model and the language sheet. Both the language change and logout end in a restart
 * at SplashActivity, which waitForSplash detects.
 */
package com.privaria.control.features.sideMenu.profile

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterAppSettingsItem
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.splash.SplashActivity
import com.privaria.control.managers.LanguageManager
import com.privaria.control.testing.BackendTestSupport
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** ProfileActivity as MainActivity's More menu opens it (a plain intent), for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
// Robolectric's stand-in fonts are taller than a device's: its default 470dp-high screen cuts the profile short.
@Config(qualifiers = "w360dp-h640dp")
class ProfileActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() {
        // The language is process-wide: later tests start in English again.
        LanguageManager.setCurrentLanguage("en")
        Locale.setDefault(Locale.US)
        t.tearDown()
    }

    /**
     * A non-blank company shows that the profile has loaded, so callers may read its fields at
     * once.
     */
    private fun openProfile(): ProfileActivity {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        t.waitUntil("the profile") { activity.requireViewById<TextView>(R.id.profileCompany).text.isNotBlank() }
        return activity
    }

    /**
     * peekNextStartedActivity leaves the start in the queue, so polling cannot consume it before
     * the check matches.
     */
    private fun waitForSplash(activity: Activity) = t.waitUntil("the restart at Splash") {
        shadowOf(activity).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name
    }

    @Test fun showsTheUserSubscribesToAChannelAndChangesTheLanguage() {
        t.signInAndSelectProject()
        t.goOnline()
        // The app's start loads the meta (languages, notification channels) on the way to Main.
        assertEquals(MainActivity::class.java.name, t.startAppAndGetNextScreen().component?.className)

        val activity = openProfile()
        assertEquals("Dana Levi", activity.requireViewById<TextView>(R.id.profileName).text.toString())
        assertEquals("Privaria Builders", activity.requireViewById<TextView>(R.id.profileCompany).text.toString())

        // Notification settings: one row per channel of the meta; the seeded user follows "Issues" only.
        t.tap(activity.requireViewById(R.id.profileNotification))
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.profileActNavigation) as NavHostFragment
        assertEquals(R.id.appSettingsFragment, navHost.navController.currentDestination?.id)
        // findViewById may return null while the fragment's view is not there yet. Three rows are
        // expected, one per channel in the meta.
        t.waitUntil("the channels") { activity.findViewById<RecyclerView?>(R.id.appSettingsRV)?.adapter?.itemCount == 3 }
        // ViewModelProvider on the current fragment returns the instance held in that fragment's
        // store.
        val settings = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[ProfileViewModel::class.java]
        // single() fails if no row, or more than one row, is titled RFIs.
        fun rfis() = settings.appSettings.value!!.filterIsInstance<MainAdapterAppSettingsItem>().single { it.title == "RFIs" }
        // isChecked may be null; comparing with true counts null as unchecked.
        assertFalse(rfis().isChecked == true)
        t.clickText(activity.requireViewById(R.id.appSettingsRV), "RFIs")
        // The row turns checked only once the server has accepted the change, so the test waits.
        t.waitUntil("the server to take the subscription") { rfis().isChecked == true }
        // Notifications not yet allowed: the settings button ("Go to settings") opens the app's page of the system settings.
        val appDetails = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", t.app.packageName, null))
            .addCategory(Intent.CATEGORY_DEFAULT)
        // Registers a settings activity for the app-details intent so the package manager can
        // resolve it under Robolectric, which has no system settings app.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            appDetails, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppInfo" } }
        )
        t.touch(activity.requireViewById(R.id.appSettingsBtnText))
        // Intent has no value equality, so both are compared as URI strings, which cover action,
        // data and category.
        assertEquals(appDetails.toUri(0), shadowOf(activity).nextStartedActivity.toUri(0))

        // Back to the profile; the language sheet stores the choice and the app restarts in it.
        activity.requireViewById<View>(R.id.profileFragBack).performClick()
        t.waitUntil("the profile again") { activity.findViewById<View?>(R.id.profileSelectLang) != null }
        t.tap(activity.requireViewById<View>(R.id.profileSelectLang))
        // The sheet is a child of the current fragment and is found by its tag. The wait also
        // requires its list to hold two languages before one is clicked.
        t.waitUntil("the language sheet") {
            navHost.childFragmentManager.primaryNavigationFragment?.childFragmentManager
                ?.findFragmentByTag("SelectLanguageBottomSheet")?.view?.findViewById<RecyclerView>(R.id.languageSelectionRV)?.adapter?.itemCount == 2
        }
        val sheet = navHost.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentByTag("SelectLanguageBottomSheet") as DialogFragment
        t.clickText(sheet.requireView(), "Hebrew")
        waitForSplash(activity)
        // The choice is stored as the code "he".
        assertEquals("he", LanguageManager.getCurrentLanguage())
    }

    @Test fun logoutRestartsAtSplash() {
        t.signInAndSelectProject()
        // Logout needs the network.
        t.goOnline()
        val activity = openProfile()

        t.tap(activity.requireViewById<View>(R.id.profileLogout))
        // Logout asks for confirmation first; the latest dialog's positive button confirms it.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.commonDialogPositiveButton).performClick()
        waitForSplash(activity)
        // Exactly one logout request reached the test server.
        assertEquals(1, t.server.hits("users/me/logout"))
    }
}
