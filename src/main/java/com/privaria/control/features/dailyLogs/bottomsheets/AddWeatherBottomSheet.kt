/*
 * Bottom sheet for creating or editing a weather log record made of a note and a photo gallery,
 * backed by a LogRecordViewModel shared with the host activity. At creation it passes the optional
 * record id from its arguments to the view model. Once the view exists it sets up a horizontal
 * gallery list and the submit button, then starts five repeatOnLifecycle blocks, each running a
 * closure object while the sheet is at least STARTED. handleEditUi switches the buttons to edit
 * mode, and updateGallery refreshes the images. Gallery taps and deletions go back to the view
 * model, and dismissal clears its data unless dismissByBackBtn is false.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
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
import com.privaria.control.databinding.BottomSheetAddWeatherBinding
import com.privaria.control.models.fullModel.FullLogRecordWithGallery
import com.privaria.control.models.fullModel.GalleryData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class AddWeatherBottomSheet :
    Hilt_AddWeatherBottomSheet<BottomSheetAddWeatherBinding>(BottomSheetAddWeatherBinding::inflate),
    GalleryAdapter.GalleryAdapterListener {

    internal val logRecordViewModel: LogRecordViewModel by activityViewModels()

    /**
     * When true, onDismiss clears the shared view model's data; when false, that data survives the
     * dismissal.
     */
    var dismissByBackBtn = true
    lateinit var adapter: GalleryAdapter

    // region [Init]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // newInstance stores the key only for a non-null id, so newInstance(null) leaves an empty
        // bundle, this reads null, and the view model is initialised without a record.
        val logRecordId = arguments?.getSerializable(LOG_RECORD_ID) as Long?
        logRecordViewModel.initLogRecordData(logRecordId)

        if (logRecordId != null) {
            binding?.addWeatherNextButton?.text = "Update"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initObservers()
    }

    private fun initUi() {
        with(binding) {
            adapter =
                GalleryAdapter(this@AddWeatherBottomSheet)

            // Every view step is skipped if binding is null, but the adapter above is still
            // created, so the lateinit field is set either way.
            this?.let { binding ->

                binding.addWeatherRV.layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.HORIZONTAL, false
                )
                binding.addWeatherRV.adapter = adapter

                binding.addWeatherNextButton.setOnClickListener {
                    // Disabling the button before sending blocks further taps on this listener, so
                    // one tap creates one record.
                    binding.addWeatherNextButton.isEnabled = false
                    createWeatherLogRecord()
                }
            }
        }
    }

    private fun createWeatherLogRecord(isUpdate: Boolean = false) {
        // Nothing reaches the view model if binding or the note text is null; an empty note is
        // still sent as an empty string.
        binding?.addWeatherNote?.text?.toString()?.let {
            logRecordViewModel.createWeatherLogRecord(
                it, isUpdate
            )
        }
    }

    private fun initObservers() {

        lifecycleScope.launch {
            // Each block runs its closure while the lifecycle is at least STARTED, cancels it on
            // STOP, and starts it again on the next START.
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddWeatherBottomSheetInitObserversClosure1x1(this@AddWeatherBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddWeatherBottomSheetInitObserversClosure2x1(this@AddWeatherBottomSheet)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddWeatherBottomSheetInitObserversClosure3x1(this@AddWeatherBottomSheet)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddWeatherBottomSheetInitObserversClosure4x1(this@AddWeatherBottomSheet)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddWeatherBottomSheetInitObserversClosure5x1(this@AddWeatherBottomSheet)
            )
        }
    }

    // endregion

    internal fun handleEditUi(logRecord: FullLogRecordWithGallery) {
        with(binding) {
            this?.let { binding ->
                val note = logRecord.logRecord.logRecord.payload?.get("note") ?: ""

                // A missing payload or a missing "note" key fills the field with an empty string.
                binding.addWeatherNote.setText(note)

                // the next button now updates the existing record
                binding.addWeatherNextButton.setOnClickListener {
                    createWeatherLogRecord(true)
                }

                binding.addWeatherDeleteButton.setOnClickListener {
                    this@AddWeatherBottomSheet.logRecordViewModel.deleteLogRecord(logRecord)
                }
            }
        }
    }

    internal fun updateGallery(galleryData: GalleryData) {
        // An empty image list is ignored, so the adapter keeps showing its current list.
        if (galleryData.images.isNotEmpty()) {
            adapter.submitList(galleryData.images)
        }
    }

    // region [AdapterCallbacks]
    override fun onItemClicked(item: GalleryBaseItem) {
        // Only the add tile does anything here, by starting the camera flow; taps on existing
        // images are ignored.
        when (item) {
            is GalleryAdapterAddGalleryItem -> {
                logRecordViewModel.startCameraFlow()
            }
            else -> {}
        }
    }

    override fun onItemDeleted(item: GalleryBaseItem) {
        // Only real gallery items are forwarded, with their id and uri; other item types are
        // skipped.
        if (item is GalleryAdapterGalleryItem) {
            logRecordViewModel.onGalleryItemDelete(item.id, item.uri)
        }
    }
    // endregion

    // region [Others]
    override fun onDismiss(dialog: DialogInterface) {
        if (dismissByBackBtn) {
            logRecordViewModel.clearData()
        }
        super.onDismiss(dialog)
    }

    companion object {

        private const val LOG_RECORD_ID = "logRecordId"
        fun newInstance(logRecordId: Long?): AddWeatherBottomSheet {
            return AddWeatherBottomSheet().also { sheet ->
                val bundle = Bundle()
                if (logRecordId != null) {
                    bundle.putLong(LOG_RECORD_ID, logRecordId)
                }
                sheet.arguments = bundle
            }
        }
    }
    // endregion
}
