/*
 * Follows the chain of activities from the launcher intent. Each one is created and resumed, then
 * the test waits until that activity starts another or is LoginActivity. The loop ends when no
 * further intent comes, and that last screen is drawn and checked to be LoginActivity.
 */
package com.privaria.control

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.privaria.control.features.login.LoginActivity
import com.privaria.control.testing.BackendTestSupport
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): the manifest's launcher intent, against the backend replacement in
 * stubs/backend. Each screen the app reaches is printed ("SCREEN ..."), and the last one is saved
 * as target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun launcherWithNoUserStoredReachesLogin() {
        var intent: Intent? = t.app.packageManager.getLaunchIntentForPackage(t.app.packageName)
        var screen: Activity? = null
        // Each pass handles one activity. intent is cleared before the wait, so the loop ends
        // unless the wait picks up a newly started activity.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // Not made visible yet: Robolectric has no vsync, so a splash screen kept on screen would
            // redraw without end.
            val controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume()
            screen = controller.get()
            val current = screen
            intent = null
            // LoginActivity starts nothing, so reaching it ends the wait without an intent and
            // ends the loop.
            t.waitUntil("the next screen", timeoutMs = 15_000) {
                intent = shadowOf(current).nextStartedActivity
                intent != null || current is LoginActivity
            }
            // Only the final screen is made visible, so its decor view has a size to draw.
            if (intent == null) controller.visible()
            println("SCREEN ${current.javaClass.simpleName} ${fragmentsOf(current)}")
        }
        // Null only when the package has no launcher intent, and then the test fails here.
        val last = screen!!
        val view = last.window.decorView
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        File("target").mkdirs()
        File("target/screenshot.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals(LoginActivity::class.java, last.javaClass)
    }

    /**
     * Walks the fragment tree depth first, listing each fragment before its children: a host with
     * one child gives [Host, Child].
     */
    private fun fragmentsOf(activity: Activity): List<String> {
        fun names(fragments: List<Fragment>): List<String> =
            fragments.flatMap { listOf(it.javaClass.simpleName) + names(it.childFragmentManager.fragments) }
        return if (activity is FragmentActivity) names(activity.supportFragmentManager.fragments) else emptyList()
    }
}
