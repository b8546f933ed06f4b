package com.privaria.control.features.splash

import android.widget.TextView
import com.privaria.control.R
import com.privaria.control.features.main.MainActivity
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * SplashActivity's routing when the device is online (with no user stored it goes to login:
 * AppStartTest). Online, it loads the meta, checks the version and asks the server for the user.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun signedInUserWithASyncedProjectGoesToMainRefreshingAnExpiredToken() {
        t.signInAndSelectProject()
        t.goOnline()
        // The app comes back after the auth token expired: users/me answers 401 until it is refreshed.
        t.server.expireTokens()
        // Read before launch, so the check below counts only this start's refreshes.
        val refreshes = t.server.refreshCount

        assertEquals(MainActivity::class.java.name, t.startAppAndGetNextScreen().component?.className)
        // Exactly one refresh: the expired token is renewed once, and users/me then succeeds.
        assertEquals(refreshes + 1, t.server.refreshCount)
    }

    @Test fun aVersionBelowTheMetaMinimumAsksForTheUpdate() {
        t.signInAndSelectProject()
        t.goOnline()
        // The test relies on the app's own version being lower than this minimum.
        t.server.setSetting("min_android_version", "1.3.0")

        val splash = t.startSplash()
        // The longer timeout covers loading the meta and the version check before the dialog
        // appears.
        t.waitUntil("the update dialog", timeoutMs = 15_000) {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.commonDialogTitleTextView)?.text?.toString() ==
                splash.getString(R.string.update_dialog_header)
        }
        // While the update is required, the splash starts no other screen.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
