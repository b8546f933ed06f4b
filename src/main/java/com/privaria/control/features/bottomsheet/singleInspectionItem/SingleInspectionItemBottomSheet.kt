/*
 * Shows one checklist item passed in through the fragment arguments: its title, either a signature
 * image with the signer's name or a description, and a horizontal gallery of attachments. onCreate
 * reads the item, and onViewCreated builds the gallery list, starts two observers and then asks
 * the item view model to load data for that item. updateUi and updateGallery are internal, so code
 * elsewhere in the module can call them. The edit button either hands a signature item to the
 * inspection view model and closes the sheet, or opens a nested edit sheet whose onEditDone
 * callback can request a refresh. Dismissing the sheet clears the item view model.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.common.ActivityLauncherListContract
import com.privaria.control.common.ActivityLauncherListData
import com.privaria.control.databinding.SingleChecklistitemBottomSheetBinding
import com.privaria.control.features.fullImage.FullImageActivity
import com.privaria.control.features.singleInspection.SingleInspectionViewModel
import com.privaria.control.models.enteties.ChecklistItemActionType
import com.privaria.control.models.enteties.ChecklistItemType
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import kotlinx.coroutines.launch

class SingleInspectionItemBottomSheet :
    CTRLBaseBottomSheetDialog<SingleChecklistitemBottomSheetBinding>(SingleChecklistitemBottomSheetBinding::inflate),
    GalleryAdapter.GalleryAdapterListener, EditSingleInspectionItemBottomSheet.EditSingleInspectionItemListener {

    /**
     * Assigned only in initUi, and only when the binding exists, so updateGallery must not run
     * before initUi.
     */
    lateinit var adapter: GalleryAdapter
    var currentInspectionItem: MainAdapterChecklistItemItem? = null
    /**
     * Scoped to the host activity, so its state outlives this sheet unless onDismiss clears it.
     */
    internal val singleInspectionItemViewModel: SingleInspectionItemViewModel by activityViewModels()
    private val singleInspectionViewModel: SingleInspectionViewModel by activityViewModels()

    private val fullImageTarget: Class<FullImageActivity> = FullImageActivity::class.java
    /**
     * Registered during field initialization, which the Activity Result API requires to happen
     * before the fragment is started; the result is only logged.
     */
    private val fullImageTargetLauncher: ActivityResultLauncher<ActivityLauncherListData> =
        registerForActivityResult(
            ActivityLauncherListContract(FullImageActivity::class.java)
        ) {
            MTLogger.s("fullImageTargetLauncher result: $fullImageTarget")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, the item stays null, no load request is made in
        // onViewCreated, and signature edits are skipped.
        currentInspectionItem =
            arguments?.getParcelable<MainAdapterChecklistItemItem>(CURRENT_INSPECTION_ITEM_ID)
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
        binding?.let {
            adapter = GalleryAdapter(this)
            it.singleChecklistPhotosRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.singleChecklistPhotosRV.adapter = adapter
        }
    }

    private fun initObserver() {
        // Each repeatOnLifecycle block restarts every time the sheet reaches STARTED and is
        // cancelled on STOPPED; separate launches let both blocks run at the same time.
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SingleInspectionItemBottomSheetInitObserverClosure1x1(this@SingleInspectionItemBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SingleInspectionItemBottomSheetInitObserverClosure2x1(this@SingleInspectionItemBottomSheet)
            )
        }
    }

    internal fun updateGallery(galleryData: List<GalleryBaseItem>?) {
        binding?.let { binding ->
            if(!galleryData.isNullOrEmpty()) {
                binding.singleChecklistPhotosTitle.show()
                adapter.submitList(galleryData)
            } else {
                binding.singleChecklistPhotosTitle.gone()
            }
        }
    }

    internal fun updateUi(item: MainAdapterChecklistItemItem) {
        binding?.let { binding ->
            binding.singleChecklistEdit.setOnClickListener {
                // This checks the item from the arguments, while the nested edit sheet below
                // receives the item passed to updateUi.
                if (currentInspectionItem?.checklistItemType == ChecklistItemType.SIGNATURE) {
                    singleInspectionViewModel.updateSingleChecklistItemFlow(
                        currentInspectionItem!!,
                        ChecklistItemActionType.ADD_SIGNATURE,
                        -1
                    )
                    dismiss()
                } else {
                    EditSingleInspectionItemBottomSheet
                        .newInstance(item)
                        .show(childFragmentManager, "EditSingleChecklistItemBottomSheet")
                }
            }

            binding.singleChecklistTitle.text = item.checklistText

            if (item.checklistItemType == ChecklistItemType.SIGNATURE) {
                binding.singleChecklistSignerLayout.show()
                binding.singleChecklistDetailsLayout.gone()
                // The first attachment holds the signature: its filePath is the image and its
                // description is the signer's name. An empty list gives null for both.
                val imageUrl = (item.attachments as List<GalleryAdapterGalleryItem>).firstOrNull()?.filePath
                val signerName = item.attachments.firstOrNull()?.description
                MTLogger.s("imageUrl: $imageUrl")
                MTLogger.s("signerName: $signerName")
                // The signer title is only ever shown here, never hidden, so it keeps its layout
                // default when the name is empty.
                if (!signerName.isNullOrEmpty()) {
                    binding.singleChecklistSignerTitle.show()
                    binding.singleChecklistSignerName.text = signerName
                }
                val target = binding.singleChecklistSignature
                Utils.loadImageByFileName(requireContext(), imageUrl, target)
            } else {
                binding.singleChecklistSignerLayout.gone()
                binding.singleChecklistDetailsLayout.show()
                // With a null description, the subtitle views keep their current visibility and
                // text.
                item.description?.let {
                    binding.singleChecklistSubtitleTitle.show()
                    binding.singleChecklistSubtitle.show()
                    binding.singleChecklistSubtitle.text = it
                }
            }

            // Completed items lose the edit button; nothing here shows it again for other
            // statuses.
            if (item.inspectionStatus == InspectionStatus.COMPLETED) {
                binding.singleChecklistEdit.gone()
            }
        }
    }

    override fun onItemSelected(item: GalleryBaseItem) {
        // Only gallery items with a non-null id open anything; a mime type containing "pdf" goes
        // through the view model, and anything else opens the full image screen with a one-id
        // list.
        if(item !is GalleryAdapterGalleryItem) return
        val id = item.id ?: return
        if (item.mimeType?.contains("pdf") == true) {
            singleInspectionViewModel.fetchPdfAndOpen(id)
        } else {
            fullImageTargetLauncher.launch(ActivityLauncherListData(listOf(id), Entities.Documentation))
        }
    }
    override fun onEditDone(forceRefresh: Boolean) {
        if (forceRefresh) singleInspectionViewModel.refresh()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared before super.onDismiss so the activity-scoped view model does not carry this
        // item's data into the next sheet.
        singleInspectionItemViewModel.clearData()
        super.onDismiss(dialog)
    }

    companion object {
        private const val CURRENT_INSPECTION_ITEM_ID = "itemId"
        /**
         * Stores the item in the arguments, where onCreate reads it again when the fragment is
         * created or recreated.
         */
        fun newInstance(
            inspectionItemId: MainAdapterChecklistItemItem
        ): SingleInspectionItemBottomSheet {
            val args = Bundle()
            args.putParcelable(CURRENT_INSPECTION_ITEM_ID, inspectionItemId)
            val fragment = SingleInspectionItemBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
