package com.privaria.control.features.quality.singleWorkflow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterIssueListItem
import com.privaria.control.adapter.mainAdapter.MainAdapterTabsItem
import com.privaria.control.adapter.mainAdapter.MainAdapterWorkflowInspection
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.common.ActivityLauncherContract
import com.privaria.control.common.ActivityLauncherData
import com.privaria.control.databinding.FragmentSingleWorkflowBinding
import com.privaria.control.features.singleInspection.SingleInspectionActivity
import com.privaria.control.features.singleIssue.SingleIssueActivity
import com.privaria.control.models.enteties.Entities
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Fragment: Provides a UiMainAdapter presentation layer (ui element) for directed Single Workflow. */
@AndroidEntryPoint(CTRLBaseFragment::class)
class SingleWorkflowFragment :
   Hilt_SingleWorkflowFragment<FragmentSingleWorkflowBinding>(FragmentSingleWorkflowBinding::inflate),
   UiMainAdapter.MainAdapterListener {

   // Setup Adapter
   lateinit var adapter: UiMainAdapter

   // Instantiates a ViewModel
   private val singleWorkflowViewModel: SingleWorkflowViewModel by activityViewModels()

   // Single Issue Activity Launcher
   private val singleIssueTarget = SingleIssueActivity::class.java
   private val singleIssueLauncher = registerForActivityResult(
      ActivityLauncherContract(singleIssueTarget)
   ){
      MTLogger.s("SingleIssueActivity result: $it")
   }

   // Single Inspection Activity Launcher
   private val singleInspectionTarget = SingleInspectionActivity::class.java
   /**
    * Fields that call registerForActivityResult must be set up before the fragment reaches
    * STARTED, so these launchers stay as property initializers and are never moved into a
    * lifecycle callback.
    */
   private val singleInspectionLauncher = registerForActivityResult(
      ActivityLauncherContract(singleInspectionTarget)
   ){
      MTLogger.s("SingleInspectionActivity result: $it")
      // Only the inspection result reloads the workflow, because an inspection opened from here
      // can change what this list shows. The issue launcher above only logs its result.
      singleWorkflowViewModel.refreshWorkflow()
   }


   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      initUi()
      initObservers()
   }

   private fun initUi(){
      // If the binding is gone, initUi returns early and the adapter stays unset. initObservers
      // still runs next, and its collector calls adapter.initItems.
      val binding = binding ?: return

      // Set recyclerV / adapter
      // Create the adapter without the FAB | pass the listener to call this class
      adapter = UiMainAdapter(
         isSimpleList = false
      )
      binding.singleWorkflowRV.adapter = adapter.initMainAdapter(requireContext(), binding.singleWorkflowRV, this)
   }

   private fun initObservers(){
      // Collects & displays the state from ViewModel in the UiMainAdapter
      lifecycleScope.launch {
         // Collection stops when the fragment goes below STARTED and restarts on return, so
         // updates never reach the adapter while the view is hidden.
         repeatOnLifecycle(Lifecycle.State.STARTED) {

            /**
             * This observes the data for updates and changes to `singleWorkflowsWithInspections` state.
             * Received data will be passed through the adapter.initItems() method for processes and
             * submitting to the recyclerView.
             */
            singleWorkflowViewModel.singleWorkflowsWithInspections.collectLatest { data ->
               MTLogger.s("singleWorkflowsWithInspections final collector: $data")
               // A null state or a null item list leaves the adapter showing its previous items
               // rather than clearing them.
               data?.items?.let {
                  adapter.initItems(it)
               }
            }
         }
      }
   }

   override fun onItemTypeSelected(item: MainAdapterBaseItem, type: Int?) {
      when (item) {
         is MainAdapterTabsItem -> {
            // A tab selection with no type does nothing, and the workflow keeps its current type.
            type?.let {
               // refresh the workflow for this type
               singleWorkflowViewModel.refreshWorkflow(it)
            }
         }
         is MainAdapterWorkflowInspection -> {
            // An inspection row with no id opens nothing. The parentTypeWorkflow value tells
            // SingleInspectionActivity that it was opened from a workflow.
            item.id?.let {
               // launch single inspection
               val data = ActivityLauncherData(
                  itemId = it,
                  type = Entities.Inspection,
                  parent = "parentTypeWorkflow"
               )
               singleInspectionLauncher.launch(data)
            }
         }
         else -> { return }
      }
   }

   /** Overrides the listener on UiMainAdapter; launch SingleIssueActivity */
   override fun onItemSelected(item: MainAdapterBaseItem) {
      MTLogger.s("onItemSelected: $item")
      item.id?.let {
         // Only issue list items with an id open SingleIssueActivity. Every other item, and any
         // item with a null id, is ignored after logging.
         if (item is MainAdapterIssueListItem) {
            val data = ActivityLauncherData(
               itemId = it,
               type = Entities.Defect
            )
            singleIssueLauncher.launch(data)
         } else return
      } ?: return
   }


}
