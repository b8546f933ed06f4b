package com.privaria.control.features.splash

import android.widget.TextView
import com.privaria.control.R
import com.privaria.control.features.main.MainActivity
import com.privaria.control.testing.BackendTestSupport
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
        val refreshes = t.server.refreshCount

        assertEquals(MainActivity::class.java.name, t.startAppAndGetNextScreen().component?.className)
        assertEquals(refreshes + 1, t.server.refreshCount)
    }

    @Test fun signInAndATokenRefreshLeaveNoTokenInTheHttpLog() {
        // Under Robolectric OkHttp's logger writes to java.util.logging (on a device: logcat).
        val logged = StringBuffer()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged.appendLine(record.message) }
            override fun flush() = Unit
            override fun close() = Unit
        }
        val okHttpLog = Logger.getLogger(OkHttpClient::class.java.name).apply { addHandler(handler) }
        try {
            t.signInAndSelectProject()
            t.goOnline()
            t.server.expireTokens()
            t.startAppAndGetNextScreen()
        } finally {
            okHttpLog.removeHandler(handler)
        }
        assertTrue(logged.contains("users/auth/refresh"))
        assertFalse(logged.toString(), Regex("(?i)x-(auth|refresh)-token: (?!██)").containsMatchIn(logged))
    }

    @Test fun aVersionBelowTheMetaMinimumAsksForTheUpdate() {
        t.signInAndSelectProject()
        t.goOnline()
        t.server.setSetting("min_android_version", "1.3.0")

        val splash = t.startSplash()
        t.waitUntil("the update dialog", timeoutMs = 15_000) {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.commonDialogTitleTextView)?.text?.toString() ==
                splash.getString(R.string.update_dialog_header)
        }
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
