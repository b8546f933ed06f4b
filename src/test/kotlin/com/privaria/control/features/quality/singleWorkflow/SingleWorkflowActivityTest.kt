/*
 * Builds SingleWorkflowActivity straight from an intent carrying workflow 901's extras, waits for
 * its header and checks the step count. It reads the steps from the activity's view model. It then
 * calls the fragment's onItemTypeSelected directly instead of tapping, and looks for the
 * inspection screen among the activity's started activities.
 */
package com.privaria.control.features.quality.singleWorkflow

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterWorkflowInspection
import com.privaria.control.features.singleInspection.SingleInspectionActivity
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.WorkflowInspectionAccess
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
 * SingleWorkflowActivity as the space's checklist tab opens it ("itemId" = workflow 901, "type"):
 * the header counts completed steps, the step inspection 501 is open to the user's tenant and opens
 * in SingleInspectionActivity as part of the workflow.
 */
@RunWith(RobolectricTestRunner::class)
class SingleWorkflowActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun showsTheStepsAndOpensAStep() {
        t.signInAndSelectProject()
        val intent = Intent(t.app, SingleWorkflowActivity::class.java)
            .putExtra("itemId", 901L)
            .putExtra("type", Entities.Workflow)
        val activity = Robolectric.buildActivity(SingleWorkflowActivity::class.java, intent).setup().get()
        val header = activity.requireViewById<View>(R.id.singleWorkflowActivityHeader)

        t.waitUntil("the workflow header") { header.requireViewById<TextView>(R.id.simpleHeaderTitle).text.toString() == "Apartment 1A handover" }
        // "0 / 1" means none of the workflow's one step is completed.
        assertEquals("0 / 1", header.requireViewById<TextView>(R.id.simpleHeaderSubtitle).text.toString())

        // ViewModelProvider on the activity returns the instance already in the activity's store
        // for this class. If the screen kept none there, a new empty one would make the !! below
        // fail.
        val vm = ViewModelProvider(activity)[SingleWorkflowViewModel::class.java]
        // single() fails unless the workflow has exactly one inspection step.
        val step = vm.singleWorkflowsWithInspections.value!!.items.filterIsInstance<MainAdapterWorkflowInspection>().single()
        assertEquals(501L, step.id)
        assertEquals("Electrical rough-in", step.inspectionName)
        assertEquals(WorkflowInspectionAccess.WRITE, step.inspectionAccess)

        val navHost = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        // There is no wait here: setup() and the header wait leave the fragment attached, and
        // first() throws if it is not.
        val fragment = navHost.childFragmentManager.fragments.first { it is SingleWorkflowFragment } as SingleWorkflowFragment
        fragment.onItemTypeSelected(step, null)
        // Skips any other starts until the inspection screen; first() throws if it never appears.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == SingleInspectionActivity::class.java.name }
        assertEquals(501L, started.getLongExtra("itemId", -1))
        assertEquals("parentTypeWorkflow", started.getStringExtra("parent"))
    }
}
