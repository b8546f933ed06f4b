/*
 * A bottom sheet for entering an activity log record (title, description, quantity, a contractor
 * picked from a tenant list and a horizontal image gallery), either as a new record or, when given
 * a record id, for editing. onCreate hands the id to LogRecordViewModel, onViewCreated wires the
 * views and then starts collectors, and from then on the view model drives the screen: it emits
 * the record to edit, gallery images, errors and the enabled state of both buttons. Taps and text
 * edits go back to the view model as create, update, delete and camera requests. Picking a
 * contractor is a round trip through SimpleSelectorViewModel: a request flow opens a nested
 * SimpleSelectorBottomSheet and a result flow fills in the choice.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.BottomSheetAddActivityBinding
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.fullModel.FullLogRecordWithGallery
import com.privaria.control.models.fullModel.GalleryData
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class AddActivityBottomSheet :
    Hilt_AddActivityBottomSheet<BottomSheetAddActivityBinding>(BottomSheetAddActivityBinding::inflate),
    GalleryAdapter.GalleryAdapterListener {
    /**
     * Created in initUi; updateGallery and the gallery callbacks use it, so they rely on initUi
     * having run first.
     */
    lateinit var adapter: GalleryAdapter
    /**
     * Scoped to the activity rather than this sheet, so record data, gallery and button states
     * outlive the sheet until clearData runs in onDismiss.
     */
    internal val logRecordViewModel: LogRecordViewModel by activityViewModels()
    internal val simpleSelectorViewModel: SimpleSelectorViewModel by activityViewModels()

    /**
     * When true, onDismiss clears the shared log record data; set it to false before closing the
     * sheet to keep that data.
     */
    var dismissByBackBtn = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is absent when newInstance got null, so this yields null and the view model is
        // set up for a new record; newInstance(42) yields 42 and an edit.
        val recordId = arguments?.getSerializable(LOG_RECORD_ID) as Long?
        logRecordViewModel.initLogRecordData(recordId)
        if (recordId != null) {
            binding?.addActivitiesNextButton?.text = "Update"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs first so the adapter that the gallery collector feeds already exists.
        initUi()
        initObservers()

    }

    private fun initUi() {
        adapter = GalleryAdapter(this@AddActivityBottomSheet)
        binding?.let { binding ->
            binding.addActivitiesRV.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding.addActivitiesRV.adapter = adapter
            binding.addActivitiesContractor.setOnClickListener {
                // Only a request is posted here; the selector opens when simpleSelectorFlow emits
                // in initObservers.
                simpleSelectorViewModel.openTenantsSelector()
            }

            binding.addActivitiesNextButton.setOnClickListener {
                // The button is disabled at once so repeated taps cannot send the same record
                // twice; btnState re-enables it when the view model emits true.
                binding.addActivitiesNextButton.isEnabled = false
                createActivityLogRecord()
            }


            // Both watchers re-check the button state after every edit, including the setText
            // calls in handleEditUi.
            binding.addActivitiesTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    handleBtnState()
                }
            })

            binding.addActivitiesDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    handleBtnState()
                }
            })

        }
    }

    /**
     * Sends the fields as plain strings, empty when blank. update is true only from the listener
     * that handleEditUi installs, so taps on a new record request a create.
     */
    private fun createActivityLogRecord(update: Boolean = false) {
        binding?.let { binding ->
            val title = binding.addActivitiesTitle.text.toString()
            val description = binding.addActivitiesDescription.text.toString()
            val quantity = binding.addActivitiesQuantity.text.toString()

            logRecordViewModel.createActivityLogRecord(title, description, quantity, update)
        }
    }

    private fun handleBtnState() {
        // Elvis binds tighter than >, so this reads (length ?: 0) > 0, and a missing binding
        // counts as length 0.
        val title = binding?.addActivitiesTitle?.text?.length ?: 0 > 0
        // True only when both fields have text: title "Pump" with an empty description gives
        // false, and typing "x" into the description gives true. Quantity is not checked.
        val desc = title && binding?.addActivitiesDescription?.text?.length ?: 0 > 0
        // The button state is not set here directly; it goes through the view model and comes back
        // via btnState, so it survives while the sheet is stopped.
        logRecordViewModel.updateBtnState(desc)
    }

    private fun initObservers() {
        // Each collector runs only while the sheet is at least STARTED and restarts when it
        // returns, so a flow's current value arrives again; the one-shot values below are cleared
        // before they are acted on for that reason.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                logRecordViewModel.editLogRecord.collectLatest { logRecord ->
                    if (logRecord != null) {
                        handleEditUi(logRecord)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                logRecordViewModel.errorMessage.collectLatest { msg ->
                    if (!msg.isNullOrEmpty()) {
                        MTLogger.d("got error: $msg")
                        // Cleared before the alert so the same message is not shown again when
                        // collection restarts.
                        logRecordViewModel.clearErrorMessage()
                        showErrorAlert(msg, "ok") {
                        }
                    }
                }
            }
        }


        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                simpleSelectorViewModel.simpleSelectorFlow.collectLatest {
                    if (it != null) {
                        // Cleared first so that returning to STARTED does not open a second
                        // selector for the same request.
                        simpleSelectorViewModel.clearOpenSimpleSelector()
                        openSimpleSelector(it)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                simpleSelectorViewModel.simpleSelectorResult.collectLatest {
                    if (it != null) {
                        // Cleared first so the same selection is not applied again after a
                        // restart.
                        simpleSelectorViewModel.clearSimpleSelectorResult()
                        handleSimpleSelectorResult(it)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                logRecordViewModel.galleryData.collectLatest {
                    if (it != null) {
                        updateGallery(it)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                logRecordViewModel.btnState.collectLatest { isNext ->
                    binding?.apply {
                        // Null counts as false, so the button stays disabled until the view model
                        // emits true.
                        this.addActivitiesNextButton.isEnabled = isNext == true
                        this.addActivitiesNextButton.isActivated = isNext == true
                    }

                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                logRecordViewModel.deleteBtnState.collectLatest { haveData ->
                    binding?.apply {
                        // Delete is enabled only when the view model emits true for this state.
                        this.addActivitiesDeleteButton.isEnabled = haveData == true
                        this.addActivitiesDeleteButton.isActivated = haveData == true
                    }

                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                logRecordViewModel.shouldRestFlow.collectLatest { haveData ->
                    binding?.apply {

                    }

                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, AddActivityBottomSheetInitObserversClosure5x1(this@AddActivityBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, AddActivityBottomSheetInitObserversClosure7x1(this@AddActivityBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, AddActivityBottomSheetInitObserversClosure8x1(this@AddActivityBottomSheet))
        }

    }

    /**
     * Fills the form from the record's payload map, using an empty string for any missing key.
     * Setting title and description fires the text watchers, so the button state is recomputed.
     */
    internal fun handleEditUi(logRecord: FullLogRecordWithGallery) {
        binding?.let { binding ->
            val title = logRecord.logRecord.logRecord.payload?.get("title") ?: ""
            val description = logRecord.logRecord.logRecord.payload?.get("description") ?: ""
            val cont = logRecord.logRecord.logRecord.payload?.get("companyName") ?: ""
            val qust = logRecord.logRecord.logRecord.payload?.get("quantity") ?: ""
            binding.addActivitiesTitle.setText(title)
            binding.addActivitiesDescription.setText(description)
            binding.addActivitiesContractor.text = cont
            // The contractor name also goes to the view model as a simple item without a logo.
            logRecordViewModel.setConstructor(MainAdapterSimpleItem(simpleItem = cont))
            binding.addActivitiesQuantity.setText(qust)

            // Replaces the create listener set in initUi; taps now request an update.
            binding.addActivitiesNextButton.setOnClickListener {
                createActivityLogRecord(true)
            }

            binding.addActivitiesDeleteButton.setOnClickListener {
                // The whole loaded record is passed, not just its id.
                logRecordViewModel.deleteLogRecord(logRecord)
            }
        }
    }

    internal fun openSimpleSelector(data: SimpleSelectorBottomSheet.SimpleSelectorData) {
        MTLogger.s("openSimpleSelector: $data")
        val items = arrayListOf<MainAdapterBaseItem>()
        // data.items must be non-null, since a null list throws here. The items are copied into a
        // new ArrayList of the base item type.
        items.addAll(data.items!!)
        SimpleSelectorBottomSheet.newInstance(data.type, items, true).also {
            // childFragmentManager nests the selector under this sheet.
            it.show(childFragmentManager, it.tag)
        }
    }

    internal fun handleSimpleSelectorResult(data: SimpleSelectorViewModel.SimpleSelectorResult) {
        when (data.type) {
            SimpleSelectorBottomSheet.SimpleSelectorType.TENANT -> {
                binding?.let {
                    MTLogger.s("tenant selected!: ${data.item}")
                    binding?.addActivitiesContractor?.text = data.item?.simpleItem
                    // The logo is hidden first and shown again only when the new item has one, so
                    // a previous tenant's logo never stays next to a new name.
                    it.addActivitiesContractorLogo.gone()
                    if (data.item?.logo != null) {
                        Utils.loadCircleImage(requireContext(), data.item!!.logo!!, it.addActivitiesContractorLogo, PreSignedUrlContextType.USERS.type)
                        it.addActivitiesContractorLogo.show()
                    }
                    data.item?.let { item ->
                        logRecordViewModel._currentLogRecordData.value =
                            logRecordViewModel._currentLogRecordData.value?.copy(selection1 = item)
                        logRecordViewModel.setConstructor(item)
                    }
                }
            }

            else -> {}
        }
    }

    internal fun updateGallery(galleryData: GalleryData) {
        // An empty image list is ignored, so the adapter keeps showing the last list it received.
        if (galleryData.images.isNotEmpty()) {
            adapter.submitList(galleryData.images)
        }
    }

    override fun onItemClicked(item: GalleryBaseItem) {
        when (item) {
            is GalleryAdapterAddGalleryItem -> {
                // The typed text is stored in the view model's record data before the camera flow
                // starts, so it is held there while the camera is in use.
                saveCurrentData()
                logRecordViewModel.startCameraFlow()
            }

            else -> {}
        }
    }

    override fun onItemDeleted(item: GalleryBaseItem) {
        when (item) {
            is GalleryAdapterGalleryItem -> {
                // The adapter changes only when the view model emits new gallery data.
                logRecordViewModel.onGalleryItemDelete(item.id, item.uri)
            }

            else -> {}
        }
    }

    /**
     * Stores title, description and quantity as line1, line2 and line3; nothing is stored if the
     * view model has no current record data.
     */
    private fun saveCurrentData() {
        binding?.let { binding ->
            logRecordViewModel._currentLogRecordData.value =
                logRecordViewModel._currentLogRecordData.value?.copy(
                    line1 = binding.addActivitiesTitle.text.toString(),
                    line2 = binding.addActivitiesDescription.text.toString(),
                    line3 = binding.addActivitiesQuantity.text.toString(),
                )
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // The data is cleared before super.onDismiss runs.
        if (dismissByBackBtn) {
            logRecordViewModel.clearData()
        }

        super.onDismiss(dialog)
    }

    companion object {
        private const val LOG_RECORD_ID = "logRecordId"
        fun newInstance(logRecordId: Long?
        ): AddActivityBottomSheet {
            return AddActivityBottomSheet().apply {
                arguments = Bundle().apply {
                    // A null id leaves the key out, and onCreate reads that back as null, which
                    // means a new record.
                    if (logRecordId != null) {
                        putLong(LOG_RECORD_ID, logRecordId)
                    }
                }
            }
        }
    }
}
