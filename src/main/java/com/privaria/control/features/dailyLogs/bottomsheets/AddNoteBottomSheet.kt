/*
 * Shows a bottom sheet for writing a note log record with a title, a body and a horizontal image
 * gallery. It either creates a new record or, when given a log record id, edits an existing one.
 * The id travels from newInstance through the fragment arguments to onCreate, which passes it to
 * the view model. Six flows are collected while the sheet is started, and they feed the UI back
 * through handleEditUi and updateGallery. Button clicks and gallery taps are forwarded to the view
 * model.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.BottomSheetAddNoteBinding
import com.privaria.control.models.fullModel.FullLogRecordWithGallery
import com.privaria.control.models.fullModel.GalleryData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Registers itself as the gallery adapter's listener, so taps and deletions on gallery items come
 * back through onItemClicked and onItemDeleted.
 */
@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class AddNoteBottomSheet :
    Hilt_AddNoteBottomSheet<BottomSheetAddNoteBinding>(BottomSheetAddNoteBinding::inflate),
    GalleryAdapter.GalleryAdapterListener {

    /**
     * Assigned in initUi on each view creation; calling updateGallery before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: GalleryAdapter

    /**
     * Built lazily from the three closures, so it is first created when onCreate calls
     * initLogRecordData.
     */
    internal val logRecordViewModel: LogRecordViewModel by createViewModelLazy(
        LogRecordViewModel::class,
        AddNoteBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(this),
        AddNoteBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        AddNoteBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )
    /**
     * Read only in onDismiss: while true, every dismissal calls clearData on the view model.
     */
    var dismissByBackBtn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields null, which means create mode; newInstance(null) stores no key, so
        // the cast gives null here.
        val logRecordId = arguments?.getSerializable(LOG_RECORD_ID) as Long?
        logRecordViewModel.initLogRecordData(logRecordId)
        logRecordId?.run { binding?.addNoteNextButton?.text = "Update" }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // initUi runs first so the adapter exists before any observer can call updateGallery.
        initObservers()
    }

    private fun initUi() {
        adapter = GalleryAdapter(this)
        binding?.let {
            it.addNoteRV.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.addNoteRV.adapter = adapter
            // The button is disabled before the request so repeated taps send only one create
            // call.
            it.addNoteNextButton.setOnClickListener { _ ->
                it.addNoteNextButton.isEnabled = false
                createNoteLogRecord()
            }
            // Reports false for null or empty title text and true otherwise, for example false
            // after the title is cleared to "".
            it.addNoteTitle.doAfterTextChanged { text ->
                logRecordViewModel.updateBtnState(text?.isNotEmpty() == true)
            }
        }
    }

    /**
     * Reads the field text at call time; the create path keeps the false default, while
     * handleEditUi passes true.
     */
    private fun createNoteLogRecord(isUpdate: Boolean = false) {
        binding?.let {
            val title = it.addNoteTitle.text.toString()
            val note = it.addNoteNote.text.toString()
            logRecordViewModel.createNoteLogRecord(title, note, isUpdate)
        }
    }

    private fun initObservers() {
        // Each of the six blocks runs only while the lifecycle is at least STARTED; it is
        // cancelled on stop and started again on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddNoteBottomSheetInitObserversClosure1x1(this@AddNoteBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddNoteBottomSheetInitObserversClosure2x1(this@AddNoteBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddNoteBottomSheetInitObserversClosure3x1(this@AddNoteBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddNoteBottomSheetInitObserversClosure4x1(this@AddNoteBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddNoteBottomSheetInitObserversClosure5x1(this@AddNoteBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddNoteBottomSheetInitObserversClosure6x1(this@AddNoteBottomSheet)
            )
        }
    }

    /**
     * A null payload or missing keys give empty text. The next button's listener is replaced so
     * later taps send isUpdate true, and delete passes the whole record to the view model.
     */
    internal fun handleEditUi(logRecord: FullLogRecordWithGallery) {
        binding?.let {
            val payload = logRecord.logRecord.logRecord.payload
            val note = payload?.get("note") ?: ""
            val title = payload?.get("title") ?: ""
            it.addNoteTitle.setText(title)
            it.addNoteNote.setText(note)
            it.addNoteNextButton.setOnClickListener { _ ->
                createNoteLogRecord(true)
            }
            it.addNoteDeleteButton.setOnClickListener { _ ->
                logRecordViewModel.deleteLogRecord(logRecord)
            }
        }
    }

    internal fun updateGallery(galleryData: GalleryData) {
        // An empty image list leaves the adapter's current list unchanged.
        if (galleryData.images.isNotEmpty()) {
            adapter.submitList(galleryData.images)
        }
    }

    override fun onItemClicked(item: GalleryBaseItem) {
        // Only the add tile starts the camera flow; taps on ordinary gallery items do nothing
        // here.
        if (item is GalleryAdapterAddGalleryItem) {
            logRecordViewModel.startCameraFlow()
        }
    }

    override fun onItemDeleted(item: GalleryBaseItem) {
        // Only real gallery items carry an id and uri to delete; other item types are ignored.
        if (item is GalleryAdapterGalleryItem) {
            logRecordViewModel.onGalleryItemDelete(item.id, item.uri)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Data is cleared before the superclass finishes the dismissal.
        if (dismissByBackBtn) {
            logRecordViewModel.clearData()
        }
        super.onDismiss(dialog)
    }

    companion object {
        private const val LOG_RECORD_ID = "logRecordId"

        /**
         * A null id stores no key, so the sheet opens in create mode; a non-null id, for example
         * 42, is stored under LOG_RECORD_ID and opens it in edit mode.
         */
        fun newInstance(logRecordId: Long?): AddNoteBottomSheet {
            val bottomSheet = AddNoteBottomSheet()
            val dataBundle = Bundle()
            logRecordId?.run { dataBundle.putLong(LOG_RECORD_ID, this) }
            bottomSheet.arguments = dataBundle
            return bottomSheet
        }
    }
}
