/*
 * Shows one RFI as a list built by UiMainAdapter, with a comment bar below it, and sends every
 * action from the list, the comment view, the menu sheet and the edit sheet to SingleRFIViewModel
 * or SimpleSelectorViewModel. Both view models are scoped to the activity, so the bottom sheets
 * opened here share them. onViewCreated builds the adapter first and then starts eight
 * lifecycle-bound collectors. The camera flow is a round trip: startCameraFlow puts extras on the
 * intent, and handleCreateImageResult reads the same keys back to pick which view model call saves
 * the photos.
 */
package com.privaria.control.features.singleRFI

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChatHeader
import com.privaria.control.adapter.mainAdapter.MainAdapterCommentTitle
import com.privaria.control.adapter.mainAdapter.MainAdapterSingleRFI
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.ActivityLauncherContract
import com.privaria.control.common.ActivityLauncherData
import com.privaria.control.common.ActivityLauncherListContract
import com.privaria.control.common.ActivityLauncherListData
import com.privaria.control.common.Consts
import com.privaria.control.customviews.CTRLCommonDialogParams
import com.privaria.control.customviews.CommentView
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.customviews.showCommonDialog
import com.privaria.control.databinding.FragmentSingleRfiBinding
import com.privaria.control.features.abs.RecyclerViewStateManagementFragment
import com.privaria.control.features.bottomsheet.RFIAnswerBottomSheet
import com.privaria.control.features.bottomsheet.RFIAssignmentBottomSheet
import com.privaria.control.features.bottomsheet.RFIReopnBottomSheet
import com.privaria.control.features.bottomsheet.customMenu.CustomMenuBottomSheet
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.createFeatureItem.filldetails.FillRFIDetailsBottomSheet
import com.privaria.control.features.fullImage.FullImageActivity
import com.privaria.control.features.share.ShareActivity
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.features.webview.FileViewActivity
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.models.enteties.CustomMenuType
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.models.enteties.PrivateChatMenuItems
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.models.enteties.SingleRFIMenuItems
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt supplies the generated base Hilt_SingleRFIFragment, which inflates
 * FragmentSingleRfiBinding. The binding is nullable here, so every view access goes through
 * binding?, and nothing happens while no view exists.
 */
