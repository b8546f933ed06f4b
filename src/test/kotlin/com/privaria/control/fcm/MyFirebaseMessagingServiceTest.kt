/*
 * Drives MyFirebaseMessagingService the way FCM would: it builds the service with Robolectric and
 * calls onMessageReceived or onNewToken on it directly. The effects are then read back through the
 * shadowed NotificationManager, the notification's content intent and the backend's device
 * records. The item-opening tests first sign in, go online and start the app. The title test skips
 * all of that, so a bare notification payload is enough to post a notification. JUnit builds a new
 * test instance per test method, so each test gets its own BackendTestSupport.
 */
package com.privaria.control.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.singleIssue.SingleIssueActivity
import com.privaria.control.features.singleRFI.SingleRFIActivity
import com.privaria.control.testing.BackendTestSupport
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push with a notification payload, handed to the service as FCM would, shows a notification;
 * tapping it opens MainActivity, which opens the notification's item. A new token FCM hands the
 * service is registered as this device.
 */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun pushMessageShowsItsNotificationThatOpensItsItem() {
        t.signInAndSelectProject()
        // The app runs (Splash loaded the meta with the notification types) when the push comes.
        t.goOnline()
        t.startAppAndGetNextScreen()
        // create() runs the service's onCreate, the lifecycle step that comes before any message
        // is delivered.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The bundle FCM delivers: "gcm.n.*" is the notification payload, the rest is data
        // (notification 1001 of project 1: issue 301 assigned).
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Issue assigned to you")
            putString("gcm.n.body", "Loose socket cover")
            putString("projectId", "1")
            putString("id", "1001")
        })

        service.onMessageReceived(message)

        // The shadow of the application's NotificationManager records every posted notification,
        // so the count and the extras can be read back.
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications
        assertEquals(1, shown.size)
        // The body is checked in EXTRA_BIG_TEXT, so the notification has to carry its body as big
        // text and not only as short content text.
        assertEquals("Loose socket cover", shown[0].extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        // The intent points at MainActivity and not at the issue screen, so MainActivity's own
        // routing has to reach the item.
        val intent = shadowOf(shown[0].contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)

        // setup() takes MainActivity through create, start and resume with the tapped intent, so
        // it acts on that intent's data.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // MainActivity may first start PermissionsActivity for a permission the host lacks
        assertEquals(301L, t.startedFrom(main, SingleIssueActivity::class.java).getLongExtra("itemId", -1))
    }

    @Test fun pushTitleIsTheNotificationTitle() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Issue assigned to you")
            putString("gcm.n.body", "Loose socket cover")
        }))

        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single()
        // The safe call turns a missing title into null, which fails the comparison instead of
        // throwing.
        assertEquals("Issue assigned to you", shown.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString())
    }

    @Test fun newTokenIsRegisteredAsThisDevice() {
        t.signInAndSelectProject()
        // MainActivity's view model starts the app's FcmManager, which listens for new tokens.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        // The token is handed over only after MainActivity is set up, so the listener named above
        // is in place when it arrives.
        service.onNewToken("fcm-token-1")

        // Passes once any device record on the server has this exact token in device_token;
        // records without the field give null and don't match.
        t.waitUntil("the device registration") { t.server.devices().any { it["device_token"]?.asString == "fcm-token-1" } }
    }

    @Test fun aSecondPushOpensItsOwnItem() {
        t.signInAndSelectProject()
        t.goOnline()
        t.startAppAndGetNextScreen()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // These pushes have no body; to open an item, the notification only needs projectId and id
        // in the data.
        fun push(title: String, id: String) = service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("projectId", "1")
            putString("id", id)
        }))
        // The issue's push (1001) is left untapped when the RFI's (1002, RFI 601) comes.
        push("Issue assigned to you", "1001")
        push("RFI assigned to you", "1002")

        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        // single() requires exactly one notification after both pushes, so the second push's
        // notification takes the first one's place, and tapping it must lead to RFI 601.
        val intent = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(601L, t.startedFrom(main, SingleRFIActivity::class.java).getLongExtra("itemId", -1))
    }
}
