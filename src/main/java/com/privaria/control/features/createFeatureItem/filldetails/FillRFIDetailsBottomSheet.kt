/*
 * Hosts the bottom sheet where a user fills in or edits an RFI's description, area, assignee,
 * classification, due date and photo gallery. Field edits go into the activity-scoped
 * CreateFeatureItemViewModel through updateRFIData, and five lifecycle-bound collectors feed state
 * back to this sheet. The assignee and classification pickers are driven through
 * SimpleSelectorViewModel, and their results come back to handleSimpleSelectorResult. Photos come
 * from a CreateFeatureItemActivity camera flow and are passed to the view model's gallery manager.
 * On create (no rfiId) the sheet steps the creation flow back one stage when it closes unsaved,
 * and on close it tells the host listener the rfiId.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.R
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.databinding.BottomSheetFillDetailsRfiBinding
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.createFeatureItem.CreateFeatureItemViewModel
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.useCases.CreateRFIsUseCase.RFIDataType
import com.privaria.control.utils.AnimationUtil
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quabevel.monkeytechcore.extensions.isTextEmpty
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Must be attached to an activity or parent fragment that implements FillRFIDetailsListener, or
 * onAttach throws.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FillRFIDetailsBottomSheet : Hilt_FillRFIDetailsBottomSheet(),
    GalleryAdapter.GalleryAdapterListener {

    companion object {
        private const val RFI_ID = "RFIId"

        /**
         * The literal key matches RFI_ID, so onCreate reads back the same id.
         */
        fun newInstance(itemId: Long): FillRFIDetailsBottomSheet {
            return FillRFIDetailsBottomSheet().apply {
                arguments = Bundle().apply {
                    putLong("RFIId", itemId)
                }
            }
        }
    }

    /**
     * Set in onCreateView, so no view code may run before it.
     */
    internal lateinit var binding: BottomSheetFillDetailsRfiBinding
    /**
     * Activity-scoped, so the RFI draft it holds is shared with the host activity and outlives
     * this sheet.
     */
    internal val createFeatureItemViewModel: CreateFeatureItemViewModel by activityViewModels()
    internal val simpleSelectorViewModel: SimpleSelectorViewModel by activityViewModels()
    private var rfiId: Long? = null
    /**
     * True whenever rfiId is non-null.
     */
    private var isEditMode = false
    /**
     * Set once this sheet has already stepped the flow back or started a save, so onDismiss does
     * not step back a second time.
     */
    private var isDone = false

    interface FillRFIDetailsListener {
        fun onRFIEditDone(rfiId: Long) {}
    }

    var listener: FillRFIDetailsListener? = null

    lateinit var adapter: GalleryAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments.let {
            // getLong returns 0 for a missing key, so rfiId is null only when the fragment has no
            // arguments at all; any instance from newInstance counts as edit mode.
            rfiId = arguments?.getLong(RFI_ID)
        }
        isEditMode = rfiId != null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_fill_details_rfi, container, false)
        binding = BottomSheetFillDetailsRfiBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi comes first because the observers use the adapter and binding it sets up, and
        // initRFIDetails runs after the collectors are launched.
        initUi()
        initObservers()
        createFeatureItemViewModel.initRFIDetails(rfiId)
        // Opens whole: at the collapsed height the Draft and Next buttons stay below a small screen.
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // does not fire for a later screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Only on create is the flow stepped back, and isDone is set first so
                    // onDismiss, which runs next, does not step back again.
                    if (!isEditMode) {
                        createFeatureItemViewModel.goOneStageBack()
                        isDone = true
                    }
                    dismiss()
                }
            },
        )
    }

    private fun initUi() {
        adapter = GalleryAdapter(listener = this)
        binding.editRFIDetailsRV.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false,
        )
        binding.editRFIDetailsRV.adapter = adapter

        // Both buttons save the same way and differ only in the status they write: OPEN or DRAFT.
        binding.editRFIDetailsNextButton.setOnClickListener {
            if (validMandatoryFields()) {
                updateSaveDismiss(RFIStatus.OPEN)
            }
        }
        binding.editRFIDetailsDraftButton.setOnClickListener {
            if (validMandatoryFields()) {
                updateSaveDismiss(RFIStatus.DRAFT)
            }
        }
        binding.editRFIDetailsBack.setOnClickListener {
            if (!isEditMode) {
                createFeatureItemViewModel.goOneStageBack()
                isDone = true
            }
            dismiss()
        }

        // Opening the picker only asks the selector view model; the actual sheet is shown from
        // openSimpleSelector when that request comes back through a collector.
        binding.editRFIDetailsAssignee.setOnClickListener {
            simpleSelectorViewModel.openAssigneeSelectorWithCurrentSelected()
        }

        binding.editRFIDetailsClassification.setOnClickListener {
            simpleSelectorViewModel.openProfessionSelector()
        }

        binding.editRFIDetailsDueDate.setOnClickListener {
            showDatePickerDialog()
        }
    }

    /**
     * Both checks run before returning, so both empty fields shake at once. For example, with no
     * description and an assignee set, only the description shakes and the result is false.
     */
    private fun validMandatoryFields(): Boolean {
        val isDescriptionEmpty = binding.editRFIDetailsDescription.isTextEmpty()
        val isAssigneeEmpty = binding.editRFIDetailsAssignee.isTextEmpty()
        if (isDescriptionEmpty) {
            AnimationUtil().shakeView(binding.editRFIDetailsDescription)
        }
        if (isAssigneeEmpty) {
            AnimationUtil().shakeView(binding.editRFIDetailsAssignee)
        }
        return !isDescriptionEmpty && !isAssigneeEmpty
    }

    private fun initObservers() {
        // Each collector block gets this fragment and runs while the lifecycle is at least
        // STARTED. It is cancelled below that and restarted on return. The first and fourth are
        // launched in the view's scope, the rest in the fragment's own scope, which outlives the
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FillRFIDetailsBottomSheetInitObserversClosure1x1(this@FillRFIDetailsBottomSheet),
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FillRFIDetailsBottomSheetInitObserversClosure2x1(this@FillRFIDetailsBottomSheet),
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FillRFIDetailsBottomSheetInitObserversClosure3x1(this@FillRFIDetailsBottomSheet),
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FillRFIDetailsBottomSheetInitObserversClosure4x1(this@FillRFIDetailsBottomSheet),
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FillRFIDetailsBottomSheetInitObserversClosure5x1(this@FillRFIDetailsBottomSheet),
            )
        }
    }

    internal fun handleSimpleSelectorResult(data: SimpleSelectorViewModel.SimpleSelectorResult) {
        // A result with a null item, or of any other selector type, changes nothing.
        when (data.type) {
            SimpleSelectorBottomSheet.SimpleSelectorType.ASSIGNEE -> {
                MTLogger.s("assignee selected!: ${data.item}")
                data.item?.let {
                    createFeatureItemViewModel.updateRFIData(RFIDataType.ASSIGNEE, it)
                }
            }

            SimpleSelectorBottomSheet.SimpleSelectorType.PROFESSION -> {
                MTLogger.s("classification selected!: ${data.item}")
                data.item?.let {
                    createFeatureItemViewModel.updateRFIData(RFIDataType.PROFESSION, it)
                }
            }

            else -> {
            }
        }
    }

    internal fun openSimpleSelector(data: SimpleSelectorBottomSheet.SimpleSelectorData) {
        MTLogger.s("openSimpleSelector: $data")
        // Pushes the typed description and area into the view model before the picker opens, so
        // that text is held there while the picker is up.
        updateRFIDataFromUi()
        val list = ArrayList<MainAdapterBaseItem>()
        // Throws if the request carries no item list.
        list.addAll(data.items!!)
        SimpleSelectorBottomSheet.newInstance(data.type, list).apply {
            // Shown on this sheet's child fragment manager, so the picker belongs to this sheet.
            show(this@FillRFIDetailsBottomSheet.childFragmentManager, tag)
        }
    }

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the result API requires.
     */
    val addIssueActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    // Only the photos result type is handled; it is the same value startCameraFlow
                    // puts in the request.
                    when (data.getStringExtra("createIssueResultType")) {
                        "createIssueResultTypePhotos" -> {
                            val resultImages = data.getParcelableArrayListExtra<Uri>(
                                "createIssueResultImages",
                            )
                            MTLogger.s("createIssueActivityResult: $resultImages")
                            // Construct Gallery Item Data And Update The View
                            resultImages?.forEach { uri ->
                                createFeatureItemViewModel.galleryManagerUtil.onGalleryImageAdded(
                                    uri,
                                )
                            }
                            // Called once after all URIs are added, not once per image.
                            createFeatureItemViewModel.galleryManagerUtil.updateAttachmentsList()
                        }
                    }
                }
            }
        }

    override fun onItemClicked(item: GalleryBaseItem) {
        when (item) {
            is GalleryAdapterAddGalleryItem -> {
                startCameraFlow()
            }

            else -> {
            }
        }
    }

    override fun onItemDeleted(item: GalleryBaseItem) {
        when (item) {
            is GalleryAdapterGalleryItem -> {
                // Only real gallery items can be deleted; the add tile is ignored.
                createFeatureItemViewModel.onGalleryItemDelete(item.id, item.filePath, item.uri)
            }
            else -> {}
        }
    }

    internal fun updateGallery(galleryData: List<GalleryBaseItem>) {
        // An empty list is ignored, so the adapter keeps showing what it last had.
        if (galleryData.isNotEmpty()) adapter.submitList(galleryData)
    }

    private fun showDatePickerDialog() {
        // The picker opens on today's date in the device's time zone.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog =
            DatePickerDialog(
                requireContext(),
                dueDateDateSetListener,
                year,
                month,
                day,
            )
        datePickerDialog.show()
    }

    /**
     * monthOfYear is zero-based as in Calendar, so March arrives as 2. The converted string is
     * what the view model stores, while the label shows the US-format version of it.
     */
    private val dueDateDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val date = DateUtils.parseCalendarParamToString(year, monthOfYear, dayOfMonth)
            val dateLocal = DateUtils.parseStringDateToUsDate(date)
            MTLogger.s("dueDateDateSetListener $date")
            binding.editRFIDetailsDueDate.text = dateLocal
            createFeatureItemViewModel.updateRFIData(RFIDataType.DUE_DATE, date)
        }

    private fun updateSaveDismiss(status: RFIStatus) {
        // Set before saving so that a dismiss that follows the save does not step the flow back.
        isDone = true
        // Both branches read the fields the same way. Only the view model call differs: updateRFI
        // when an id exists, saveRFI for a new RFI.
        if (rfiId != null) {
            updateRFIDataFromUi(status)
            createFeatureItemViewModel.updateRFI()
        } else {
            updateRFIDataFromUi(status)
            createFeatureItemViewModel.saveRFI()
        }
    }

    private fun updateRFIDataFromUi(
        status: RFIStatus? = null,
    ) {
        // Only description and area are read from text fields; assignee, classification and due
        // date are already in the view model from their pickers.
        val description = binding.editRFIDetailsDescription.text.toString()
        val area = binding.editRFIDetailsAreaEditText.text.toString()
        createFeatureItemViewModel.updateRFIData(RFIDataType.DESCRIPTION, description)
        createFeatureItemViewModel.updateRFIData(RFIDataType.AREA, area)
        // Status is written only when saving, so the call from openSimpleSelector leaves the
        // stored status unchanged.
        status?.let {
            createFeatureItemViewModel.updateRFIData(RFIDataType.STATUS, it)
        }
        MTLogger.s("updateDefectDataFromUi: description: $description")
    }

    private fun startCameraFlow() {
        val intent = Intent(activity, CreateFeatureItemActivity::class.java)
        // The flow runs the camera step and then returns a result; the enum names are sent as
        // strings.
        intent.putExtra(
            "createIssueFlowBlocks",
            arrayOf(
                CreateIssueFlowBlockTypes.CAMERA,
                CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT,
            ).map { it.name }.toTypedArray(),
        )
        intent.putExtra("createIssueResultType", "createIssueResultTypePhotos")
        intent.putExtra("createIssueParent", "createRFI")
        intent.putExtra("createIssueOwnerType", "RFI")
        intent.putExtra("createIssueAttachmentType", "OTHER")
        // Images come back through addIssueActivityResult.
        addIssueActivityResult.launch(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity takes precedence; a parent fragment is used only when the activity
        // does not implement the listener.
        if (context is FillRFIDetailsListener) {
            listener = context
        } else if (parentFragment is FillRFIDetailsListener) {
            listener = parentFragment as FillRFIDetailsListener
        } else {
            throw RuntimeException(
                "$context must implement FillRFIDetailsListener",
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the sheet holds no reference to its host after detaching.
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Covers closing by swipe or tap outside on create, which did not pass through a back
        // handler or save, so the flow still goes back a stage.
        if (!isDone && !isEditMode) {
            createFeatureItemViewModel.goOneStageBack()
        }
        MTLogger.s("onDismiss: $rfiId")
        // The listener is told on every dismiss that has an id, whether or not anything was saved.
        rfiId?.let { listener?.onRFIEditDone(it) }
        super.onDismiss(dialog)
    }
}
