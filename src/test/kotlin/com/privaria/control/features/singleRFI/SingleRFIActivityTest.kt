package com.privaria.control.features.singleRFI

import android.content.Intent
import android.widget.TextView
import com.privaria.control.R
import com.privaria.control.models.enteties.Entities
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** SingleRFIActivity as the RFI list's launcher opens it ("itemId", "type"), on the seeded RFI 601. */
@RunWith(RobolectricTestRunner::class)
class SingleRFIActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun showsTheRfiInItsHeaderAndFragment() {
        t.signInAndSelectProject()
        val intent = Intent(t.app, SingleRFIActivity::class.java)
            .putExtra("itemId", 601L)
            .putExtra("type", Entities.RFI)
        val activity = Robolectric.buildActivity(SingleRFIActivity::class.java, intent).setup().get()

        t.waitUntil("the RFI header") { activity.requireViewById<TextView>(R.id.rfiHeaderTitle).text.isNotBlank() }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.singleRFIContainer) is SingleRFIFragment)
    }
}
