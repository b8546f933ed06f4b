/*
 * Checks that SingleSpaceActivity, opened on space 102 with the info start screen, fills
 * SpaceInfoViewModel with exactly one section (951, "Handover"), and that selecting it starts
 * SingleSpaceInfoActivity with that section's id and the SpaceInfoSection type. The test reads the
 * activity-scoped view model, polls until its items arrive, and then calls the fragment's
 * selection callback directly.
 */
package com.privaria.control.features.singleSpace.spaceInfo

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.features.singleSpace.SingleSpaceActivity
import com.privaria.control.features.singleSpace.spaceInfo.singleSpaceInfo.SingleSpaceInfoActivity
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The space info tab of SingleSpaceActivity (opened on its info tab): it lists the space's top
 * sections and a section opens in SingleSpaceInfoActivity.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceInfoFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun listsTheSpaceSectionsAndOpensOne() {
        t.signInAndSelectProject()
        val intent = Intent(t.app, SingleSpaceActivity::class.java)
            .putExtra("itemId", 102L)
            .putExtra("type", Entities.Space)
            .putExtra("startScreen", StartWithType.SINGLE_SPACE_INFO.value)
        val activity = Robolectric.buildActivity(SingleSpaceActivity::class.java, intent).setup().get()
        // ViewModelProvider(activity) returns the activity-scoped instance, so the wait below ends
        // only if the info tab fills this same instance.
        val vm = ViewModelProvider(activity)[SpaceInfoViewModel::class.java]

        // The sections load asynchronously, so the value may still be null or empty right after
        // setup; waitUntil polls until they arrive.
        t.waitUntil("the space's sections") { vm.adapterItems.value?.isNotEmpty() == true }
        // single() throws on zero or on two or more rows, so this line also asserts that the space
        // has exactly one top section.
        val section = vm.adapterItems.value!!.single() as MainAdapterCustomMenuItem
        assertEquals(951L, section.id)
        assertEquals("Handover", section.freeText)

        val fragment = activity.supportFragmentManager.fragments.first { it is SpaceInfoFragment } as SpaceInfoFragment
        // The selection callback is invoked directly rather than through a tapped row, so the
        // result does not depend on the list having been laid out.
        fragment.onItemSelected(section)
        // The sequence drains started intents until one targets SingleSpaceInfoActivity, skipping
        // any others. When nextStartedActivity returns null the sequence ends and first throws.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == SingleSpaceInfoActivity::class.java.name }
        assertEquals(951L, started.getLongExtra("itemId", -1))
        assertEquals(Entities.SpaceInfoSection, started.getSerializableExtra("type"))
    }
}
