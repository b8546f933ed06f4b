/*
 * Shows one workflow by putting its name and a completed-to-total inspection count in the header.
 * onCreate reads the workflow id from the intent, asks the view model to fetch that workflow, sets
 * the header listener, then starts observing. Each non-null emission of the view model's
 * workflow-with-inspections flow rewrites the header text. The header button closes the activity.
 */
package com.privaria.control.features.quality.singleWorkflow

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.adapter.mainAdapter.MainAdapterWorkflowInspection
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.customviews.mainHeader.SimpleHeader
import com.privaria.control.databinding.ActivitySingleWorkflowBinding
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseActivity::class)
class SingleWorkflowActivity :
    Hilt_SingleWorkflowActivity<ActivitySingleWorkflowBinding>(ActivitySingleWorkflowBinding::inflate),
    SimpleHeader.SimpleHeaderListener {

    private val singleWorkflowViewModel: SingleWorkflowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing, -1 is passed on to fetchWorkflow unchanged.
        val workflowId = intent.getLongExtra("itemId", -1)
        val type: Entities? = (intent.getSerializableExtra("type") as Entities?)
        MTLogger.s("onCreate: workflowId: $workflowId, type: $type")

        singleWorkflowViewModel.fetchWorkflow(workflowId)

        initUi()
        initObservers()
    }

    private fun initUi() {
        binding.singleWorkflowActivityHeader.setSimpleHeaderListener(this)
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection stops when the activity stops and starts again on each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A newer emission cancels handling of an older one still in progress.
                singleWorkflowViewModel.singleWorkflowsWithInspections.collectLatest { data ->
                    MTLogger.s("singleWorkflowsWithInspections data: $data")
                    if (data != null) {
                        val headerText = data.workflow.workflow.name

                        // Total number of inspections, counted while filtering the completed ones
                        var size = 0

                        // Items that are not inspections count toward neither number; for example,
                        // three inspections with two completed plus other rows give "2 / 3".
                        val inspectionsCount = data.items
                            .filter { s ->
                                if (s is MainAdapterWorkflowInspection) {
                                    // size is only complete after filter has run over all items,
                                    // so it is read after this chain.
                                    size++
                                    return@filter s.status == InspectionStatus.COMPLETED
                                }
                                return@filter false
                            }
                            .size

                        binding.singleWorkflowActivityHeader.setHeaderText(headerText, "$inspectionsCount / $size")
                    }
                }
            }
        }
    }

    override fun onSimpleHeaderBtnClick() {
        finish()
    }
}
