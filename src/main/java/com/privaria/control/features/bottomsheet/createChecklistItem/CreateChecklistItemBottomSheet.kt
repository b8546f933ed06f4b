/*
 * A bottom sheet for creating a checklist item within an inspection, sharing three activity-scoped
 * view models with the rest of the screen. The ids passed to newInstance travel through the
 * fragment arguments into the create view model in onCreate. onViewCreated then wires the form
 * inputs and starts five collectors that run while the sheet is started. The save button sets a
 * flag that onDismiss reads to refresh the inspection. openSimpleSelector and
 * handleSimpleSelectorResult are internal, so they can be called from outside this class.
 */
package com.privaria.control.features.bottomsheet.createChecklistItem

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.CreateChecklistitemBottomSheetBinding
import com.privaria.control.features.bottomsheet.createChecklistItem.CreateChecklistItemViewModel.CreateChecklistItemData
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet.SimpleSelectorData
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet.SimpleSelectorType
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel.SimpleSelectorResult
import com.privaria.control.features.singleInspection.SingleInspectionViewModel
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.launch

class CreateChecklistItemBottomSheet :
    CTRLBaseBottomSheetDialog<CreateChecklistitemBottomSheetBinding>(CreateChecklistitemBottomSheetBinding::inflate) {

    companion object {
        private const val INSPECTION_ID = "inspectionId"
        private const val CHECKLIST_ID = "checklistId"

        /**
         * Both ids are stored as longs so they survive fragment re-creation. onCreate reads them
         * back.
         */
        fun newInstance(inspectionId: Long, checklistId: Long) =
            CreateChecklistItemBottomSheet().apply {
                arguments = Bundle().apply {
                    putLong(INSPECTION_ID, inspectionId)
                    putLong(CHECKLIST_ID, checklistId)
                }
            }
    }

    /**
     * This is set only by the save click and read only in onDismiss. Closing the sheet without
     * saving leaves it false, so the inspection is not updated.
     */
    private var shouldUpdateInspectionOnDismiss = false
    private val singleInspectionViewModel: SingleInspectionViewModel by activityViewModels()
    /**
     * Activity-scoped, so this state outlives the sheet. That is why onDismiss has to reset it.
     */
    internal val createChecklistItemViewModel: CreateChecklistItemViewModel by activityViewModels()
    internal val simpleSelectorViewModel: SimpleSelectorViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong yields 0 for a missing key, so null reaches setData only when arguments
        // itself is null.
        createChecklistItemViewModel.setData(
            arguments?.getLong(INSPECTION_ID),
            arguments?.getLong(CHECKLIST_ID)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObserver()
    }

    private fun initUi() {
        binding?.run {
            createChecklistItemSave.apply {
                // Save starts disabled each time the view is created.
                isEnabled = false
                setOnClickListener {
                    // The flag is raised before saving so that the later dismissal triggers the
                    // inspection refresh.
                    shouldUpdateInspectionOnDismiss = true
                    createChecklistItemViewModel.saveChecklistItem()
                }
            }
            createChecklistItemArea.setOnClickListener {
                // The selector is offered only the area ids that the inspection view model reports
                // as available.
                val availableAreaIds = singleInspectionViewModel.getAvailableAreaIds()
                simpleSelectorViewModel.openAreaSelector(availableAreaIds)
            }
            createChecklistItemDescription.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    // Every edit pushes the full current text into the view model. A null Editable
                    // is skipped.
                    override fun afterTextChanged(text: Editable?) {
                        text?.let {
                            createChecklistItemViewModel.setContent(it.toString())
                        }
                    }
                }
            )
        }
    }

    private fun initObserver() {
        // Each collector runs in its own coroutine. repeatOnLifecycle cancels the block when the
        // sheet drops below STARTED and relaunches it when the sheet is started again, so none of
        // them runs while the sheet is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CreateChecklistItemBottomSheetInitObserverClosure1x1(this@CreateChecklistItemBottomSheet)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CreateChecklistItemBottomSheetInitObserverClosure2x1(this@CreateChecklistItemBottomSheet)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CreateChecklistItemBottomSheetInitObserverClosure3x1(this@CreateChecklistItemBottomSheet)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CreateChecklistItemBottomSheetInitObserverClosure4x1(this@CreateChecklistItemBottomSheet)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CreateChecklistItemBottomSheetInitObserverClosure5x1(this@CreateChecklistItemBottomSheet)
            )
        }
    }

    /**
     * Open a simple selector bottom sheet to chose e.g. the area where the checklist item needs
     * to be done.
     *
     * @param simpleSelectorData the data required to open the proper bottomsheet
     */
    internal fun openSimpleSelector(simpleSelectorData: SimpleSelectorData) {
        MTLogger.s("openSimpleSelector: $simpleSelectorData")
        val itemList: ArrayList<MainAdapterBaseItem> = arrayListOf()
        // checkNotNull throws IllegalStateException when the selector data carries no items. The
        // copy gives newInstance the ArrayList it takes.
        itemList.addAll(checkNotNull(simpleSelectorData.items))
        val sheet = SimpleSelectorBottomSheet.newInstance(
            simpleSelectorData.type,
            itemList
        )
        // Showing through childFragmentManager nests the selector inside this sheet rather than
        // the activity.
        sheet.show(childFragmentManager, sheet.tag)
    }

    /**
     * Depending on the [SimpleSelectorResult], the response will be handled.
     * The changes will be done in the [CreateChecklistItemViewModel]
     *
     * @param data The data object with the selected element and the type one
     */
    internal fun handleSimpleSelectorResult(data: SimpleSelectorResult) {
        // Only AREA results change state. Other types are ignored, and so is an AREA result whose
        // item is null.
        when (data.type) {
            SimpleSelectorType.AREA -> {
                MTLogger.s("area selected!: ${data.item}")
                data.item?.let { area ->
                    createChecklistItemViewModel.setArea(area)
                }
            }
            else -> {}
        }
    }

    /**
     * Override on dismiss because the call to update the inspection shall be done once we exit
     * this bottomsheet.
     *
     * After updating the value, it can be resetted in the CreateChecklistItemViewModel
     */
    override fun onDismiss(dialog: DialogInterface) {
        // For example, opening the sheet, saving once and then dismissing calls
        // updateInspectionAfterAddingCheck with the stored inspection id. If that id is null,
        // nothing is sent.
        if (shouldUpdateInspectionOnDismiss) {
            createChecklistItemViewModel.inspectionId?.let { inspectionId ->
                singleInspectionViewModel.updateInspectionAfterAddingCheck(inspectionId)
            }
        }
        // The data is reset whether or not a save happened, so the next opening of this
        // activity-scoped view model starts from empty data.
        createChecklistItemViewModel._createChecklistItemData.value = CreateChecklistItemData()
        super.onDismiss(dialog)
    }
}
