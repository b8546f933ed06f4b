/*
 * Shows one inspection as a scrolling list of checklist rows under a tab strip of areas, and turns
 * taps on rows, buttons and tabs into calls on SingleInspectionViewModel or into bottom sheets and
 * activities. The internal methods updateUi, initializeTabLayout, hideSpaceAndArea, initListeners
 * and openPdf take view-model data and apply it to the bound views. Tabs and list stay in step
 * both ways: choosing a tab scrolls to that area's first row, and an idle scroll selects the tab
 * of the closest area while the tab listener is detached. Most edits first check canUserInteract.
 * A status change that overwrites a non-pending answer asks for confirmation before it runs.
 */
package com.privaria.control.features.singleInspection

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.common.Consts
import com.privaria.control.customviews.CTRLCommonDialogParams
import com.privaria.control.customviews.CustomProgressBar
import com.privaria.control.customviews.showCommonDialog
import com.privaria.control.databinding.FragmentSingleInspectionBinding
import com.privaria.control.features.bottomsheet.SignatureBottomSheet
import com.privaria.control.features.bottomsheet.SimpleInputBottomSheet
import com.privaria.control.features.bottomsheet.createChecklistItem.CreateChecklistItemBottomSheet
import com.privaria.control.features.bottomsheet.editDetails.EditIssueDetailsBottomSheet
import com.privaria.control.features.bottomsheet.singleInspectionItem.EditSingleInspectionItemBottomSheet
import com.privaria.control.features.bottomsheet.singleInspectionItem.SingleInspectionItemBottomSheet
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.webview.FileViewActivity
import com.privaria.control.features.webview.WebViewActivity
import com.privaria.control.models.enteties.ChecklistItemActionType
import com.privaria.control.models.enteties.ChecklistItemState
import com.privaria.control.models.enteties.ChecklistItemType
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.models.enteties.InspectionItemStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.fullModel.FullInspectionWithFullChapterParents
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.google.android.material.tabs.TabLayout
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class SingleInspectionFragment :
    Hilt_SingleInspectionFragment<FragmentSingleInspectionBinding>(SingleInspectionFragmentClosure),
    UiMainAdapter.MainAdapterListener, SignatureBottomSheet.SignatureBSListener,
    EditIssueDetailsBottomSheet.EditBottomSheetListener, SimpleInputBottomSheet.SimpleInputListener,
    EditSingleInspectionItemBottomSheet.EditSingleInspectionItemListener {

    /**
     * Scoped to the hosting activity through activityViewModels, so the instance outlives this
     * fragment's view and is shared with any other fragment of that activity that asks for the
     * same type.
     */
    internal val singleInspectionViewModel by activityViewModels<SingleInspectionViewModel>()
    /**
     * Assigned in initUi during onViewCreated; initializeTabLayout calls initItems on it, so that
     * method must not run before the view is created.
     */
    lateinit var adapter: UiMainAdapter
    /**
     * The first visible list position, refreshed on every scroll state change; initializeTabLayout
     * scrolls back to it after the items are replaced.
     */
    var firstVisibleItemPosition = 0
    /**
     * Makes tabSelectedListener skip its scroll while the scroll listener is syncing the tab to
     * the list. It is false outside that idle-state handling.
     */
    var isScrollingTriggeredByTabSelection = false


    /**
     * Must be registered at construction, before the fragment is started, as
     * registerForActivityResult requires; createNewIssue launches it.
     */
    private val addIssueActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        MTLogger.c("ownershipBug", "addIssueActivityResult: $result")
        MTLogger.s("addIssueActivityResult: $result")
        // Cancelled or failed results are ignored, and so are OK results whose type extra is
        // anything other than the defect type that createNewIssue sets.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data // Get the Intent with the result
            val resultType = data?.getStringExtra("createIssueResultType")
            // Handle the result using the key-value pair provided in the Intent
            MTLogger.c(
                "ownershipBug",
                "addIssueActivityResult: resultType: $resultType, data: $data"
            )
            MTLogger.s("addIssueActivityResult: resultType: $resultType, data: $data")
            when (resultType) {
                "createIssueResultTypeDefect" -> {
                    // When an issue was raised for a checklist row, that row becomes INVALID, the
                    // next row expands and the tabs are rebuilt. The add-issue button clears
                    // currentInspectionItemFlow first, so its result takes the run branch and only
                    // forces a refresh.
                    val currentItem =
                        singleInspectionViewModel.currentInspectionItemFlow.value
                    currentItem?.copy(inspectionItemStatus = InspectionItemStatus.INVALID)
                        ?.let { checklistItem ->
                            singleInspectionViewModel.updateChecklistItem(
                                checklistItem,
                                expandNext = true,
                                refreshTabs = true,
                            )
                        } ?: run {
                        singleInspectionViewModel.refresh(true)
                    }
                }

                else -> {

                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    /**
     * Wires the list and the tab strip to each other. The scroll listener syncs the tab from the
     * list, and tabSelectedListener syncs the list from the tab.
     */
    private fun initUi() {
        adapter = UiMainAdapter()
        // If the view binding is null, nothing is wired and the adapter stays unattached.
        binding?.let {
            it.singleInspectionRV.adapter =
                adapter.initMainAdapter(requireContext(), it.singleInspectionRV, this)
            it.singleInspectionRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // If the user stops scrolling (which means they're no longer dragging)
                    MTLogger.s("onScrollStateChanged: $newState - $isScrollingTriggeredByTabSelection")
                    // Once scrolling stops, the tab of the area nearest the first visible row is
                    // selected. For example, first visible row 12 with areas starting at rows 0
                    // and 10 should select the second tab, as long as findClosestAreaPositionIndex
                    // returns index 1. A null result falls back to tab 0.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!isScrollingTriggeredByTabSelection) {
                            // Set before selectTab so the tab callback treats the selection as
                            // list-driven. The listener is also removed around selectTab, so the
                            // list is not scrolled again to the top of the area.
                            isScrollingTriggeredByTabSelection = true
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val firstVisiblePosition =
                                layoutManager.findFirstVisibleItemPosition()
                            MTLogger.s("firstVisiblePosition: $firstVisiblePosition")
                            // Stored on the view model so the reading position is still there
                            // after this fragment's view is rebuilt.
                            singleInspectionViewModel.currentShowingPosition =
                                firstVisiblePosition
                            val currentShowingTab =
                                singleInspectionViewModel.findClosestAreaPositionIndex(
                                    firstVisiblePosition
                                ) ?: 0
                            val tabAt =
                                binding?.singleInspectionTabLayout?.getTabAt(currentShowingTab)
                            MTLogger.s("currentShowingTab: $currentShowingTab")
                            binding?.apply {
                                singleInspectionTabLayout.removeOnTabSelectedListener(
                                    tabSelectedListener
                                )
                                tabAt?.let { tab -> singleInspectionTabLayout.selectTab(tab) }
                                singleInspectionTabLayout.addOnTabSelectedListener(
                                    tabSelectedListener
                                )
                            }
                        }
                    }
                    // Runs after the sync block in the same idle event, so the flag always ends up
                    // false once scrolling settles and the next user tab tap scrolls the list
                    // again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isScrollingTriggeredByTabSelection = false
                        MTLogger.s("currentShowingTab: - isScrollingTriggeredByTabSelection $isScrollingTriggeredByTabSelection")
                    }
                    // Recorded on every state change, not only on idle. This is the value
                    // initializeTabLayout restores.
                    firstVisibleItemPosition =
                        (binding?.singleInspectionRV?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    MTLogger.s("onScrolling: $firstVisibleItemPosition")
                }
            })
            it.singleInspectionTabLayout.addOnTabSelectedListener(tabSelectedListener)
            // With no item animator, rebinding rows after data changes does not cross-fade or
            // shift them, so the list does not flicker on each refresh.
            it.singleInspectionRV.itemAnimator = null
        }
    }

    /**
     * Not called during view creation. When the user cannot interact, it returns before attaching
     * any click listener, so the add, check, submit and area-edit controls stay inert.
     */
    internal fun initListeners() {
        binding?.let {
            if (!singleInspectionViewModel.canUserInteract()) return
            it.singleInspectionAddIssue.setOnClickListener {
                // Clears the current row so the issue is tied to the inspection as a whole. This
                // also makes the activity result refresh rather than mark a row invalid.
                singleInspectionViewModel.currentInspectionItemFlow.value = null
                createNewIssue(false)
            }
            it.singleInspectionAddCheck.setOnClickListener {
                val singleInspection = singleInspectionViewModel.singleInspectionFlow.value
                // A missing inspection or checklist is passed on as -1 rather than blocking the
                // sheet.
                val inspectionId = singleInspection?.inspection?.inspection?.id ?: -1
                val checklistId = singleInspection?.inspection?.checklist?.checklist?.id ?: -1
                MTLogger.s("singleInspectionAddCheck: inspectionId: $inspectionId, checklistId: $checklistId")
                val checklistItemBottomSheet =
                    CreateChecklistItemBottomSheet.newInstance(inspectionId, checklistId)
                checklistItemBottomSheet.show(
                    childFragmentManager,
                    checklistItemBottomSheet.tag
                )
            }
            it.singleInspectionSubmitBtn.setOnClickListener {
                singleInspectionViewModel.setInspectionCompleted()
            }

            it.singleInspectionAreaEdit.setOnClickListener {
                // The current label text is prefilled; the edited value comes back through
                // onSimpleInputResult.
                val oldValue = binding?.singleInspectionAreaText?.text.toString()
                val singleInspectionNameBottomSheet = SimpleInputBottomSheet.newInstance(
                    "Edit Area",
                    oldValue
                )
                singleInspectionNameBottomSheet.show(
                    childFragmentManager,
                    "SimpleInputBottomSheet"
                )
            }
        }
    }

    private fun initObservers() {
        // The first three collectors use the fragment's own lifecycle, the last two the view's.
        // Each pauses below STARTED and restarts its block each time the owner returns to STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SingleInspectionFragmentInitObserversClosure1x1(this@SingleInspectionFragment)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SingleInspectionFragmentInitObserversClosure2x1(this@SingleInspectionFragment)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SingleInspectionFragmentInitObserversClosure3x1(this@SingleInspectionFragment)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SingleInspectionFragmentInitObserversClosure4x1(this@SingleInspectionFragment)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SingleInspectionFragmentInitObserversClosure5x1(this@SingleInspectionFragment)
            )
        }
    }

    /**
     * Hides every space and area view, including the edit button.
     */
    internal fun hideSpaceAndArea() {
        binding?.apply {
            singleInspectionSpace.gone()
            singleInspectionSpaceText.gone()
            singleInspectionArea.gone()
            singleInspectionAreaText.gone()
            singleInspectionAreaEdit.gone()
        }
    }

    /**
     * Fills the header and picks the progress mode. A COMPLETED inspection with at least one issue
     * tracks issues on a horizontal bar; otherwise any checklist items are tracked on a circular
     * one. For example, 3 of 5 checks completed leaves submit disabled, and 5 of 5 enables it. A
     * null inspection leaves the views unchanged.
     */
    internal fun updateUi(singleInspection: FullInspectionWithFullChapterParents?) {
        singleInspection?.let {
            binding?.apply {
                // Disabled first, so submit stays off when there are neither qualifying issues nor
                // any checklist items and neither branch below runs.
                singleInspectionSubmitBtn.isEnabled = false
                singleInspectionOperatorNameText.text = singleInspection.inspection.operator?.fullName ?: "--------"
                // The last status change time is shown, falling back to the creation time when
                // there has been none.
                singleInspectionDateText.text = DateUtils.parseStringDateToUsDateAndTime(
                    singleInspection.inspection.inspection.statusUpdatedAt
                        ?: singleInspection.inspection.inspection.createdAt
                )
                singleInspectionSpaceText.text =
                    singleInspection.inspection.space?.getFullSpaceName() ?: ""
                singleInspectionAreaText.text = singleInspection.inspection.inspection.areaText
                if (singleInspection.inspection.inspection.status == InspectionStatus.COMPLETED &&
                    singleInspection.getTotalIssuesCount() > 0
                ) {
                    binding?.singleInspectionPb?.setType(CustomProgressBar.ProgressBarType.HORIZONTAL)
                    binding?.singleInspectionPb?.setMax(singleInspection.getTotalIssuesCount())
                    binding?.singleInspectionPb?.setProgress(
                        singleInspection.getCompletedIssuesCount(),
                        "${singleInspection.getCompletedIssuesCount()}/${singleInspection.getTotalIssuesCount()} Issues completed"
                    )
                    binding?.singleInspectionSubmitBtn?.isEnabled =
                        singleInspection.getCompletedIssuesCount() ==
                                singleInspection.getTotalIssuesCount()
                } else if (singleInspection.getTotalChecklistCount() > 0) {
                    binding?.singleInspectionPb?.setType(CustomProgressBar.ProgressBarType.CIRCULAR)
                    binding?.singleInspectionPb?.setMax(singleInspection.getTotalChecklistCount())
                    binding?.singleInspectionPb?.setProgress(
                        singleInspection.getCompletedChecklistCount(),
                        "${singleInspection.getCompletedChecklistCount()}/${singleInspection.getTotalChecklistCount()} Checks completed"
                    )
                    binding?.singleInspectionSubmitBtn?.isEnabled =
                        singleInspection.getCompletedChecklistCount() ==
                                singleInspection.getTotalChecklistCount()
                }
                // Visibility is decided apart from progress. A completed inspection shows the
                // status badge and hides submit and the action buttons, and a read-only user sees
                // neither. Only an open inspection for an interactive user hides the badge and
                // shows the buttons.
                if (singleInspection.inspection.inspection.status == InspectionStatus.COMPLETED) {
                    binding?.singleInspectionStatus?.setStatus(InspectionStatus.COMPLETED)
                    binding?.singleInspectionStatus?.show()
                    binding?.singleInspectionSubmitBtn?.gone()
                    binding?.singleInspectionBtnsLayout?.gone()
                } else if (!singleInspectionViewModel.canUserInteract()) {
                    binding?.singleInspectionSubmitBtn?.gone()
                    binding?.singleInspectionBtnsLayout?.gone()
                } else {
                    binding?.singleInspectionStatus?.gone()
                    binding?.singleInspectionSubmitBtn?.show()
                    binding?.singleInspectionBtnsLayout?.show()
                }
            }
        }
    }

    /**
     * The tab strip is rebuilt from areaPositions only when it is empty or refreshTabs is set.
     * Otherwise existing tabs keep their selection and only their labels are updated by index. The
     * adapter items are replaced in both cases.
     */
    internal fun initializeTabLayout(inspectionItemsData: SingleInspectionViewModel.InspectionItemsData?) {
        val forceRefresh = inspectionItemsData?.refreshTabs
        MTLogger.s("initializeTabLayout forceRefresh: $forceRefresh")
        inspectionItemsData?.let {
            binding?.let {
                if (it.singleInspectionTabLayout.tabCount == 0 ||
                    inspectionItemsData.refreshTabs
                ) {
                    // Each tab is tagged with its AreaPosition, which tabSelectedListener reads to
                    // find the row to scroll to. A label missing from tabsText yields a tab with
                    // null text.
                    it.singleInspectionTabLayout.removeAllTabs()
                    inspectionItemsData.areaPositions.forEach { position ->
                        it.singleInspectionTabLayout.addTab(
                            it.singleInspectionTabLayout.newTab()
                                .setText(inspectionItemsData.tabsText[position.areaName])
                                .setTag(position)
                        )
                    }
                } else {
                    // The selection listener is detached while labels change and attached again
                    // afterwards.
                    it.singleInspectionTabLayout.removeOnTabSelectedListener(
                        tabSelectedListener
                    )
                    // Labels are matched to tabs by index. If areaPositions has grown since the
                    // last rebuild, getTabAt returns null for the extra areas and they get no tab
                    // until refreshTabs is set.
                    inspectionItemsData.areaPositions.forEachIndexed { index, position ->
                        val tab = it.singleInspectionTabLayout.getTabAt(index)
                        tab?.text = inspectionItemsData.tabsText[position.areaName]
                    }
                    it.singleInspectionTabLayout.addOnTabSelectedListener(
                        tabSelectedListener
                    )
                }
            }
            adapter.initItems(inspectionItemsData.items)
            // Only when the focused row is past index 1, the list is put back at the first visible
            // position saved by the scroll listener, so replacing the items does not jump the
            // reader to the top.
            if (inspectionItemsData.focusedItemPosition > 1) {
                binding?.singleInspectionRV?.layoutManager?.let { layoutManager ->
                    (layoutManager as LinearLayoutManager).scrollToPosition(
                        firstVisibleItemPosition
                    )
                }
            }
        }
    }

    /**
     * A checklist row toggles its expanded state in the view model. A menu row opens the issue
     * editor with empty content, without checking canUserInteract.
     */
    override fun onItemSelected(item: MainAdapterBaseItem) {
        when (item) {
            is MainAdapterChecklistItemItem -> singleInspectionViewModel.updatedExpandableItem(item)
            is MainAdapterCustomMenuItem -> {
                MTLogger.s("onItemSelected: $item")
                // Items without an id open nothing. The Long id is passed both as the defect id
                // and, narrowed to Int, as the issue number.
                item.id?.let {
                    val editIssueDetailsBottomSheet = EditIssueDetailsBottomSheet.newInstance(
                        itemId = it,
                        content = "",
                        issueNumber = it.toInt()
                    )
                    editIssueDetailsBottomSheet.show(
                        childFragmentManager,
                        "EditIssueBottomSheet"
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Only icon rows react here, and only for interactive users.
     */
    override fun onItemClicked(item: MainAdapterBaseItem) {
        when (item) {
            is MainAdapterSimpleIconItem -> {
                if (!singleInspectionViewModel.canUserInteract()) return
                item.id?.let {
                    // Unlike the menu item path, this passes the row's text as the content
                    // and is blocked for read-only users.
                    val editIssueDetailsBottomSheet = EditIssueDetailsBottomSheet.newInstance(
                        itemId = it,
                        content = item.spannableString.toString(),
                        issueNumber = it.toInt()
                    )
                    editIssueDetailsBottomSheet.show(
                        childFragmentManager,
                        editIssueDetailsBottomSheet.tag
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Maps a tapped state to an update, depending on the row type. STANDARD and EMBEDDING rows may
     * confirm before overwriting an answer, and SIGNATURE rows update directly. Any other type is
     * ignored.
     */
    override fun onChecklistItemStatusClick(
        state: ChecklistItemState,
        item: MainAdapterChecklistItemItem,
        position: Int
    ) {
        MTLogger.s("onChecklistItemStatusClick: $state $item")
        if (!singleInspectionViewModel.canUserInteract()) return

        when (item.checklistItemType) {
            ChecklistItemType.STANDARD, ChecklistItemType.EMBEDDING -> {
                when (state) {
                    // Marking invalid starts the defect-creation flow in the view model, after
                    // confirmation when the row already held a different non-pending answer.
                    ChecklistItemState.Invalid -> {
                        showResetCheck(
                            oldItem = item,
                            newStatus = InspectionItemStatus.INVALID,
                            onCheckCompleted = {
                                singleInspectionViewModel.updateSingleChecklistItemFlow(
                                    item = item,
                                    action = ChecklistItemActionType.CREATE_DEFECT,
                                    position = position
                                )
                            }
                        )
                    }

                    ChecklistItemState.Valid -> {
                        // When a photo or description is required, the view model drives a
                        // MARK_AS_VALID flow to collect them rather than setting the status here.
                        if (item.isPhotoRequired || item.isDescriptionRequired) {
                            singleInspectionViewModel.updateSingleChecklistItemFlow(
                                item = item,
                                action = ChecklistItemActionType.MARK_AS_VALID,
                                position = position
                            )
                        } else {
                            // EMBEDDING rows become DONE with the description cleared and no
                            // confirmation. STANDARD rows become VALID through the confirm path,
                            // which also removes any related issue.
                            if (item.checklistItemType == ChecklistItemType.EMBEDDING) {
                                singleInspectionViewModel.updateChecklistItem(
                                    item.copy(
                                        description = "",
                                        inspectionItemStatus = InspectionItemStatus.DONE
                                    ),
                                    expandNext = true
                                )
                            } else {
                                showResetCheck(
                                    oldItem = item,
                                    newStatus = InspectionItemStatus.VALID,
                                    onCheckCompleted = {
                                        onConfirmInspectionUpdate(
                                            item,
                                            InspectionItemStatus.VALID
                                        )
                                    }
                                )
                            }
                        }
                    }

                    // N/A maps to IRRELEVANT through the same confirm path as VALID.
                    ChecklistItemState.Na -> {
                        showResetCheck(
                            oldItem = item,
                            newStatus = InspectionItemStatus.IRRELEVANT,
                            onCheckCompleted = {
                                onConfirmInspectionUpdate(
                                    item,
                                    InspectionItemStatus.IRRELEVANT
                                )
                            }
                        )
                    }

                    // Deleting always asks first, whatever the current status.
                    ChecklistItemState.Delete -> {
                        showDeleteCheck(
                            onCheckDeleteConfirm = {
                                onConfirmInspectionDelete(item)
                            }
                        )
                    }

                    else -> {
                        // Do Nothing
                    }
                }
            }

            // Checked again here although the same check ran above, so it has no further effect on
            // this path.
            ChecklistItemType.SIGNATURE -> {
                if (!singleInspectionViewModel.canUserInteract()) return
                when (state) {
                    ChecklistItemState.Invalid -> {
                        singleInspectionViewModel.updateSingleChecklistItemFlow(
                            item = item,
                            action = ChecklistItemActionType.CREATE_DEFECT,
                            position = position
                        )
                    }

                    // N/A on a signature row is stored as IRRELEVANT without confirmation and
                    // without removing related issues, unlike STANDARD rows.
                    ChecklistItemState.Na -> {
                        singleInspectionViewModel.updateChecklistItem(
                            item.copy(
                                inspectionItemStatus = InspectionItemStatus.IRRELEVANT
                            ),
                            expandNext = true
                        )
                    }

                    else -> {
                        // Any other state, such as Valid, starts the signature capture flow; its
                        // result returns through onSignatureResult.
                        singleInspectionViewModel.updateSingleChecklistItemFlow(
                            item = item,
                            action = ChecklistItemActionType.ADD_SIGNATURE,
                            position = position
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Asks for confirmation only when the row already holds a non-pending status that differs from
     * the new one. For example, VALID to IRRELEVANT asks, while PENDING to VALID or VALID to VALID
     * runs onCheckCompleted directly. With no attached context, nothing happens.
     */
    private fun showResetCheck(
        oldItem: MainAdapterChecklistItemItem,
        newStatus: InspectionItemStatus,
        onCheckCompleted: (() -> Unit)
    ) {
        if (oldItem.inspectionItemStatus != InspectionItemStatus.PENDING &&
            oldItem.inspectionItemStatus != newStatus
        ) {
            val context = context
            context?.let {
                val title = getString(R.string.reset_checks_modal_title)
                val content = getString(R.string.reset_checks_modal_content)
                val dismissText = getString(R.string.cancel)
                val confirmText = getString(R.string.popup_confirm)
                it.showCommonDialog(
                    params = CTRLCommonDialogParams(
                        positiveButtonText = confirmText,
                        negativeButtonText = dismissText,
                        title = title,
                        body = content,
                        positiveAction = SingleInspectionFragmentShowResetCheckClosure(onCheckCompleted),
                        negativeAction = SingleInspectionFragmentShowResetCheckClosure2
                    )
                )
            }
        } else {
            onCheckCompleted.invoke()
        }
    }

    /**
     * Always shows the delete dialog; onCheckDeleteConfirm is handed to the positive action. If
     * the fragment has no context, the delete is dropped.
     */
    private fun showDeleteCheck(
        onCheckDeleteConfirm: (() -> Unit)
    ) {
        val context = context
        context?.let {
            val title = getString(R.string.inspection_delete_modal_title)
            val content = getString(R.string.popup_delete_check_body)
            val dismissText = getString(R.string.cancel)
            val confirmText = getString(R.string.popup_confirm)
            it.showCommonDialog(
                params = CTRLCommonDialogParams(
                    positiveButtonText = confirmText,
                    negativeButtonText = dismissText,
                    title = title,
                    body = content,
                    positiveAction = SingleInspectionFragmentShowDeleteCheckClosure(onCheckDeleteConfirm),
                    negativeAction = SingleInspectionFragmentShowDeleteCheckClosure2,
                    icon = R.drawable.ic_confirm_delete
                )
            )
        }
    }

    /**
     * Any non-INVALID status first asks the view model to delete a related issue. The row is then
     * saved with the new status and an empty description, and true is passed as the second
     * argument.
     */
    private fun onConfirmInspectionUpdate(
        item: MainAdapterChecklistItemItem,
        newStatus: InspectionItemStatus
    ) {
        if (newStatus != InspectionItemStatus.INVALID) {
            singleInspectionViewModel.checkForRelatedIssueAndDelete(item)
        }
        singleInspectionViewModel.updateChecklistItem(
            item.copy(
                description = "",
                inspectionItemStatus = newStatus
            ),
            true
        )
    }

    private fun onConfirmInspectionDelete(item: MainAdapterChecklistItemItem) {
        singleInspectionViewModel.deleteInspectionItem(item)
    }

    /**
     * Opens CreateFeatureItemActivity for a new defect and waits for its result in
     * addIssueActivityResult. With currentInspectionItem true the issue's parent is the current
     * row; otherwise it is the inspection id, and a null id is put as a null extra.
     */
    internal fun createNewIssue(currentInspectionItem: Boolean) {
        MTLogger.c("ownershipBug", "createNewIssue")
        val intent = Intent(activity, CreateFeatureItemActivity::class.java)
        // Block names are sent as strings through the intent, in the order listed.
        val createIssueFlowBlocks = mutableListOf(
            CreateIssueFlowBlockTypes.CAMERA,
            CreateIssueFlowBlockTypes.ISSUE_DETAILS,
            CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT
        )
        if (!singleInspectionViewModel.isPartOfDailyLogOrSubmittalFlow) {
            createIssueFlowBlocks.remove(CreateIssueFlowBlockTypes.SELECT_SPACE)
        }
        // The result-type extra sent here is the value that addIssueActivityResult expects to read
        // back from the returned intent.
        intent.putExtra("createIssueFlowBlocks", createIssueFlowBlocks.map { it.name }.toTypedArray())
        intent.putExtra(
            "createIssueResultType",
            "createIssueResultTypeDefect"
        )
        intent.putExtra(
            "createIssueParent",
            "singleInspectionItem"
        )
        intent.putExtra(
            "createIssueOwnerType",
            "INSPECTION_ITEM"
        )
        intent.putExtra(
            "createIssueSpaceId",
            singleInspectionViewModel.singleInspectionFlow.value?.inspection?.inspection?.spaceId
        )
        // Space is required exactly when this inspection is not part of a daily log or submittal
        // flow.
        intent.putExtra(
            "createIssueIsSpaceRequired",
            !singleInspectionViewModel.isPartOfDailyLogOrSubmittalFlow
        )
        if (currentInspectionItem) {
            intent.putExtra(
                "createIssueParentItemId",
                singleInspectionViewModel.currentInspectionItemFlow.value?.id
            )
        } else {
            intent.putExtra(
                "createIssueInspectionId",
                singleInspectionViewModel.singleInspectionFlow.value?.inspection?.inspection?.id
            )
        }
        // Pending item changes are pushed to sync before the other activity starts.
        singleInspectionViewModel.forceUpdateInspectionItemsToBeSynced()
        addIssueActivityResult.launch(intent)
    }

    /**
     * Viewing a row's details or its issues is allowed for everyone, while editing the row needs
     * canUserInteract. Other action types are ignored.
     */
    override fun onChecklistItemClick(
        item: MainAdapterChecklistItemItem,
        actionType: ChecklistItemActionType,
    ) {
        when (actionType) {
            ChecklistItemActionType.SINGLE_CHECKLIST_ITEM -> {
                val singleCheckItemBottomSheet = SingleInspectionItemBottomSheet.newInstance(item)
                singleCheckItemBottomSheet.show(
                    childFragmentManager,
                    "SingleChecklistItemBottomSheet"
                )
            }
            ChecklistItemActionType.INSPECTION_ITEM_ISSUES -> {
                // Position 0 is passed because no list position is known on this path.
                singleInspectionViewModel.updateSingleChecklistItemFlow(
                    item = item,
                    action = actionType,
                    position = 0
                )
            }
            ChecklistItemActionType.EDIT_SINGLE_CHECKLIST_ITEM -> {
                if (!singleInspectionViewModel.canUserInteract()) return
                MTLogger.s("InspectionItemsFragment EDIT_SINGLE_CHECKLIST_ITEM $item")
                val editSingleCheckItemBottomSheet = EditSingleInspectionItemBottomSheet.newInstance(item)
                editSingleCheckItemBottomSheet.show(
                    childFragmentManager,
                    "EditSingleChecklistItemBottomSheet"
                )
            }
            else -> {
                // Do Nothing
            }
        }
    }

    /**
     * Scrolls the list so the chosen area's first row sits at the top, offset 0. Selections made
     * by the scroll listener are skipped through isScrollingTriggeredByTabSelection, and the
     * listener is also detached during them.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            MTLogger.s("onTabSelected - isScrollingTriggeredByTabSelection: $isScrollingTriggeredByTabSelection")
            if (!isScrollingTriggeredByTabSelection) {
                // User is interacting directly with the TabLayout
                val areaPosition = tab.tag as SingleInspectionViewModel.AreaPosition
                val position = areaPosition.adapterPosition
                MTLogger.s("scrollToPosition: $position firstVisibleItemPosition: $firstVisibleItemPosition")
                val layoutManager = binding?.singleInspectionRV?.layoutManager
                (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Only the image and signer name reach the view model; userId and commentText are not used.
     */
    override fun onSignatureResult(
        signatureImage: Uri,
        userId: Long?,
        commentText: String?,
        signerName: String?
    ) {
        singleInspectionViewModel.saveSignature(signatureImage, signerName)
    }

    /**
     * Links and files are gated by canUserInteract, so read-only users cannot open them from here.
     * Other item types or type codes are ignored.
     */
    override fun onItemTypeSelected(item: MainAdapterBaseItem, type: Int?) {
        if(!singleInspectionViewModel.canUserInteract()) return;
        when (type) {
            Consts.ITEM_TYPE_LINK_CLICKED -> {
                if (item is MainAdapterSimpleItem) {
                    MTLogger.s("link clicked: ${item.simpleItem}")
                    openLink(item.simpleItem)
                }
            }

            Consts.ITEM_TYPE_FILE_CLICKED -> {
                if (item is MainAdapterSimpleItem) {
                    MTLogger.s("file clicked: ${item.id} - ${item.simpleItem}")
                    // Files are fetched by id through the view model; a row without an id does
                    // nothing.
                    item.id?.let {
                        singleInspectionViewModel.fetchPdfAndOpen(it)
                    }
                }
            }
        }
    }

    private fun openLink(link: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("link", link)
        startActivity(intent)
    }

    /**
     * Opens a fetched file in FileViewActivity. The mime type goes along as given and may be null.
     */
    internal fun openPdf(pdfLink: String, mimeType: String?) {
        val intent = Intent(requireContext(), FileViewActivity::class.java)
        intent.putExtra("link", pdfLink)
        intent.putExtra("mimeType", mimeType)
        startActivity(intent)
    }

    /**
     * Any finished issue edit reloads the inspection, whatever the defect id.
     */
    override fun onEditDone(defectId: Long) {
        singleInspectionViewModel.refresh()
    }

    /**
     * This callback reloads only when forceRefresh is true.
     */
    override fun onEditDone(forceRefresh: Boolean) {
        if (forceRefresh) {
            singleInspectionViewModel.refresh()
        }
    }

    /**
     * The label is updated at once so the new area name shows before the view model has saved it.
     */
    override fun onSimpleInputResult(input: String) {
        binding?.singleInspectionAreaText?.setText(input)
        singleInspectionViewModel.updateAreaName(input)
    }
}
