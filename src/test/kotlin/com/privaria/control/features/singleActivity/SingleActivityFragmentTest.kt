package com.privaria.control.features.singleActivity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.privaria.control.R
import com.privaria.control.models.enteties.Entities
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * SingleActivityFragment inside SingleActivityActivity, opened as ScheduleFragment opens it
 * ("itemId", "type"). The seed has no schedule items yet, so this checks the hosting and that the
 * fragment works on the activity's item.
 */
@RunWith(RobolectricTestRunner::class)
class SingleActivityFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun isHostedAndSharesTheActivityItem() {
        t.signInAndSelectProject()
        val intent = Intent(t.app, SingleActivityActivity::class.java)
            .putExtra("itemId", 901L)
            .putExtra("type", Entities.ActivityCtrl)
        val activity = Robolectric.buildActivity(SingleActivityActivity::class.java, intent).setup().get()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.singleActivityContainer)
        assertTrue(fragment is SingleActivityFragment)
        val vm = ViewModelProvider(activity)[SingleActivityViewModel::class.java]
        assertEquals(901L, (fragment as SingleActivityFragment).singleActivityViewModel.getActivityItemId())
        assertTrue(vm === fragment.singleActivityViewModel)
        t.waitUntil("the spaces to load") { vm.showPb.value == false }
    }
}
