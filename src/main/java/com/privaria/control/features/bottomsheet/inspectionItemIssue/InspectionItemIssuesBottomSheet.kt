/*
 * Shows, in a bottom sheet, the issues of the checklist item currently selected in the
 * activity-shared SingleInspectionViewModel. Three collectors are started from onViewCreated:
 * emissions of the inspection and of the current item ask InspectionItemIssuesViewModel to load
 * issues, and its issueList is pushed into the adapter through updateUi. Tapping an issue opens
 * EditIssueDetailsBottomSheet. The add button starts CreateFeatureItemActivity, and a defect
 * result reloads the issues of the current item.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.adapter.mainAdapter.MainAdapterInspectionItemIssueItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.SingleInspectionIssuesBottomSheetBinding
import com.privaria.control.features.bottomsheet.editDetails.EditIssueDetailsBottomSheet
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.singleInspection.SingleInspectionViewModel
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.models.fullModel.FullInspectionWithFullChapterParents
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class InspectionItemIssuesBottomSheet : Hilt_InspectionItemIssuesBottomSheet<SingleInspectionIssuesBottomSheetBinding>(SingleInspectionIssuesBottomSheetBinding::inflate), UiMainAdapter.MainAdapterListener {

	/**
	 * Scoped to the host activity, so this sheet reads the same inspection and selected item as
	 * the screen that opened it.
	 */
	internal val singleInspectionViewModel: SingleInspectionViewModel by activityViewModels()
	/**
	 * Scoped to this sheet, so each new sheet instance gets its own issue state.
	 */
	internal val inspectionItemIssueViewModel: InspectionItemIssuesViewModel by viewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// initUi runs first so the lateinit adapter exists before any issueList emission reaches
		// updateUi.
		initUi()
		initObserver()
	}

	/**
	 * Set only in initUi. Reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var adapter: UiMainAdapter
	private fun initUi() {
		binding?.let { binding ->
			binding.inspectionIssuesAddNew.setOnClickListener {
				MTLogger.s("inspectionIssuesAddNew")
				createNewIssue()
			}
		}

		adapter = UiMainAdapter()
		binding?.let { binding ->
			binding.inspectionIssuesRV.layoutManager = LinearLayoutManager(context)
			binding.inspectionIssuesRV.adapter =
				adapter.initMainAdapter(requireContext(), binding.inspectionIssuesRV, this)
		}
	}

	private fun initObserver() {
		// repeatOnLifecycle stops collecting below STARTED and starts again on return, so each
		// restart receives the flow's current value again.
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				singleInspectionViewModel.singleInspectionFlow.collect {
					// A null inspection skips loading. Each non-null emission calls the
					// no-argument initInspectionItemIssues.
					val model = it as FullInspectionWithFullChapterParents?
					model?.let {
						inspectionItemIssueViewModel.initInspectionItemIssues()
					}
				}
			}
		}
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				singleInspectionViewModel.currentInspectionItemFlow.collect { inspectionItemItem ->
					if (inspectionItemItem != null && inspectionItemItem is MainAdapterChecklistItemItem) {
						// An item without an id is logged but loads nothing.
						inspectionItemItem.id?.let { id ->
							inspectionItemIssueViewModel.initInspectionItemIssues(id, inspectionItemItem.inspectionStatus)
						}
						MTLogger.d("current item", inspectionItemItem)
					}
				}
			}
		}
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				inspectionItemIssueViewModel.issueList.collect {
					updateUi(it)
					MTLogger.d("current issues", it)
				}
			}
		}
	}

	internal fun updateUi(issues: List<MainAdapterInspectionItemIssueItem>) {
		MTLogger.s("updateUi: $issues")
		// Runs in the view's lifecycle scope, so it is cancelled when the sheet's view is
		// destroyed.
		viewLifecycleOwner.lifecycleScope.launch {
			adapter.initItems(issues)
		}
	}

	override fun onItemSelected(item: MainAdapterBaseItem) {
		MTLogger.s("onItemSelected: $item")
		when (item) {
			is MainAdapterInspectionItemIssueItem -> {
				val missue = item
				val issueId = missue.id
				issueId?.let { id ->
					val editDetailsFragment = EditIssueDetailsBottomSheet.newInstance(itemId = id, content = binding?.inspectionIssuesTitle?.text.toString(), issueNumber = missue.position ?: -1)
					editDetailsFragment.show(childFragmentManager, editDetailsFragment.tag)
				}
			}
			else -> {}
		}
	}

	/* CREATE NEW ISSUE */
	val addIssueActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		// Only an OK result whose createIssueResultType extra is "createIssueResultTypeDefect"
		// reloads the issues. Cancelled results and other types, including the
		// "createIssueResultTypeEdit" sent by createNewIssue, change nothing.
		if (it.resultCode == Activity.RESULT_OK) {
			when (it.data?.getStringExtra("createIssueResultType")) {
				"createIssueResultTypeDefect" -> {
					// The item is read again when the result arrives rather than captured at
					// launch, so a selection change in between reloads the newer item.
					val currentInspectionItem = singleInspectionViewModel.currentInspectionItemFlow.value as? MainAdapterChecklistItemItem
					val currentInspectionItemId = currentInspectionItem?.id
					val currentInspectionItemStatus = currentInspectionItem?.inspectionStatus
					currentInspectionItemId?.let { featureItemId ->
						inspectionItemIssueViewModel.initInspectionItemIssues(featureItemId, currentInspectionItemStatus)
					}
				}
			}
		}
	}

	private fun createNewIssue() {
		val intent = Intent(activity, CreateFeatureItemActivity::class.java)
		// The blocks are passed by enum name in this order: camera, issue details, then returning
		// a result.
		val createIssueFlowBlocks = arrayOf(CreateIssueFlowBlockTypes.CAMERA, CreateIssueFlowBlockTypes.ISSUE_DETAILS, CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT)
		intent.putExtra("createIssueFlowBlocks", createIssueFlowBlocks.map { block -> block.name }.toTypedArray())
		intent.putExtra("createIssueResultType", "createIssueResultTypeEdit")
		intent.putExtra("createIssueParent", "singleInspectionItem")
		intent.putExtra("createIssueOwnerType", "INSPECTION_ITEM")
		// The space id and the parent item id become null extras when no inspection or no
		// checklist item is current.
		intent.putExtra("createIssueSpaceId", singleInspectionViewModel.singleInspectionFlow.value?.inspection?.inspection?.spaceId)
		intent.putExtra("createIssueParentItemId", (singleInspectionViewModel.currentInspectionItemFlow.value as? MainAdapterChecklistItemItem)?.id)
		addIssueActivityResult.launch(intent)
	}

	companion object {
		private const val ITEM_POSITION = "itemPosition"

		fun newInstance(position: Int?): InspectionItemIssuesBottomSheet {
			val bundle = Bundle()
			// A null position is stored as -1 under ITEM_POSITION.
			bundle.putInt(ITEM_POSITION, position ?: -1)
			val fragment = InspectionItemIssuesBottomSheet()
			fragment.arguments = bundle
			return fragment
		}
	}
}