@AndroidEntryPoint(RecyclerViewStateManagementFragment::class)
class SingleRFIFragment :
    Hilt_SingleRFIFragment<FragmentSingleRfiBinding>(FragmentSingleRfiBinding::inflate),
    UiMainAdapter.MainAdapterListener,
    FeatureHeader.FeatureHeaderAdapterListener,
    CommentView.CommentViewListener,
    CustomMenuBottomSheet.CustomMenuListener,
    FillRFIDetailsBottomSheet.FillRFIDetailsListener {

    /**
     * Assigned in initUi on each view creation. Reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: UiMainAdapter

    /**
     * activityViewModels returns the instance owned by the host activity, so its state outlives
     * this fragment's view and is shared with any other fragment or sheet of the same activity.
     */
    internal val singleRFIViewModel by activityViewModels<SingleRFIViewModel>()
    internal val simpleSelectorViewModel by activityViewModels<SimpleSelectorViewModel>()

    /**
     * Returns null when there is no view binding, that is, before the view is created or after it
     * is destroyed.
     */
    override fun getRecyclerView() = binding?.singleRFIFragList

    /**
     * initUi must run before initObservers so the adapter and listeners exist before any collector
     * can deliver data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() {
        // A new adapter is created each time the view is created, so nothing from an earlier
        // view's list carries over.
        adapter = UiMainAdapter()
        binding?.let { binding ->
            binding.singleRFIFragList.adapter = adapter.initMainAdapter(
                requireContext(),
                binding.singleRFIFragList,
                this,
                MainAdapterViewType.EMPTY_RFI
            )
            binding.singleRFIFragCommentView.setCommentViewListener(this)
            // With no item animator, list updates are applied without change or move animations.
            binding.singleRFIFragList.itemAnimator = null
        }
    }

    private fun initObservers() {
        // All flows are collected in the view lifecycle scope; each collects only while at least
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle suspends until the view lifecycle is destroyed, so each collector
            // gets its own launch; putting them in one coroutine would leave the later ones
            // waiting.
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleRFIFragmentInitObserversClosure1x1(this@SingleRFIFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleRFIFragmentInitObserversClosure2x1(this@SingleRFIFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleRFIFragmentInitObserversClosure3x1(this@SingleRFIFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleRFIFragmentInitObserversClosure4x1(this@SingleRFIFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleRFIFragmentInitObserversClosure5x1(this@SingleRFIFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleRFIFragmentInitObserversClosure6x1(this@SingleRFIFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleRFIFragmentInitObserversClosure7x1(this@SingleRFIFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleRFIFragmentInitObserversClosure8x1(this@SingleRFIFragment))
        }
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires.
     * Results other than RESULT_OK are dropped without a callback.
     */
    val addIssueActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            handleCreateImageResult(data)
        }
    }

    /**
     * Acts only when the result type is "createIssueResultTypePhotos"; a null intent fails that
     * check and does nothing. The "createIssueParent" value is the parentType that startCameraFlow
     * sent. onCommentAddClick sends "singleRFI", which saves a comment attachment.
     * "singleRFIAnswer" updates answer images, and any other parent is ignored.
     */
    private fun handleCreateImageResult(data: Intent?) {
        if (data?.getStringExtra("createIssueResultType") == "createIssueResultTypePhotos") {
            // Null if the extra is missing. The null list is passed to the view model unchanged.
            val bitmapList: ArrayList<Uri>? =
                data.getParcelableArrayListExtra("createIssueResultImages")
            MTLogger.s("addIssueActivityResult IMAGES: $bitmapList")
            val body: String? = data.getStringExtra("createIssueResultText")
            val parentType = data.getStringExtra("createIssueParent")
            MTLogger.s("addIssueActivityResult TEXT: $body, parentType: $parentType")

            when (parentType) {
                "singleRFI" -> singleRFIViewModel.saveCommentAttachmentAndRefresh(
                    cachedImages = bitmapList, imagesBody = body
                )
                "singleRFIAnswer" -> singleRFIViewModel.updateAnswerImages(
                    bitmapList, body
                )
            }
        }
    }

    private val fullImageTarget = FullImageActivity::class.java
    /**
     * The full-image activity's result is not used beyond the log line.
     */
    private val fullImageTargetLauncher =
        registerForActivityResult(ActivityLauncherListContract(fullImageTarget)) { result ->
            MTLogger.s("fullImageTargetLauncher result: $fullImageTarget")
        }

    private val shareRFITarget = ShareActivity::class.java
    private val shareRFILauncher =
        registerForActivityResult(ActivityLauncherContract(shareRFITarget)) { result ->
            MTLogger.s("shareRFILauncher result: $result")
        }

    /**
     * Forwards the chat id unchanged, including null.
     */
    override fun onChatGroupClick(chatId: Long?) {
        singleRFIViewModel.updateCurrentChatId(chatId)
    }

    /**
     * Only MainAdapterSingleRFI and MainAdapterChatHeader items react, and only to the type
     * constants listed. Any other item or type, including a null type, does nothing. Each sheet is
     * shown on childFragmentManager, so it is tied to this fragment.
     */
    override fun onItemTypeSelected(item: MainAdapterBaseItem, type: Int?) {
        if (item is MainAdapterSingleRFI || item is MainAdapterChatHeader) {
            when (type) {
                Consts.ITEM_TYPE_MENU -> {
                    CustomMenuBottomSheet.newInstance(type = CustomMenuType.PRIVATE_CHAT)
                        .show(childFragmentManager, "CustomMenuBottomSheet")
                }

                Consts.ITEM_TYPE_RFI_ANSWER -> {
                    RFIAnswerBottomSheet().show(childFragmentManager, "RFIAnswerBottomSheet")
                }

                Consts.ITEM_TYPE_RFI_REASSIGN -> {
                    RFIAssignmentBottomSheet().show(
                        childFragmentManager,
                        "RFIReassignBottomSheet"
                    )
                }

                Consts.ITEM_TYPE_RFI_REOPEN -> {
                    RFIReopnBottomSheet().show(childFragmentManager, "RFIReopenBottomSheet")
                }

                Consts.ITEM_TYPE_RFI_COLLABORATE -> {
                    // Opens a multi-selector preloaded with the current collaborator groups and
                    // passes the owner and assignee ids as preRemoveGroupIds. The selection comes
                    // back typed RFI_COLLABORATOR and is handled in
                    // handleSimpleMultiSelectorResult.
                    simpleSelectorViewModel.openAssigneeMultiSelector(
                        selectedIds = singleRFIViewModel.getCollaboratedGroups(),
                        customType = SimpleSelectorBottomSheet.SimpleSelectorType.RFI_COLLABORATOR,
                        preRemoveGroupIds = singleRFIViewModel.getOwnerAndAssigneeIds()
                    )
                }

                Consts.ITEM_TYPE_RFI_CANCEL -> {
                    showCancelRFIDialog()
                }

                Consts.ITEM_TYPE_RFI_SUBMIT -> {
                    // Submitting sets the status to OPEN at once with no confirmation. Cancelling
                    // goes through showCancelRFIDialog.
                    singleRFIViewModel.updateRFIStatus(RFIStatus.OPEN)
                }

                Consts.ITEM_TYPE_RFI_EDIT -> {
                    // The sheet gets the current rfiItemId and reports completion through
                    // onRFIEditDone.
                    FillRFIDetailsBottomSheet.newInstance(singleRFIViewModel.rfiItemId)
                        .show(childFragmentManager, "FillRFIDetailsBottomSheet")
                }
            }
        }
    }

    override fun onItemClicked(item: MainAdapterBaseItem) {
        if (item is MainAdapterCommentTitle) {
            singleRFIViewModel.openChatMemberSelector()
        }
    }

    /**
     * Used by both the list's cancel action and the SINGLE_RFI menu's cancel item. The status
     * becomes CANCELLED only from the confirm button.
     */
    private fun showCancelRFIDialog() {
        // If the fragment has no context, no dialog is created and the later setCancelable call is
        // skipped.
        val dialog = context?.showCommonDialog(
            params = CTRLCommonDialogParams(positiveButtonText = getString(R.string.popup_confirm),
                negativeButtonText = getString(R.string.cancel),
                title = getString(R.string.kebab_menu_selector_cancel_rfi),
                body = getString(R.string.rfi_cancel_body),
                positiveAction = { dialog, _ ->
                    singleRFIViewModel.updateRFIStatus(RFIStatus.CANCELLED)
                    dialog.dismiss()
                },
                negativeAction = { dialog, _ ->
                    dialog.dismiss()
                }
            )
        )
        // Back or outside taps close the dialog without changing the status, the same as the
        // negative button.
        dialog?.setCancelable(true)
    }

    override fun onCommentSendClick(input: String) {
        // An empty input is sent as a single space; for example, "" becomes " ", so createComment
        // never receives an empty string. Non-empty text, even whitespace, is sent as typed.
        val text = input.ifEmpty { " " }
        singleRFIViewModel.createComment(text)
        // The field is cleared right after the call is dispatched, without waiting for any result
        // from the view model.
        binding?.singleRFIFragCommentView?.clearText()
    }

    override fun onCommentAddClick(input: String) {
        // The input parameter is ignored; the text is read from the comment view. With no binding
        // it becomes "", so the photo flow still starts with an empty body extra.
        val commentText = binding?.singleRFIFragCommentView?.getText()
        startCameraFlow(commentText = commentText ?: "", "singleRFI")
    }

    override fun onImageClick(attachmentOwnershipId: List<Long>) {
        MTLogger.s("onImageClick: $attachmentOwnershipId")
        fullImageTargetLauncher.launch(
            ActivityLauncherListData(
                itemIds = attachmentOwnershipId,
                type = Entities.Documentation
            )
        )
    }

    /**
     * Builds the intent for CreateFeatureItemActivity. The flow block names go as a string array,
     * camera first and then the result step. The result-type and parent extras are the exact keys
     * and values that handleCreateImageResult checks when the activity returns.
     */
    internal fun startCameraFlow(commentText: String? = null, parentType: String) {
        val intent = Intent(activity, CreateFeatureItemActivity::class.java)
        val createFlowBlocks: Array<CreateIssueFlowBlockTypes> = arrayOf(
            CreateIssueFlowBlockTypes.CAMERA, CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT
        )
        intent.putExtra(
            "createIssueFlowBlocks",
            createFlowBlocks.map { type -> type.name }.toTypedArray()
        )
        intent.putExtra(
            "createIssueResultType", "createIssueResultTypePhotos"
        )
        intent.putExtra(
            "createIssueParent", parentType
        )
        intent.putExtra("createIssueOwnerType", "COMMENT")
        intent.putExtra("createIssueAttachmentType", "OTHER")
        intent.putExtra("createIssueOptionalPhotoDescription", true)
        // With a null commentText the initial body extra is left out rather than sent empty.
        commentText?.let { text ->
            intent.putExtra("createIssueInitialPhotoBody", text)
        }
        addIssueActivityResult.launch(intent)
    }

    internal fun openSimpleSelector(data: SimpleSelectorBottomSheet.SimpleSelectorData) {
        // ASSIGNEE requests are skipped here. For every other type, items must be non-null, or the
        // !! throws NullPointerException. The items are copied into a fresh ArrayList for
        // newInstance.
        if (data.type != SimpleSelectorBottomSheet.SimpleSelectorType.ASSIGNEE) {
            MTLogger.s("openSimpleSelector: $data")
            val sheet =
                SimpleSelectorBottomSheet.newInstance(
                    data.type, arrayListOf<MainAdapterBaseItem>().apply { addAll(data.items!!) },
                    isMultiSelect = true
                )
            sheet.show(childFragmentManager, sheet.tag
            )
        }
    }

    /**
     *
     * SimpleSelectorBottomSheet
     */
    internal fun handleSimpleMultiSelectorResult(data: SimpleSelectorViewModel.SimpleMultiSelectorResult) {
        // Each handled branch forwards the selected items and then clears the shared selector
        // state. That state lives in an activity-scoped view model, so it would otherwise persist.
        // Other selector types are ignored.
        when (data.type) {
            SimpleSelectorBottomSheet.SimpleSelectorType.CHAT_MEMBER -> {
                MTLogger.s("users selected!: ${data.items.size}")
                singleRFIViewModel.createNewChatGroup(data.items)
                simpleSelectorViewModel.clearData()
            }

            SimpleSelectorBottomSheet.SimpleSelectorType.EDIT_CHAT_MEMBER -> {
                MTLogger.s("users selected!: ${data.items.size}")
                singleRFIViewModel.editChatGroup(data.items)
                simpleSelectorViewModel.clearData()
            }

            SimpleSelectorBottomSheet.SimpleSelectorType.RFI_COLLABORATOR -> {
                MTLogger.s("collaborator selected!: ${data.items.size}")
                singleRFIViewModel.handleSelectedCollaborators(data.items)
                simpleSelectorViewModel.clearData()
            }

            else -> {}
        }
    }

    /**
     * The menu item's id is a Long that is narrowed to Int for the enum lookup. A missing item or
     * id becomes -1. Any value not matched below, and any other menu type, falls through to an
     * empty branch.
     */
    override fun onMenuSelected(item: CustomMenuBottomSheet.CustomMenuData) {
        when (item.type) {
            CustomMenuType.PRIVATE_CHAT -> {
                when (PrivateChatMenuItems.fromInt(item.item?.id?.toInt() ?: -1)) {
                    PrivateChatMenuItems.ADD_PARTICIPANTS -> {
                        singleRFIViewModel.editChatGroupMembers()
                    }

                    else -> {}
                }
            }

            CustomMenuType.SINGLE_RFI -> {
                when (SingleRFIMenuItems.fromInt(item.item?.id?.toInt() ?: -1)) {
                    SingleRFIMenuItems.ADD_PARTICIPANTS -> {
                        // Unlike the list's collaborate action, this call passes no
                        // preRemoveGroupIds.
                        simpleSelectorViewModel.openAssigneeMultiSelector(
                            selectedIds = singleRFIViewModel.getCollaboratedGroups(),
                            customType = SimpleSelectorBottomSheet.SimpleSelectorType.RFI_COLLABORATOR,
                        )
                    }

                    SingleRFIMenuItems.EXPORT_PDF -> {
                        // Opens the share activity with the current RFI id and the RFI entity
                        // type; its result is only logged.
                        shareRFILauncher.launch(
                            ActivityLauncherData(
                                itemId = singleRFIViewModel.rfiItemId,
                                type = Entities.RFI
                            )
                        )
                    }

                    SingleRFIMenuItems.CANCEL_RFI -> {
                        showCancelRFIDialog()
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Calls initSingleRFIItemViewModel again with the edited id, so the view model is rebuilt for
     * that RFI rather than patched.
     */
    override fun onRFIEditDone(rfiId: Long) {
        MTLogger.s("onRFIEditDone: $rfiId")
        singleRFIViewModel.initSingleRFIItemViewModel(rfiId)
    }

    /**
     * Hands the attachment id to the view model, which is responsible for fetching the file.
     */
    override fun onPdfClick(attachmentOwnershipIds: Long) {
        singleRFIViewModel.fetchPdfAndOpen(attachmentOwnershipIds)
    }

    /**
     * Passes the link and mime type as plain extras; mimeType may be null and is sent as is.
     */
    internal fun openPdf(pdfLink: String, mimeType: String?) {
        val intent = Intent(requireContext(), FileViewActivity::class.java)
        intent.putExtra("link", pdfLink)
        intent.putExtra("mimeType", mimeType)
        startActivity(intent)
    }
}
