/*
 * Edits an existing defect in a bottom sheet: it reads the defect id and text from its arguments,
 * asks the activity-scoped CreateFeatureItemViewModel to load that issue, and fills the form from
 * the view model's flows. Assignee and classification choices go through the shared
 * SimpleSelectorViewModel, which opens a child SimpleSelectorBottomSheet and hands back the picked
 * item to be stored in the issue data. Photos come from CreateFeatureItemActivity, started for a
 * result, and their URIs go to the view model's gallery manager. Save writes every form field into
 * the view model and asks it to update the defect. The sheet closes and notifies its listener, the
 * host activity or parent fragment, only when the view model reports that the updated defect was
 * sent.
 */
package com.privaria.control.features.bottomsheet.editDetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privaria.control.R
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.databinding.BottomSheetEditIssueDetailsBinding
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.createFeatureItem.CreateFeatureItemViewModel
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.useCases.CreateIssueUseCase
import com.privaria.control.useCases.DefectUseCase
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class EditIssueDetailsBottomSheet: Hilt_EditIssueDetailsBottomSheet(), GalleryAdapter.GalleryAdapterListener {
    companion object {
        private const val DEFECT_ID = "defectId"
        private const val INSPECTION_ITEM_CONTENT = "InspectionItemContent"
        private const val ISSUE_NUMBER = "IssueNumber"

        /**
         * Puts the three values in the arguments bundle rather than in fields, so onCreate can
         * read them again when the fragment is recreated.
         */
        fun newInstance(
            itemId: Long,
            content: String,
            issueNumber: Int
        ): EditIssueDetailsBottomSheet {
            val args = Bundle()
            args.putLong(DEFECT_ID, itemId)
            args.putString(INSPECTION_ITEM_CONTENT, content)
            args.putInt(ISSUE_NUMBER, issueNumber)
            val fragment = EditIssueDetailsBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the activity, so the issue being edited, its gallery and the save result are
     * shared with the host activity.
     */
    internal val createFeatureItemViewModel: CreateFeatureItemViewModel by activityViewModels()
    /**
     * Also scoped to the activity, so selector open requests and results pass between this sheet
     * and the SimpleSelectorBottomSheet it shows.
     */
    internal val simpleSelectorViewModel: SimpleSelectorViewModel by activityViewModels()

    lateinit var adapter: GalleryAdapter
    internal var defectId: Long? = -1
    private var issueNumber: Int? = 0
    internal var content: String? = ""
    internal lateinit var binding: BottomSheetEditIssueDetailsBinding

    var listener: EditBottomSheetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole read is null when there are no arguments. A missing key gives Bundle's default
        // of 0, and newInstance always sets all three keys.
        defectId = arguments?.getLong(DEFECT_ID)
        content = arguments?.getString(INSPECTION_ITEM_CONTENT)
        issueNumber = arguments?.getInt(ISSUE_NUMBER, -1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.bottom_sheet_edit_issue_details, container, false)
        // Sets the lateinit binding here, before onViewCreated, where initUi and the observers use
        // it.
        binding = BottomSheetEditIssueDetailsBinding.bind(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
        // Opens whole: at the collapsed height the Save button stays below a small screen.
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Starts the load of the stored defect. Its data arrives through the flows collected in
        // initObservers.
        createFeatureItemViewModel.initEditIssue(defectId)
    }

    private fun initUi() {
        adapter = GalleryAdapter(this)
        binding.editDetailsRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.editDetailsRV.adapter = adapter
        // The title is the edit label, a space and the id, so defect 42 shows as that label
        // followed by " 42".
        binding.editDetailsTitle.text = resources.getString(R.string.inspection_view_issue_menu_edit) + " " + defectId

        // Selecting a severity clears the selection of all the others
        for (severity in binding.editDetailsSeverityPicker.children) {
            severity.isSelected = false
            severity.setOnClickListener {
                // Tapping the selected button again unselects it, so the picker can end up with
                // nothing selected.
                it.isSelected = !it.isSelected
                binding.editDetailsSeverityPicker.children.filter { severityButton ->
                    severityButton != severity
                }.forEach { button ->
                    button.isSelected = false
                }
            }
        }

        // Saving only starts here. The sheet closes later, when editIssueSaveChanges emits the
        // sent-defect action.
        binding.editDetailsNextButton.setOnClickListener {
            binding.editDetailsNextButton.isEnabled = true
            updateSaveDismiss()
        }

        binding.editDetailsBack.setOnClickListener {
            dismiss()
        }

        binding.editDetailsAssignee.setOnClickListener {
            // Only signals the view model. The sheet opens when simpleSelectorOpenFlow emits and
            // openSimpleSelector runs.
            simpleSelectorViewModel.openAssigneeSelector()
        }

        binding.editDetailsClassification.setOnClickListener {
            simpleSelectorViewModel.openProfessionSelector()
        }

        // Lets a tap anywhere on the row flip its switch, as the two rows below do too.
        binding.editDetailsPictureIsReqContainer.setOnClickListener {
            binding.editDetailsIsPictureReqSwitch.toggle()
        }
        binding.editDetailsSignatureContainer.setOnClickListener {
            binding.editDetailsSignatureSwitch.toggle()
        }
        binding.editDetailsStopWorkingContainer.setOnClickListener {
            binding.editDetailsStopWorkingSwitch.toggle()
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission is a list of entries. Only ISSUE-owned entries of type ASSIGNEE,
                // PROFESSION or DESCRIPTION change the form, and MODEL and all other types are
                // skipped. Each cast expects the presentation subclass that matches the type and
                // throws ClassCastException on any other.
                createFeatureItemViewModel.observeEditIssueData().collect {
                    it.forEach {
                        when (it.ownerType) {
                            CreateIssueUseCase.IssueDataOwnerType.ISSUE -> {
                                when (it.dataType) {
                                    CreateIssueUseCase.IssueDataType.MODEL -> {

                                    }
                                    CreateIssueUseCase.IssueDataType.ASSIGNEE -> {
                                        binding.editDetailsAssignee.text =
                                            (it.presentation as CreateIssueUseCase.IssueData.IssuePresentationAssignee).assignee.simpleItem
                                    }
                                    CreateIssueUseCase.IssueDataType.PROFESSION -> {
                                        binding.editDetailsClassification.text =
                                            (it.presentation as CreateIssueUseCase.IssueData.IssuePresentationProfession).profession.simpleItem
                                    }
                                    CreateIssueUseCase.IssueDataType.DESCRIPTION -> {
                                        // Replaces the description field's text each time a
                                        // DESCRIPTION entry arrives in an emission.
                                        binding.editDetailsDescription.setText((it.presentation as CreateIssueUseCase.IssueData.IssuePresentationDescription).description)
                                    }
                                    else -> {}
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        // The stored area and switches fill the form when the issue loads and again only when
        // they change there, so saving untouched keeps them. Not restarted on STARTED, so what
        // the user changed survives a trip to the camera.
        viewLifecycleOwner.lifecycleScope.launch {
            // Two values count as equal when area and all three flags match. For example, a new
            // value where only the assignee changed is dropped, so the area field and the switches
            // are left as they are.
            createFeatureItemViewModel.createIssueData.distinctUntilChanged { old, new ->
                old.area == new.area && old.isImageRequired == new.isImageRequired &&
                    old.isSignatureRequired == new.isSignatureRequired && old.isCritical == new.isCritical
            }.collect {
                binding.editDetailsAreaEditText.setText(it.area)
                // Comparing with true maps a null flag to an unchecked switch.
                binding.editDetailsIsPictureReqSwitch.isChecked = it.isImageRequired == true
                binding.editDetailsSignatureSwitch.isChecked = it.isSignatureRequired == true
                binding.editDetailsStopWorkingSwitch.isChecked = it.isCritical == true
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                createFeatureItemViewModel.observeGalleryData().collect {
                    updateGallery(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                simpleSelectorViewModel.simpleSelectorOpenFlow.collect {
                    openSimpleSelector(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                simpleSelectorViewModel.simpleSelectorResult.collect {
                    // Null results are skipped. Any other result goes to
                    // handleSimpleSelectorResult.
                    it?.let { handleSimpleSelectorResult(it) }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                createFeatureItemViewModel.editIssueSaveChanges.collect {
                    MTLogger.s("editIssueSaveChanges: " + it.actionType)
                    // Every action type is logged, but only EDIT_ISSUE_SEND_UPDATED_DEFECT closes
                    // the sheet. The !! needs defectId to be non-null, which holds when arguments
                    // were set by newInstance.
                    if (it.actionType == DefectUseCase.EditDefectActionType.EDIT_ISSUE_SEND_UPDATED_DEFECT) {
                        dismiss()
                        listener?.onEditDone(defectId!!)
                    }
                }
            }
        }
    }

    /**
     * Writes the picked item into the issue data under ASSIGNEE or PROFESSION. A result with a
     * null item, or of any other selector type, changes nothing.
     */
    internal fun handleSimpleSelectorResult(data: SimpleSelectorViewModel.SimpleSelectorResult) {
        when (data.type) {
            SimpleSelectorBottomSheet.SimpleSelectorType.ASSIGNEE -> {
                MTLogger.s("assignee selected!: " + data.item)
                data.item?.let {
                    createFeatureItemViewModel.updateIssueData(
                        CreateIssueUseCase.IssueDataType.ASSIGNEE,
                        it
                    )
                }
            }
            SimpleSelectorBottomSheet.SimpleSelectorType.PROFESSION -> {
                MTLogger.s("classification selected!: " + data.item)
                data.item?.let {
                    createFeatureItemViewModel.updateIssueData(
                        CreateIssueUseCase.IssueDataType.PROFESSION,
                        it
                    )
                }
            }
            else -> {}
        }
    }

    internal fun openSimpleSelector(data: SimpleSelectorBottomSheet.SimpleSelectorData) {
        MTLogger.s("openSimpleSelector: " + data)
        val itemList = ArrayList<MainAdapterBaseItem>()
        // Throws if data.items is null. The items are copied into an ArrayList, the list type
        // passed to newInstance.
        itemList.addAll(data.items!!)

        val fragment = SimpleSelectorBottomSheet.newInstance(data.type, itemList)
        // Shows the selector through childFragmentManager, so it is a child of this sheet.
        fragment.show(childFragmentManager, fragment.tag)
    }

    /**
     * Only the add tile reacts to a click, and it opens the camera. Clicks on photo tiles are
     * ignored.
     */
    override fun onItemClicked(item: GalleryBaseItem) {
        when (item) {
            is GalleryAdapterAddGalleryItem -> {
                startCameraFlow()
            }
            else -> {}
        }
    }

    override fun onItemDeleted(item: GalleryBaseItem) {
        when (item) {
            is GalleryAdapterGalleryItem -> {
                // Passes the item's id, file path and URI so the view model can find and remove
                // the attachment.
                createFeatureItemViewModel.onGalleryItemDelete(item.id, item.filePath, item.uri)
            }
            else -> {}
        }
    }

    internal fun updateGallery(galleryData: List<GalleryBaseItem>) {
        // An empty list is never submitted, so the adapter keeps showing the last non-empty list
        // it received.
        if (galleryData.isNotEmpty()) {
            adapter.submitList(galleryData)
        }
    }

    private fun updateSaveDismiss() {
        // The form values are stored first, so updateDefect works on what is on screen.
        updateDefectDataFromUi()
        createFeatureItemViewModel.updateDefect()
    }

    private fun updateDefectDataFromUi() {
        val description = binding.editDetailsDescription.text
        // Severity comes from the checked RadioButton's tag parsed as an Int, so a tag "3" gives
        // 3. With no checked button it is null and SEVERITY is not written. A tag that is not a
        // number throws NumberFormatException.
        val selectedSeverity =
            binding.editDetailsSeverityPicker.children.find { (it as RadioButton).isChecked }
        val severity = selectedSeverity?.tag?.toString()?.toInt()
        val location = binding.editDetailsAreaEditText.text.toString()
        val isPictureRequired = binding.editDetailsIsPictureReqSwitch.isChecked
        val isSignatureRequired = binding.editDetailsSignatureSwitch.isChecked
        val isCritical = binding.editDetailsStopWorkingSwitch.isChecked

        severity?.let {
            createFeatureItemViewModel.updateIssueData(
                CreateIssueUseCase.IssueDataType.SEVERITY,
                it
            )
        }
        // Area, description and the three flags are always written, even when unchanged, so the
        // update carries the form's full state.
        createFeatureItemViewModel.updateIssueData(
            CreateIssueUseCase.IssueDataType.AREA,
            location
        )
        createFeatureItemViewModel.updateIssueData(
            CreateIssueUseCase.IssueDataType.DESCRIPTION,
            description.toString()
        )
        createFeatureItemViewModel.updateIssueData(
            CreateIssueUseCase.IssueDataType.IS_IMAGE_REQUIRED,
            isPictureRequired
        )
        createFeatureItemViewModel.updateIssueData(
            CreateIssueUseCase.IssueDataType.IS_SIGNATURE_REQUIRED,
            isSignatureRequired
        )
        createFeatureItemViewModel.updateIssueData(
            CreateIssueUseCase.IssueDataType.IS_CRITICAL,
            isCritical
        )
    }

    /**
     * The extras tell CreateFeatureItemActivity what to run: the CAMERA block and then
     * ON_ACTIVITY_RESULT, passed as enum names. The photos result type sent here is the same
     * string the result callback checks for.
     */
    private fun startCameraFlow() {
        val intent = Intent(activity, CreateFeatureItemActivity::class.java)
        intent.putExtra(
            "createIssueFlowBlocks",
            arrayOf(
                CreateIssueFlowBlockTypes.CAMERA,
                CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT
            ).map { it.name }.toTypedArray()
        )
        intent.putExtra(
            "createIssueResultType",
            "createIssueResultTypePhotos"
        )
        intent.putExtra(
            "createIssueParent",
            "editIssue"
        )
        intent.putExtra(
            "createIssueOwnerType",
            "DEFECT"
        )
        intent.putExtra(
            "createIssueAttachmentType",
            "OTHER"
        )
        // On return, the result goes to the addIssueActivityResult callback below.
        addIssueActivityResult.launch(intent)
    }

    interface EditBottomSheetListener {
        fun onEditDone(defectId: Long)
    }

    /**
     * The host activity is used when it implements the interface, and the parent fragment
     * otherwise. If neither does, attaching throws a RuntimeException, so the sheet cannot be
     * shown from a host without the listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EditBottomSheetListener) {
            listener = context
        } else {
            if (parentFragment is EditBottomSheetListener) {
                listener = parentFragment as EditBottomSheetListener
            } else {
                throw RuntimeException("$context must implement EditBottomSheetListener")
            }
        }
    }

    /**
     * Registered in the field initializer, which runs when the fragment is built. Activity result
     * launchers have to be registered before the fragment is created.
     */
    val addIssueActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // Results other than OK, missing data, or a different result type are ignored.
                val createIssueResultType = data.getStringExtra("createIssueResultType")
                if (createIssueResultType == "createIssueResultTypePhotos") {
                    val images = data.getParcelableArrayListExtra<Uri>("createIssueResultImages")
                    MTLogger.s("createIssueActivityResult: $images")
                    images?.let {
                        for (image in it) {
                            // Each returned URI is added to the gallery one at a time.
                            createFeatureItemViewModel.galleryManagerUtil.onGalleryImageAdded(image)
                        }
                    }
                    // Refreshes the attachment list once after all additions. This runs even when
                    // the image list is null.
                    createFeatureItemViewModel.galleryManagerUtil.updateAttachmentsList()
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the activity or parent fragment once the sheet is detached from
        // it.
        listener = null
    }
}
