/*
 * Shows one issue in a RecyclerView with a comment box underneath, and passes user actions from
 * the adapter, the comment view and several bottom sheets to SingleIssueViewModel and
 * SimpleSelectorViewModel. Photo capture goes out through CreateFeatureItemActivity, and the
 * images and text that come back are handed to saveAttachmentAndRefresh. The view model's
 * currentUpdatedItem holds state between steps. It is set before the signature sheet, the camera
 * or the assignee selector opens, and it is read again when their results arrive. onViewCreated
 * runs initUi before initObservers, so the adapter is assigned before any collector starts.
 */
package com.privaria.control.features.singleIssue

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSingleIssue
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.common.ActivityLauncherListContract
import com.privaria.control.common.ActivityLauncherListData
import com.privaria.control.common.Consts
import com.privaria.control.customviews.CommentView
import com.privaria.control.databinding.FragmentSingleIssueBinding
import com.privaria.control.features.bottomsheet.SignatureBottomSheet
import com.privaria.control.features.bottomsheet.commentsMenuBottomSheet.CommentsMenuBottomSheet
import com.privaria.control.features.bottomsheet.editDetails.EditIssueDetailsBottomSheet
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.fullImage.FullImageActivity
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.features.webview.FileViewActivity
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.models.enteties.SignatureInputType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class SingleIssueFragment :
    Hilt_SingleIssueFragment<FragmentSingleIssueBinding>(SingleIssueFragmentClosure),
    UiMainAdapter.MainAdapterListener,
    CommentsMenuBottomSheet.CommentMenuListener,
    EditIssueDetailsBottomSheet.EditBottomSheetListener, SignatureBottomSheet.SignatureBSListener, CommentView.CommentViewListener {

    /**
     * Assigned in initUi. Reading it earlier, or when binding was null, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: UiMainAdapter
    /**
     * Created lazily on first access. The three closures act as the store, extras and factory
     * producers that createViewModelLazy expects.
     */
    internal val singleIssueViewModel: SingleIssueViewModel by createViewModelLazy(
        SingleIssueViewModel::class,
        SingleIssueFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        SingleIssueFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        SingleIssueFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )
    internal val simpleSelectorViewModel: SimpleSelectorViewModel by createViewModelLazy(
        SimpleSelectorViewModel::class,
        SingleIssueFragmentSpecialInlinedActivityViewModelsDefaultClosure4(this),
        SingleIssueFragmentSpecialInlinedActivityViewModelsDefaultClosure5(null, this),
        SingleIssueFragmentSpecialInlinedActivityViewModelsDefaultClosure6(this)
    )
    /**
     * While true, openSimpleSelector shows nothing. Only onEditDone resets it to false.
     */
    var isBottomSheetOpen = false


    /**
     * Registered as a field initializer so that registration happens before the fragment starts,
     * which registerForActivityResult requires. Only RESULT_OK results whose type matches the one
     * startCameraFlow sets are handled, and all others are dropped.
     */
    val addIssueActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val resultIntent = it.data
                val resultType = resultIntent?.getStringExtra("createIssueResultType")
                if(resultType == "createIssueResultTypePhotos"){
                    // Images and text may each be null, and they are forwarded to the view model
                    // unchanged.
                    val images = resultIntent?.getParcelableArrayListExtra<Uri>("createIssueResultImages")
                    MTLogger.s("addIssueActivityResult IMAGES: $images")
                    val text = resultIntent?.getStringExtra("createIssueResultText")
                    MTLogger.s("addIssueActivityResult TEXT: $text")
                    singleIssueViewModel.saveAttachmentAndRefresh(images, text)
                }
            }
        }

    private val fullImageTarget = FullImageActivity::class.java

    /**
     * Takes ActivityLauncherListData as input. The callback only logs the target class and ignores
     * the result.
     */
    private val fullImageTargetLauncher =
        registerForActivityResult(ActivityLauncherListContract(fullImageTarget)) { result ->
            MTLogger.s("fullImageTargetLauncher result: $fullImageTarget")
        }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    /**
     * binding is nullable. When it is null nothing is set up, and adapter stays uninitialized.
     */
    private fun initUi() = with(binding){
        if (this != null) {
            // initMainAdapter returns the RecyclerView adapter. The UiMainAdapter wrapper is kept
            // in the field, and this fragment receives its callbacks.
            adapter = UiMainAdapter().also { ad ->
                singleIssueRV.adapter = ad.initMainAdapter(
                    requireContext(),
                    singleIssueRV,
                    this@SingleIssueFragment,
                    MainAdapterViewType.EMPTY_ISSUES
                )
            }
            singleIssueRV.layoutManager = LinearLayoutManager(requireContext())
            singleIssueCommentView.setCommentViewListener(this@SingleIssueFragment)
        }
    }

    private fun initObservers() {
        // Each collector gets its own coroutine so that one suspended collect cannot block the
        // others. repeatOnLifecycle cancels the block on STOP and restarts it on START.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleIssueFragmentInitObserversClosure1x1(this@SingleIssueFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleIssueFragmentInitObserversClosure2x1(this@SingleIssueFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleIssueFragmentInitObserversClosure3x1(this@SingleIssueFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleIssueFragmentInitObserversClosure4x1(this@SingleIssueFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleIssueFragmentInitObserversClosure5x1(this@SingleIssueFragment))
        }

        // This collector runs on the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view, like the five collectors above.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleIssueFragmentInitObserversClosure6x1(this@SingleIssueFragment))
        }
    }

    /**
     * Only ASSIGNEE requests open a sheet. items must be non-null or the !! throws, and the list
     * is copied into an ArrayList before it is passed to newInstance.
     */
    internal fun openSimpleSelector(it: SimpleSelectorBottomSheet.SimpleSelectorData){
        if(!isBottomSheetOpen){
            if(it.type == SimpleSelectorBottomSheet.SimpleSelectorType.ASSIGNEE){
                MTLogger.s("openSimpleSelector: $it")
                val items = ArrayList<MainAdapterBaseItem>()
                items.addAll(it.items!!)
                val bottomSheet = SimpleSelectorBottomSheet.newInstance(it.type, items)
                bottomSheet.show(childFragmentManager, bottomSheet.tag)
            }
        }

    }

    /**
     * Items that are not MainAdapterSingleIssue are ignored.
     */
    override fun onItemUpdate(item: MainAdapterBaseItem) {
        MTLogger.s("onItemUpdate: $item")
        if(item is MainAdapterSingleIssue) singleIssueViewModel.updateDefectItem(item)

    }

    /**
     * The clicked tag picks the flow. Both branches store the item first so that the later
     * signature or camera result can be tied to it. The cast throws if the item is not a
     * MainAdapterSingleIssue, and any other tag does nothing.
     */
    override fun onItemTypeSelected(
        item: MainAdapterBaseItem,
        clickedItemTag: Int?
    ) {
        if(clickedItemTag == Consts.ITEM_TYPE_MARK_AS_FIXED_WITH_SIGNATURE){
            singleIssueViewModel.currentUpdatedItem = item as MainAdapterSingleIssue
            val signatureBS = SignatureBottomSheet.newInstance(0, SignatureInputType.SIGNER_NAME.value)
            signatureBS.show(childFragmentManager, "SignatureBottomSheet")
        } else if(clickedItemTag == Consts.ITEM_TYPE_MARK_AS_FIXED_WITH_IMAGE) {
            singleIssueViewModel.currentUpdatedItem = item as MainAdapterSingleIssue
            // Starts the camera flow with an empty initial body.
            startCameraFlow("")
        }

    }

    /**
     * Only the image and the signer name reach the view model. userId and commentText are not
     * forwarded.
     */
    override fun onSignatureResult(
        signatureImage: Uri,
        userId: Long?,
        commentText: String?,
        signerName: String?
    ) {
        singleIssueViewModel.saveSignature(signatureImage, signerName)
    }

    /**
     * The issue is stored before the selector opens, because handleSimpleSelectorResult later
     * reads it back to apply the chosen assignee.
     */
    override fun reassignIssue(item: MainAdapterSingleIssue) {
        singleIssueViewModel.updateReassignedUser(item)
        simpleSelectorViewModel.openAssigneeSelector()
    }

    /**
     * Copies the stored issue with the chosen assignee. For example, a stored issue with
     * assigneeId 5 and a selected item with id 9 yields a copy with assigneeId 9. If no issue is
     * stored nothing is updated, and a null selected item sets assigneeId to null.
     */
    internal fun handleSimpleSelectorResult(it: SimpleSelectorViewModel.SimpleSelectorResult){
        when (it.type) {
            SimpleSelectorBottomSheet.SimpleSelectorType.ASSIGNEE -> {
                MTLogger.s("assignee selected!: ${it.item}")
                val updatedItem = singleIssueViewModel.currentUpdatedItem
                val newItem = updatedItem?.copy(assigneeId= it.item?.id)
                if (newItem != null) singleIssueViewModel.updateDefectItem(newItem)

            }
            else ->{

            }
        }
    }

    override fun onCommentSendClick(input: String) {
        singleIssueViewModel.createComment(input)
        // Clears the box only after the text has been handed off. If binding is null the text
        // stays.
        binding?.singleIssueCommentView?.clearText()

    }

    override fun onCommentAddClick(input: String) {
        // Ignores input and reads the view's current text. If binding or the view is missing, it
        // falls back to a single space, while onMenuOpenCameraClick falls back to an empty string.
        startCameraFlow(binding?.singleIssueCommentView?.getText() ?: " ")
    }


    override fun onMenuAddPlanClick() {

    }

    override fun onMenuAddPdfClick() {
    }

    override fun onMenuOpenCameraClick() {
        startCameraFlow(binding?.singleIssueCommentView?.getText()?: "")
    }

    override fun onMenuOpenGalleryClick() {
    }

    /**
     * Opens FullImageActivity with every given id as Documentation entities.
     */
    override fun onImageClick(attachmentOwnershipId: List<Long>) {
        MTLogger.s("onImageClick: $attachmentOwnershipId")
        val data =
            ActivityLauncherListData(
                itemIds = attachmentOwnershipId,
                type = Entities.Documentation
            )
        fullImageTargetLauncher.launch(data)
    }


    override fun onPdfClick(attachmentOwnerShipIds: Long) {
        MTLogger.s("onPdfClick: $attachmentOwnerShipIds")
        // Opening happens later through openPdf, once the view model has the link.
        singleIssueViewModel.fetchPdfAndOpen(attachmentOwnerShipIds)
    }

    /**
     * Builds the request for CreateFeatureItemActivity. The result type put here,
     * createIssueResultTypePhotos, is the value addIssueActivityResult checks for, so these two
     * strings must stay equal.
     */
    private fun startCameraFlow(initialCreateFeaturePhotoBody: String) {
        val addIssueIntent = Intent(activity, CreateFeatureItemActivity::class.java)
        val createIssueFlowSteps = arrayOf(
            CreateIssueFlowBlockTypes.CAMERA,
            CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT
        )
        val createIssueFlowNames: ArrayList<String> = arrayListOf()
        createIssueFlowSteps.forEach {
            createIssueFlowNames.add(it.name)
        }
        // The step enums are sent as their name strings in a String array, in order: camera first,
        // then returning a result.
        val arrayList = createIssueFlowNames.toTypedArray()
        addIssueIntent.putExtra("createIssueFlowBlocks", arrayList)
        addIssueIntent.putExtra("createIssueResultType", "createIssueResultTypePhotos")
        addIssueIntent.putExtra("createIssueParent", "singleIssue")
        addIssueIntent.putExtra("createIssueOwnerType", "COMMENT")
        addIssueIntent.putExtra("createIssueAttachmentType", "OTHER")
        addIssueIntent.putExtra("createIssueInitialPhotoBody", initialCreateFeaturePhotoBody)
        addIssueActivityResult.launch(addIssueIntent)
    }

    /**
     * Reloads the edited issue, then clears the flag so openSimpleSelector can show sheets again.
     */
    override fun onEditDone(defectId: Long) {
        MTLogger.s("on editDetails OnDismissListener")
        singleIssueViewModel.fetchDefect(defectId)
        isBottomSheetOpen = false

    }

    /**
     * Hands the link and MIME type to FileViewActivity through intent extras. Either value may be
     * null.
     */
    internal fun openPdf(pdfLink: String?, mimeType: String?) {
        val intent = Intent(requireContext(), FileViewActivity::class.java)
        intent.putExtra("link", pdfLink)
        intent.putExtra("mimeType", mimeType)
        startActivity(intent)
    }

}
