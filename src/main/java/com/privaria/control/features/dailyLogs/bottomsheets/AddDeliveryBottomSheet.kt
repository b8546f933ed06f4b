/*
 * Shows a form for creating or editing a delivery log record. An optional record id from the
 * arguments is handed to the activity-scoped LogRecordViewModel, and the form is filled when that
 * model's editLogRecord emits. Taps, text changes and tenant choices go into the view models, and
 * their flows come back through collectors that run while the sheet is STARTED. Those flows drive
 * the submit button's enabled state, the photo gallery, navigation to the camera, the tenant
 * selector and dismissal. The submit button can only turn on when both a sender and a title are
 * present.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.BottomSheetAddDeliveryBinding
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.models.fullModel.FullLogRecordWithGallery
import com.privaria.control.models.fullModel.GalleryData
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A form bottom sheet that also listens to gallery taps and deletions through
 * GalleryAdapterListener.
 */
@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class AddDeliveryBottomSheet :
    Hilt_AddDeliveryBottomSheet<BottomSheetAddDeliveryBinding>(BottomSheetAddDeliveryBinding::inflate),
    GalleryAdapter.GalleryAdapterListener {

    companion object {
        private const val LOG_RECORD_ID = "logRecordId"

        /**
         * A null id leaves the bundle empty, so onCreate reads null and the sheet opens in create
         * mode.
         */
        fun newInstance(
            logRecordId: Long?
        ): AddDeliveryBottomSheet {
            val bottomSheet = AddDeliveryBottomSheet()
            val bundle = Bundle()

            logRecordId?.let {
                bundle.putLong(LOG_RECORD_ID, it)
            }

            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }

    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * and outlives this sheet; onDismiss clears it for that reason.
     */
    internal val logRecordViewModel by activityViewModels<LogRecordViewModel>()
    internal val simpleSelectorViewModel by activityViewModels<SimpleSelectorViewModel>()
    /**
     * Assigned in initUi, which onViewCreated runs before initObservers, so the gallery collector
     * never sees it uninitialised.
     */
    lateinit var adapter: GalleryAdapter
    /**
     * Starts true and turns false only when dismissAction emits true; onDismiss reads it to decide
     * whether to clear the view model.
     */
    var dismissByBackBtn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is stored with putLong, and the boxed Long is read back here; it is null when
        // newInstance got null.
        val balanceId: Long? =
            arguments?.getSerializable(LOG_RECORD_ID) as Long?
        logRecordViewModel.initLogRecordData(balanceId)
        // Only an edit (an id was passed) relabels the submit button.
        balanceId?.let {
            binding?.addDeliveryNextButton?.text = "Update"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() {
        adapter = GalleryAdapter(this)
        binding?.let { mBind ->
            mBind.addDeliveryRV.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            mBind.addDeliveryRV.adapter = adapter
            mBind.addDeliveryFrom.setOnClickListener {
                simpleSelectorViewModel.openTenantsSelector()
            }
            mBind.addDeliveryNextButton.setOnClickListener {
                // The button is disabled at once so repeated taps cannot submit the same delivery
                // twice; it is enabled again only through btnState.
                mBind.addDeliveryNextButton.isEnabled = false
                createDeliveryLogRecord()
            }

            mBind.addDeliveryTitle.doAfterTextChanged {
                handleBtnState()
            }
        }
    }

    /**
     * The five text fields are passed in this fixed order; the sender is not passed here, because
     * it already lives in the view model through setDeliveryFrom.
     */
    private fun createDeliveryLogRecord(isUpdate: Boolean = false) {
        binding?.apply {
            logRecordViewModel.createDeliveryLogRecord(
                addDeliveryTitle.text.toString(),
                addDeliveryQuantity.text.toString(),
                addDeliveryTracking.text.toString(),
                addDeliverySupplyTime.text.toString(),
                addDeliverySupplyNote.text.toString(),
                isUpdate
            )
        }
    }

    /**
     * Each flow gets its own coroutine, so a slow collector never holds up the others.
     * repeatOnLifecycle stops collection below STARTED and restarts it on the next start.
     * collectLatest drops the handling of an older value when a newer one arrives.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                logRecordViewModel.editLogRecord.collectLatest {
                    it?.let { record ->
                        handleEditUi(record)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                simpleSelectorViewModel.simpleSelectorFlow.collectLatest { simpleSelectorType ->
                    simpleSelectorType?.let {
                        openSimpleSelector(it)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                simpleSelectorViewModel.simpleSelectorResult.collectLatest { simpleSelectorItem ->
                    simpleSelectorItem?.let {
                        handleSimpleSelectorResult(it)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null emissions are skipped, so the gallery only changes when real data comes in.
                logRecordViewModel.galleryData.collectLatest {
                    it?.let { data ->
                        updateGallery(data)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any true value closes the sheet.
                logRecordViewModel.dismissAction.collectLatest {
                    it?.let { dismiss ->
                        if (dismiss) dismiss()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any non-null emission navigates to the camera; the value itself is not read.
                logRecordViewModel.openCameraFlow.collectLatest {
                    it?.let {
                        val action =
                            AddDeliveryBottomSheetDirections.actionAddDeliveryBottomSheetToCameraFragment()
                        findNavController().navigate(action)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Applies the value that handleBtnState computed through updateBtnState to the
                // button.
                logRecordViewModel.btnState.collectLatest {
                    it?.let { isBtnEnable ->
                        binding?.addDeliveryNextButton?.isEnabled = isBtnEnable
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                logRecordViewModel.dismissAction.collectLatest {
                    it?.let { shouldDismissBtn ->
                        dismissByBackBtn = !shouldDismissBtn
                        if (shouldDismissBtn) dismiss()
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Like the collectors above, each of these three passes a block built with this sheet
            // to repeatOnLifecycle, so it runs only while STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED, AddDeliveryBottomSheetInitObserversClosure5x1(this@AddDeliveryBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, AddDeliveryBottomSheetInitObserversClosure7x1(this@AddDeliveryBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, AddDeliveryBottomSheetInitObserversClosure8x1(this@AddDeliveryBottomSheet))
        }
    }

    /**
     * Every field comes from the record's payload map, and a missing key becomes an empty string.
     * For example, a payload without "note" leaves the note field blank. The submit and delete
     * listeners are rebound to act on this record.
     */
    internal fun handleEditUi(logRecord: FullLogRecordWithGallery) {
        binding?.let { mBinding ->
            val title = logRecord.logRecord.logRecord.payload?.get("title") ?: ""
            val from = logRecord.logRecord.logRecord.payload?.get("from") ?: ""
            val quantity = logRecord.logRecord.logRecord.payload?.get("quantity") ?: ""
            val tracking = logRecord.logRecord.logRecord.payload?.get("trackingNumber") ?: ""
            val deliveredAt = logRecord.logRecord.logRecord.payload?.get("deliveredAt") ?: ""
            val note = logRecord.logRecord.logRecord.payload?.get("note") ?: ""

            // Set before the title, whose watcher enables the button only when a sender is set.
            logRecordViewModel.deliveryFrom = from
            mBinding.addDeliveryTitle.setText(title)
            mBinding.addDeliveryFrom.text = from
            mBinding.addDeliveryQuantity.setText(quantity)
            mBinding.addDeliveryTracking.setText(tracking)
            mBinding.addDeliverySupplyTime.setText(deliveredAt)
            mBinding.addDeliverySupplyNote.setText(note)
            mBinding.addDeliveryNextButton.setOnClickListener {
                createDeliveryLogRecord(true)
            }
            mBinding.addDeliveryDeleteButton.setOnClickListener {
                logRecordViewModel.deleteLogRecord(logRecord)
            }
        }
    }

    /**
     * data.items must be non-null, because the !! throws otherwise. The selector is shown on
     * childFragmentManager, so it belongs to this sheet.
     */
    internal fun openSimpleSelector(data: SimpleSelectorBottomSheet.SimpleSelectorData) {
        MTLogger.s("openSimpleSelector: $data")
        val items = ArrayList<MainAdapterBaseItem>().apply {
            addAll(data.items!!)
        }
        val bottomSheet = SimpleSelectorBottomSheet.newInstance(
            data.type,
            items,
            true
        )
        bottomSheet.show(childFragmentManager, bottomSheet.tag)
    }

    internal fun handleSimpleSelectorResult(data: SimpleSelectorViewModel.SimpleSelectorResult) {
        // Only TENANT results are handled; every other selector type is ignored.
        when (data.type) {
            SimpleSelectorBottomSheet.SimpleSelectorType.TENANT -> {
                MTLogger.s("tenant selected!: ${data.item}")
                // The label is set even when item is null, but the view model's sender is updated
                // only for a non-null item.
                binding?.addDeliveryFrom?.text = data.item?.simpleItem
                data.item?.let {
                    logRecordViewModel.setDeliveryFrom(it)
                }
                handleBtnState()
            }

            else -> {}
        }
    }

    /**
     * The button turns on only when both values are present. With a sender of "" and a title of
     * "Box" it stays off. With a sender of "A" and an empty title it also stays off. Only a sender
     * of "A" and a title of "Box" turns it on.
     */
    private fun handleBtnState() {
        val isShouldEnableBtn = if (logRecordViewModel.deliveryFrom.isNotEmpty()) {
            binding?.addDeliveryTitle?.text?.isNotEmpty() == true
        } else {
            false
        }

        logRecordViewModel.updateBtnState(isShouldEnableBtn)
    }

    internal fun updateGallery(galleryData: GalleryData) {
        // An empty image list is not submitted, so the adapter keeps showing its previous items.
        if (galleryData.images.isNotEmpty()) {
            adapter.submitList(galleryData.images)
        }
    }

    override fun onItemClicked(item: GalleryBaseItem) {
        // Only the add tile starts the camera flow; taps on existing photos do nothing.
        if (item is GalleryAdapterAddGalleryItem) {
            logRecordViewModel.startCameraFlow()
        }
    }

    override fun onItemDeleted(item: GalleryBaseItem) {
        // Only real gallery items can be deleted, and each is identified to the view model by its
        // id and uri.
        if (item is GalleryAdapterGalleryItem) {
            logRecordViewModel.onGalleryItemDelete(item.id, item.uri)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The shared data is cleared before the dialog finishes dismissing, unless dismissAction
        // already closed the sheet.
        if (dismissByBackBtn) {
            logRecordViewModel.clearData()
        }

        super.onDismiss(dialog)
    }
}
