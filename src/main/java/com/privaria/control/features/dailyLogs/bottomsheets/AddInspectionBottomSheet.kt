/*
 * Shows a bottom-sheet form for creating or editing an inspection log record, which is kept in a
 * LogRecordViewModel shared across the activity. onCreate reads an optional record id from the
 * arguments and hands it to the view model. onViewCreated then sets up the gallery list, the text
 * watchers and the submit button, and starts six observer coroutines. Submitting reads the four
 * text fields and passes them to the view model. Gallery taps start the camera or delete an image,
 * and dismissing the sheet can clear the view model's data.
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
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.BottomSheetAddInspectionBinding
import com.privaria.control.models.fullModel.FullLogRecordWithGallery
import com.privaria.control.models.fullModel.GalleryData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class AddInspectionBottomSheet :
    Hilt_AddInspectionBottomSheet<BottomSheetAddInspectionBinding>(AddInspectionBottomSheetClosure), GalleryAdapter.GalleryAdapterListener {

    /**
     * Created in initUi, so it must exist before updateGallery or any adapter callback runs.
     */
    lateinit var adapter: GalleryAdapter
    /**
     * Guards against re-entry: replace and setText inside afterTextChanged trigger the same
     * watcher again, and while the flag is set that nested call returns at once.
     */
    private var isFormatting = false
    /**
     * While true (the default), onDismiss clears the view model's data; callers can set it to
     * false to keep that data.
     */
    var dismissByBackBtn = true

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * and outlives this sheet.
     */
    internal val logRecordViewModel by activityViewModels<LogRecordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // check if the args have any logRecordId to do the edit func
        val logRecordId = arguments?.getSerializable(LOG_RECORD_ID) as Long?
        // set up the record data based on the args (if any)
        logRecordViewModel.initLogRecordData(logRecordId)
        // change the button text to update
        if (logRecordId != null) binding?.addInspectionNextButton?.text = "Update"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() {
        adapter = GalleryAdapter(this@AddInspectionBottomSheet)
        binding?.apply {
            addInspectionRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addInspectionRV.adapter = adapter
            // Create inspection log record
            addInspectionNextButton.setOnClickListener {
                // The button is disabled before the request goes out, so a second tap cannot send
                // another create; nothing in this class enables it again.
                addInspectionNextButton.isEnabled = false
                createInspectionLogRecord()
            }
            // Inspect Type
            addInspectionType.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Only reports whether the inspection type is non-empty; the view model
                    // decides the resulting button state.
                    logRecordViewModel.updateBtnState(s != null && s.isNotEmpty())
                }
            })
            // Inspect Time
            addInspectionTime.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (isFormatting) return
                    isFormatting = true

                    try {
                        // Strips every non-digit, so "12:3a4" becomes "1234" and the result can
                        // always be parsed as numbers.
                        val clean = s.toString().replace(Regex("[^\\d]"), "")
                        val formatted = formatToHHMM(clean)
                        s?.replace(0, s.length, formatted)
                        binding?.addInspectionTime?.setText(formatted)
                        // Moves the caret to the end so typing continues after the reformatted
                        // text.
                        binding?.addInspectionTime?.setSelection(formatted.length)
                    } finally {
                        isFormatting = false
                    }
                }
            })
        }
    }

    /**
     * Trace: "2975" gets a colon to become "29:75", the hour is capped to give "23:75", then the
     * minutes are capped to give "23:59". Input "123" gives "12:3" and "95" gives "23"; a single
     * digit passes through unchanged.
     */
    private fun formatToHHMM(clean: String): String {
        val sb = StringBuilder(clean)
        // Keeps only the first four digits, so "12345" becomes "1234".
        while (sb.length > 4) sb.deleteCharAt(sb.length - 1)

        // The colon appears only once a third digit exists, so "12" stays without one.
        if (sb.length > 2) sb.insert(2, ":")

        // 1st 2 digits: <= 23
        if (sb.length >= 2) {
            val hh = sb.substring(0, 2).toIntOrNull() ?: 0
            if (hh > 23) {
                sb.replace(0, 2, "23")
            }
        }

        // mm just needs to be <= 59 (optional)
        if (sb.length == 5) {
            // Index 3 onward holds the two minute digits after the colon.
            val mm = sb.substring(3).toIntOrNull() ?: 0
            if (mm > 59) sb.replace(3, 5, "59")
        }

        return sb.toString()
    }

    // helper function to create or update the inspection log record from the form fields
    private fun createInspectionLogRecord(isUpdate: Boolean = false) {
        // When binding is null, nothing is sent to the view model.
        binding?.apply {
            val inspectionType = addInspectionType.text.toString()
            val inspectionTime = addInspectionTime.text.toString()
            val inspectorName = addInspectionName.text.toString()
            val note = addInspectionNote.text.toString()
            // isUpdate is false when called from the initUi listener and true when called from the
            // listener set in handleEditUi.
            logRecordViewModel.createInspectionLogRecord(
                inspectionType,
                inspectionTime,
                inspectorName,
                note,
                isUpdate
            )
        }
    }

    /**
     * Each collector runs in its own coroutine; repeatOnLifecycle cancels it when the lifecycle
     * drops below STARTED and restarts it on the next start.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, AddInspectionBottomSheetInitObserversClosure1x1(this@AddInspectionBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, AddInspectionBottomSheetInitObserversClosure2x1(this@AddInspectionBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, AddInspectionBottomSheetInitObserversClosure3x1(this@AddInspectionBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, AddInspectionBottomSheetInitObserversClosure4x1(this@AddInspectionBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, AddInspectionBottomSheetInitObserversClosure5x1(this@AddInspectionBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, AddInspectionBottomSheetInitObserversClosure6x1(this@AddInspectionBottomSheet))
        }
    }

    // handle the UI changes base on the edit of the original log record
    internal fun handleEditUi(logRecord: FullLogRecordWithGallery) {
        binding?.apply {
            // A null payload or a missing key leaves that field empty.
            val inspectionType = logRecord.logRecord.logRecord.payload?.get("inspectionType") ?: ""
            val inspectionTime = logRecord.logRecord.logRecord.payload?.get("inspectionTime") ?: ""
            val inspectorName = logRecord.logRecord.logRecord.payload?.get("inspectorName") ?: ""
            val note = logRecord.logRecord.logRecord.payload?.get("note") ?: ""
            addInspectionType.setText(inspectionType)
            addInspectionTime.setText(inspectionTime)
            addInspectionName.setText(inspectorName)
            addInspectionNote.setText(note)
            // Update Note
            addInspectionNextButton.setOnClickListener {
                createInspectionLogRecord(true)
            }
            addInspectionDeleteButton.setOnClickListener {
                logRecordViewModel.deleteLogRecord(logRecord)
            }
        }
    }

    // update the gallery recycler view
    internal fun updateGallery(galleryData: GalleryData) {
        // Only non-empty image lists are submitted to the adapter.
        if (galleryData.images.isNotEmpty()) adapter.submitList(galleryData.images)
    }

    // ---------- Gallery adapter ----------
    override fun onItemClicked(item: GalleryBaseItem) {
        // Only the add tile reacts to a tap, by starting the camera flow; other items are ignored.
        when (item) {
            // camera
            is GalleryAdapterAddGalleryItem -> logRecordViewModel.startCameraFlow()
            else -> {}
        }
    }

    override fun onItemDeleted(item: GalleryBaseItem) {
        when (item) {
            is GalleryAdapterGalleryItem -> logRecordViewModel.onGalleryItemDelete(item.id, item.uri)
            else -> {}
        }
    }

    // ---------- Others ----------
    // dismiss listener interface
    override fun onDismiss(dialog: DialogInterface) {
        // The view model is cleared before super.onDismiss runs.
        if (dismissByBackBtn) logRecordViewModel.clearData()
        super.onDismiss(dialog)
    }

    companion object {
        private const val LOG_RECORD_ID = "logRecordId"
        /**
         * A null id leaves the bundle empty, which opens the sheet in create mode; a non-null id
         * opens edit mode and changes the button text to "Update".
         */
        fun newInstance(logRecordId: Long?): AddInspectionBottomSheet {
            return AddInspectionBottomSheet().apply {
                val bundle = Bundle()
                if (logRecordId != null) bundle.putLong(LOG_RECORD_ID, logRecordId)
                arguments = bundle
            }
        }
    }
}
