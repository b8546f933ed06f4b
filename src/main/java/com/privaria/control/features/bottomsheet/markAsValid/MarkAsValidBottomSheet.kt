/*
 * A bottom sheet for marking a checklist item as valid, with a description and photos. Typed text
 * goes to MarkAsValidViewModel. The photo button and the gallery's add tile both open
 * CreateFeatureItemActivity, and the image Uris it returns are passed to updateAttachmentsList.
 * galleryDataFlow then refills the horizontal gallery. The activity-scoped
 * SingleInspectionViewModel emits the item through markAsValidFlow, which sets the field labels
 * and wires the Done button to send the cached images and the description. initUi must run before
 * initObserver, because updateGallery uses the lateinit adapter.
 */
package com.privaria.control.features.bottomsheet.markAsValid

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.MarkAsValidBottomSheetBinding
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.singleInspection.SingleInspectionViewModel
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.models.fullModel.GalleryData
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MarkAsValidBottomSheet :
    CTRLBaseBottomSheetDialog<MarkAsValidBottomSheetBinding>(MarkAsValidBottomSheetBinding::inflate),
    GalleryAdapter.GalleryAdapterListener {

    companion object {
        private const val ITEM_POSITION = "itemPosition"

        /**
         * A null position is stored as -1, the same default onCreate uses when it reads the
         * argument back.
         */
        fun newInstance(position: Int?): MarkAsValidBottomSheet {
            val args = Bundle().apply {
                val pos = position ?: -1
                putInt(ITEM_POSITION, pos)
            }
            val fragment = MarkAsValidBottomSheet()
            fragment.arguments = args

            return fragment
        }
    }

    lateinit var adapter: GalleryAdapter

    private var currentItem: MainAdapterChecklistItemItem? = null

    internal val markAsReadViewModel: MarkAsValidViewModel by viewModels()

    internal val singleInspectionViewModel: SingleInspectionViewModel by activityViewModels()

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the fragment reaches STARTED. Only a RESULT_OK result whose type matches the value
     * startCameraFlow sends is used; any other result is only logged.
     */
    private val addIssueActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            MTLogger.s("addIssueActivityResult: ${result.toString()}")
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val resultType = data?.getStringExtra("createIssueResultType")
                MTLogger.s("addIssueActivityResult: resultType: $resultType, data: $data")
                if (resultType == "createIssueResultTypePhotos") {
                    val images =
                        data?.getParcelableArrayListExtra<Uri>(
                            "createIssueResultImages"
                        )
                    MTLogger.s("createIssueActivityResult: $images")
                    markAsReadViewModel.updateAttachmentsList(images)
                }
            }
        }

    var itemPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assumes the sheet was built through newInstance: with no arguments Bundle the call
        // yields null, and the !! throws.
        itemPosition = arguments?.getInt(ITEM_POSITION, -1)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObserver()
    }

    private fun initUi() {
        // Done starts disabled.
        binding?.markAsValidDone?.isEnabled = false

        binding?.markAsValidDescription?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit sends the whole current text, not just the changed part.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    markAsReadViewModel.updateDescription(it.toString())
                }
            }

        })

        binding?.markAsValidPhoto?.setOnClickListener {
            startCameraFlow()
        }

        // The adapter reports taps back through onItemClicked, because this sheet is its listener.
        adapter = GalleryAdapter(this)
        binding?.markAsValidPhotosRV?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.markAsValidPhotosRV?.adapter = adapter
    }

    private fun startCameraFlow() {
        // The flow blocks are passed as enum names in order, CAMERA then ON_ACTIVITY_RESULT. The
        // result type extra is the value that addIssueActivityResult checks for.
        val intent = Intent(activity, CreateFeatureItemActivity::class.java)
        intent.putExtra(
            "createIssueFlowBlocks",
            arrayOf(
                CreateIssueFlowBlockTypes.CAMERA,
                CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT,
            ).map { it.name }.toTypedArray()
        )
        intent.putExtra(
            "createIssueResultType",
            "createIssueResultTypePhotos"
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
            "createIssueAttachmentType",
            "OTHER"
        )
        // This is null if currentInspectionItemFlow has no value yet.
        intent.putExtra(
            "createIssueParentItemId",
            singleInspectionViewModel.currentInspectionItemFlow.value?.id
        )

        intent.putExtra("createIssueExcludePhotoDescription", true)
        addIssueActivityResult.launch(intent)
    }

    /**
     * Each collector runs while the view is at least STARTED. It is cancelled on stop and
     * restarted from scratch on the next start.
     */
    private fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, MarkAsValidBottomSheetInitObserverClosure1x1(this@MarkAsValidBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, MarkAsValidBottomSheetInitObserverClosure2x1(this@MarkAsValidBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, MarkAsValidBottomSheetInitObserverClosure4x1(this@MarkAsValidBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                markAsReadViewModel.galleryDataFlow.collect {
                    MTLogger.s("galleryDataFlow.collect: $it")
                    updateGallery(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an earlier item when a newer one arrives. Null
                // emissions are logged but leave the UI as it is.
                singleInspectionViewModel.markAsValidFlow.collectLatest {
                    if (it != null) {
                        updateUi(it)
                    }
                    MTLogger.s("markAsValidFlow: $it")
                }
            }
        }
    }

    internal fun updateGallery(data: GalleryData) {
        // An empty image list is ignored. Going from 2 images to 0 leaves the count at 2 and the
        // old thumbnails on screen.
        if (data.images.isNotEmpty()) {
            markAsReadViewModel.updatePhotoCount(data.images.size)
            adapter.submitList(data.images)
        }
    }

    internal fun updateUi(item: MainAdapterChecklistItemItem) {
        MTLogger.s("updateUi: $item")
        currentItem = item
        binding?.let { sheetBinding ->
            if (item.isDescriptionRequired) {
                sheetBinding.markAsValidDescriptionTitle.text = "*Description"
                sheetBinding.markAsValidPhotoTitle.text = "Photo (optional)"
            }
            if (item.isPhotoRequired) {
                sheetBinding.markAsValidDescriptionTitle.text = "Description (optional)"
                sheetBinding.markAsValidPhotoTitle.text = "*Photo"
            }

            if (item.isDescriptionRequired && item.isPhotoRequired) {
                sheetBinding.markAsValidDescriptionTitle.text = "*Description"
                sheetBinding.markAsValidPhotoTitle.text = "*Photo"
            }

            // The listener is replaced on every emission, so a click always uses the latest item.
            sheetBinding.markAsValidDone.setOnClickListener {


                // Disabled before saving so repeated taps cannot submit twice.
                sheetBinding.markAsValidDone.isEnabled = false

                val description =
                    sheetBinding.markAsValidDescription.text.toString()
                // Saving happens only when the current inspection item has an id. Without one, the
                // click does nothing except leave Done disabled.
                singleInspectionViewModel.currentInspectionItemFlow.value?.id?.let {
                    // The images come from MarkAsValidViewModel's cache, not from the adapter's
                    // list. The description is read straight from the field.
                    val images = markAsReadViewModel.getCachedImages()
                    singleInspectionViewModel.saveAttachmentsAndUpdateInspectionItem(item,
                        images,
                        description)
                }
            }
        }
    }

    override fun onItemClicked(item: GalleryBaseItem) {
        // Only the add tile opens the camera; taps on other gallery items are ignored.
        if (item is GalleryAdapterAddGalleryItem) {
            startCameraFlow()
        }
    }
}
