/*
 * Shows a bottom sheet for editing one checklist item's description and photo attachments.
 * newInstance puts the item into the fragment arguments, and onCreate reads it back. onViewCreated
 * builds the gallery list, starts three lifecycle-bound collectors and hands the item to a view
 * model shared with the host activity. Photos come from a camera flow in
 * CreateFeatureItemActivity, and the returned URIs go into the view model's gallery manager.
 * Saving sends the edited copy and any new attachment URIs to the view model. On dismissal, the
 * listener found in onAttach is told whether its content should be refreshed.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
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
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.EditSingleChecklistitemBottomSheetBinding
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import kotlinx.coroutines.launch

class EditSingleInspectionItemBottomSheet : CTRLBaseBottomSheetDialog<EditSingleChecklistitemBottomSheetBinding>(EditSingleChecklistitemBottomSheetBinding::inflate), GalleryAdapter.GalleryAdapterListener {

    /**
     * Handed to onEditDone on dismissal; it defaults to false, so the listener is not asked to
     * force a refresh unless something sets this first.
     */
    var refreshParentOnDismiss : Boolean = false

    /**
     * The host activity or parent fragment must implement this; onEditDone has an empty default
     * body, so implementers may leave it out.
     */
    interface EditSingleInspectionItemListener {
        fun onEditDone(forceRefresh: Boolean) {}
    }

    var listener: EditSingleInspectionItemListener? = null

    var currentInspectionItem : MainAdapterChecklistItemItem? = null

    /**
     * activityViewModels scopes this to the host activity, so its state outlives the sheet and is
     * shared with the activity's other fragments.
     */
    internal val singleInspectionItemViewModel by activityViewModels<SingleInspectionItemViewModel>()

    lateinit var adapter: GalleryAdapter

    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment is started; results that are not RESULT_OK or not of the photos type are ignored.
     */
    val addIssueActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultType = result.data?.getStringExtra("createIssueResultType")
            if (resultType == "createIssueResultTypePhotos") {
                val resultUriList = result.data?.getParcelableArrayListExtra<Uri>("createIssueResultImages")
                MTLogger.s("createIssueActivityResult: $resultUriList")
                // A missing list adds no images, but the attachments list below is still updated.
                if (resultUriList != null) {
                    for (uri in resultUriList){
                        singleInspectionItemViewModel.galleryManagerUtil.onGalleryImageAdded(uri)
                    }
                }
                singleInspectionItemViewModel.galleryManagerUtil.updateAttachmentsList(true)
            }
        }
    }

    companion object {
        private const val CURRENT_INSPECTION_ITEM_ID = "itemId"

        /**
         * Despite the parameter name, the whole item is stored, under the "itemId" key.
         */
        fun newInstance(inspectionItemId: MainAdapterChecklistItemItem): EditSingleInspectionItemBottomSheet {
            val args = Bundle().apply {
                putParcelable(CURRENT_INSPECTION_ITEM_ID, inspectionItemId)
            }
            return EditSingleInspectionItemBottomSheet().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the item stays null, and onViewCreated then skips initializing the
        // view model.
        arguments.let {
            currentInspectionItem = it?.getParcelable(CURRENT_INSPECTION_ITEM_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObserver()
        currentInspectionItem?.let {
            singleInspectionItemViewModel.initEditSingleInspectionBS(it)
        }
    }

    private fun initUi() {
        adapter = GalleryAdapter(this)
        binding?.apply {
            editSingleChecklistPhotosRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            editSingleChecklistPhotosRV.adapter = adapter
        }
    }

    private fun initObserver() {
        // Each collector runs only while the lifecycle is at least STARTED; it is cancelled on
        // stop and launched again on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, EditSingleInspectionItemBottomSheetInitObserverClosure1x1(this@EditSingleInspectionItemBottomSheet))
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, EditSingleInspectionItemBottomSheetInitObserverClosure2x1(this@EditSingleInspectionItemBottomSheet))
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, EditSingleInspectionItemBottomSheetInitObserverClosure3x1(this@EditSingleInspectionItemBottomSheet))
        }
    }

    internal fun updateGallery(galleryData: List<GalleryBaseItem>) {
        binding?.apply {
            // A non-empty list replaces the adapter contents and hides the add-photo button; an
            // empty list leaves the previous contents and only shows the button.
            if (galleryData.isNotEmpty()) {
                adapter.submitList(galleryData)
                editSingleChecklistPhoto.gone()
            } else {
                editSingleChecklistPhoto.show()
            }
        }
    }

    internal fun updateUi(item: MainAdapterChecklistItemItem) {
        binding?.apply {
            editSingleChecklistTitle.text = item.checklistText
            editSingleChecklistSave.setOnClickListener {
                // Disabled on the first tap so a repeated tap cannot send a second update; nothing
                // here enables it again.
                it.isEnabled = false
                // copy keeps every other field of the item and replaces only the description with
                // the current text.
                val singleInspectionItem = item.copy(description = editSingleChecklistDescription.text.toString())
                val newAttachmentsUri = singleInspectionItemViewModel.galleryManagerUtil.getNewAttachmentsUri()
                singleInspectionItemViewModel.updateSingleChecklistItemAndDismiss(newAttachmentsUri, singleInspectionItem)
            }
            editSingleChecklistPhoto.setOnClickListener {
                startCameraFlow()
            }

            // A null description leaves the text field as it is.
            item.description?.apply {
                editSingleChecklistDescription.setText(this.toString())
            }
        }
    }

    override fun onItemClicked(item: GalleryBaseItem) {
        // Only the add tile reacts to taps; photo tiles are handled through onItemDeleted.
        when(item) {
            is GalleryAdapterAddGalleryItem -> startCameraFlow()
            else -> {}
        }
    }

    override fun onItemDeleted(item: GalleryBaseItem) {
        if (item is GalleryAdapterGalleryItem) {
            singleInspectionItemViewModel.onGalleryItemDelete(item.filePath, item.uri)
        }
    }

    private fun startCameraFlow() {
        val intent = Intent(activity, CreateFeatureItemActivity::class.java).apply {
            // The flow runs the camera block and then returns a result; the block names travel as
            // a string array.
            val blocks = arrayOf(CreateIssueFlowBlockTypes.CAMERA, CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT)
            putExtra("createIssueFlowBlocks", blocks.map { it.name }.toTypedArray())
            // This result type is echoed back and checked in addIssueActivityResult, so the two
            // strings must match.
            putExtra("createIssueResultType", "createIssueResultTypePhotos")
            putExtra("createIssueParent", "editIssue")
            putExtra("createIssueOwnerType", "CHECKLIST_ITEM")
            putExtra("createIssueAttachmentType", "OTHER")
        }
        addIssueActivityResult.launch(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked before the parent fragment; if neither implements the interface,
        // attaching throws.
        if (context is EditSingleInspectionItemListener)
            listener = context
        else if (parentFragment is EditSingleInspectionItemListener) {
            val parentFrag = parentFragment as EditSingleInspectionItemListener
            listener = parentFrag
        }
        else
            throw RuntimeException(context.toString() + " must implement EditSingleInspectionItemListener")
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the sheet holds no reference to its host after detaching, and onDismiss then
        // makes no callback.
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Notifies the listener before the base class finishes dismissing, passing the current
        // refresh flag.
        listener?.onEditDone(refreshParentOnDismiss)
        super.onDismiss(dialog)
    }
}
