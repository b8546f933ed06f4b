package com.privaria.control.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.privaria.control.features.main.MainActivity
import com.privaria.control.testing.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push with a notification payload, handed to the service as FCM would, shows a notification that opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @Before fun setUp() = FakeAndroidKeyStore.install()

    @Test fun pushMessageShowsItsNotification() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The bundle FCM delivers: "gcm.n.*" is the notification payload, the rest is data.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New defect")
            putString("gcm.n.body", "Crack in the east wall")
            putString("projectId", "7")
            putString("id", "42")
        })

        service.onMessageReceived(message)

        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Crack in the east wall", shown[0].extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        val intent = shadowOf(shown[0].contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals(7L, intent.getLongExtra("projectId", 0))
        assertEquals(42L, intent.getLongExtra("id", 0))
    }
}
