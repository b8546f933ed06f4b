/*
 * Follows MainActivity's redirect to the notification-permission screen through to its granted
 * result. MainActivity is only created, which is enough for the redirect to be queued. The Allow
 * click's request is then read from the shadow, the grant is applied to the app, and
 * onRequestPermissionsResult is called by hand, since Robolectric shows no system dialog.
 */
package com.privaria.control.features.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.privaria.control.R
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

/** PermissionsActivity as MainActivity opens it when the notification permission is missing. */
@RunWith(RobolectricTestRunner::class)
class PermissionsActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun explainsTheMissingNotificationPermissionAndRequestsIt() {
        t.signInAndSelectProject()
        val main = Robolectric.buildActivity(MainActivity::class.java, t.startAppAndGetNextScreen()).create().get()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PermissionsActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(PermissionsActivity::class.java, intent).setup().get()
        assertEquals(
            activity.getString(R.string.android_notification_permission_body),
            activity.requireViewById<TextView>(R.id.permissionText).text.toString()
        )

        // Allow asks the system; the user grants it and the screen returns the outcome.
        activity.requireViewById<View>(R.id.permissionActAllowButton).performClick()
        // Holds the request code and permissions from the Allow click; the same code goes back
        // into onRequestPermissionsResult.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in request.requestedPermissions)
        // Granting on the app first means a permission check made inside the callback also sees
        // the permission as granted. The results array has one GRANTED entry per requested
        // permission.
        shadowOf(t.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )

        t.waitUntil("the screen to finish") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The extra defaults to false, so a missing extra fails just as a denial would.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("PermissionActResult", false))
    }
}
