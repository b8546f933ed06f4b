/*
 * Runs a bottom sheet form for one equipment log record: title, quantity, hours, note, a supplier
 * picked through a shared selector, and a horizontal photo gallery. Both view models are shared
 * with the host activity, and field edits, button taps and gallery taps are forwarded to
 * LogRecordViewModel. Eight lifecycle-bound coroutines start after the views are set up. When an
 * existing record id is passed in, the view model is initialised with it. handleEditUi, when given
 * a record, fills the fields and rewires Next to update and Delete to delete. Dismissal clears the
 * shared data unless dismissByBackBtn was set false first.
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
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.BottomSheetAddEquipmentBinding
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.models.fullModel.FullLogRecordWithGallery
import com.privaria.control.models.fullModel.GalleryData
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class AddEquipmentBottomSheet : Hilt_AddEquipmentBottomSheet<BottomSheetAddEquipmentBinding>(
    AddEquipmentBottomSheetClosure
),
    GalleryAdapter.GalleryAdapterListener {

    companion object {

        /**
         * Argument key for the record id; the key is absent from the arguments when creating a new
         * record.
         */
        private const val LOG_RECORD_ID = "logRecordId"

        /**
         * A null id leaves the bundle empty, so onCreate reads null and treats the sheet as new;
         * newInstance(42) stores 42L under the key instead.
         */
        fun newInstance(logRecordId: Long?) = AddEquipmentBottomSheet().apply {
            val bundle = Bundle()

            if (logRecordId != null)
                bundle.putLong(
                    LOG_RECORD_ID,
                    logRecordId
                )

            arguments = bundle
        }

    }

    /**
     * Assigned in initUi; updateGallery and the gallery callbacks read it, and reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: GalleryAdapter

    /**
     * activityViewModels returns instances scoped to the activity, so their state outlives this
     * sheet and is shared with other fragments of the same activity.
     */
    internal val logRecordViewModel by activityViewModels<LogRecordViewModel>()
    internal val simpleSelectorViewModel by activityViewModels<SimpleSelectorViewModel>()

    /**
     * When true, dismissing the sheet clears the log record view model's data; setting it false
     * before dismissing keeps that data.
     */
    var dismissByBackBtn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // putLong stores a boxed Long that getSerializable returns; a missing key yields null, and
        // the nullable cast keeps that null instead of throwing.
        val logRecordId = arguments?.getSerializable(LOG_RECORD_ID) as Long?

        logRecordViewModel.initLogRecordData(logRecordId)

        if (logRecordId != null) {
            // Relabels the button for an existing record; the safe calls make this a no-op
            // whenever binding is null.
            binding?.addEquipmentNextButton?.text = "Update"
        }

    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // initUi runs before initObservers so the adapter and listeners exist before any observer
        // work starts.
        initUi()
        initObservers()
    }

    private fun initUi() {
        adapter = GalleryAdapter(this)

        binding?.apply {

            addEquipmentRV.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addEquipmentRV.adapter = adapter

            addEquipmentSupply.setOnClickListener {
                simpleSelectorViewModel.openTenantsSelector()
            }

            addEquipmentNextButton.setOnClickListener {
                // Disabling the button first stops a second tap from sending the same record twice
                // while the request runs.
                addEquipmentNextButton.isEnabled = false
                createEquipmentLogRecord()
            }

            addEquipmentTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // no need
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // no need
                }

                // Button enablement follows the title alone: any non-empty title enables it, and
                // an empty or null Editable disables it.
                override fun afterTextChanged(p0: Editable?) {

                    logRecordViewModel.updateBtnState(
                        (p0?.isNotEmpty() == true)
                    )

                }
            })

        }
    }

    /**
     * Sends the raw field text, so empty fields arrive as empty strings; the supplier is not
     * passed here because it is already held by the view model through setSuppliedBy.
     */
    private fun createEquipmentLogRecord(isUpdate: Boolean = false) {

        binding?.apply {

            logRecordViewModel.createEquipmentLogRecord(
                addEquipmentTitle.text.toString(),
                addEquipmentQuantity.text.toString(),
                addEquipmentHours.text.toString(),
                addEquipmentNote.text.toString(),
                isUpdate
            )

        }

    }

    // Each observer runs while the sheet is at least STARTED
    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddEquipmentBottomSheetInitObserversClosure1x1(this@AddEquipmentBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddEquipmentBottomSheetInitObserversClosure2x1(this@AddEquipmentBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddEquipmentBottomSheetInitObserversClosure3x1(this@AddEquipmentBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddEquipmentBottomSheetInitObserversClosure4x1(this@AddEquipmentBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddEquipmentBottomSheetInitObserversClosure5x1(this@AddEquipmentBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddEquipmentBottomSheetInitObserversClosure6x1(this@AddEquipmentBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddEquipmentBottomSheetInitObserversClosure7x1(this@AddEquipmentBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AddEquipmentBottomSheetInitObserversClosure8x1(this@AddEquipmentBottomSheet)
            )
        }

    }

    /**
     * Reads the payload map three levels down; a null payload or a missing key leaves that field
     * as an empty string.
     */
    internal fun handleEditUi(logRecord: FullLogRecordWithGallery) {
        binding?.apply {

            val payload = logRecord.logRecord.logRecord.payload

            val title = payload?.get("title") ?: ""
            val quantity = payload?.get("quantity") ?: ""
            val hours = payload?.get("totalHours") ?: ""
            val supplied_by = payload?.get("suppliedBy") ?: ""
            val note = payload?.get("note") ?: ""

            addEquipmentTitle.setText(title)
            addEquipmentSupply.text = supplied_by
            // Wraps the stored supplier text in the same item type the selector returns, so saving
            // without reopening the selector still sends it.
            logRecordViewModel.setSuppliedBy(MainAdapterSimpleItem(simpleItem = supplied_by))
            addEquipmentQuantity.setText(quantity)
            addEquipmentHours.setText(hours)
            addEquipmentNote.setText(note)

            // Replaces the create listener from initUi with an update call; this listener does not
            // disable the button.
            addEquipmentNextButton.setOnClickListener {
                createEquipmentLogRecord(true)
            }

            addEquipmentDeleteButton.setOnClickListener {
                logRecordViewModel.deleteLogRecord(logRecord)
            }
        }

    }

    /**
     * Throws if data.items is null; the items are copied into a new ArrayList before being handed
     * to the selector.
     */
    internal fun openSimpleSelector(data: SimpleSelectorBottomSheet.SimpleSelectorData) {
        MTLogger.s("openSimpleSelector: $data")

        val simpleItems = arrayListOf<MainAdapterBaseItem>()
        simpleItems.addAll(data.items!!)

        SimpleSelectorBottomSheet.newInstance(
            data.type,
            simpleItems,
            true
        ).also {
            // Shown with childFragmentManager, so the selector is nested inside this sheet and is
            // removed with it.
            it.show(
                childFragmentManager,
                it.tag
            )
        }
    }

    internal fun handleSimpleSelectorResult(data: SimpleSelectorViewModel.SimpleSelectorResult) {

        // Only the tenant selector is acted on; results of any other type are ignored.
        when (data.type) {
            SimpleSelectorBottomSheet.SimpleSelectorType.TENANT -> {
                MTLogger.s("tenant selected!: ${data.item}")

                // A null item clears the label, but the view model keeps its previous supplier
                // because setSuppliedBy only runs for a non-null item.
                binding?.addEquipmentSupply?.text = data.item?.simpleItem

                data.item?.let {
                    logRecordViewModel.setSuppliedBy(it)
                }
            }

            else -> {
                // some other single item selector!
            }
        }

    }

    internal fun updateGallery(galleryData: GalleryData) {
        // An empty image list is skipped, leaving the adapter showing its previous list.
        if (galleryData.images.isNotEmpty()) {
            adapter.submitList(galleryData.images)
        }
    }

    override fun onItemClicked(item: GalleryBaseItem) {

        // Only the add tile reacts to a tap, by starting the camera flow; taps on stored images do
        // nothing.
        when (item) {
            is GalleryAdapterAddGalleryItem -> {
                logRecordViewModel.startCameraFlow()
            }

            else -> {
                // non-actionable item!
            }
        }
    }

    override fun onItemDeleted(item: GalleryBaseItem) {
        // Only stored gallery items can be deleted, identified to the view model by both id and
        // uri.
        when (item) {
            is GalleryAdapterGalleryItem -> {
                logRecordViewModel.onGalleryItemDelete(
                    item.id,
                    item.uri
                )
            }

            else -> {
                // non-actionable item!
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {

        // Clearing happens before super.onDismiss, while the shared view model still holds this
        // sheet's data.
        if (dismissByBackBtn) {
            logRecordViewModel.clearData()
        }

        super.onDismiss(dialog)
    }
}
