/*
 * A bottom sheet form for creating, updating or deleting a manpower log record. It holds a company
 * name picked from a tenant selector, an employee count, hours, a computed total, a note and a
 * photo gallery. Field edits drive the button state and the total, while submission, deletion,
 * tenant selection, camera and gallery changes are handed to two activity-scoped view models.
 * Results come back as flows collected while the sheet is started: an edit record fills the form,
 * selector requests open a nested selector sheet, selector results set the company, and dismiss or
 * delete signals close the sheet. Closing through those signals keeps the view model's log record
 * data, and any other dismissal clears it.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.os.Bundle
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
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
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.BottomSheetAddManpowerLogBinding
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

/**
 * Implements the gallery adapter's listener, so the adapter built in initUi reports taps and
 * deletions back to onItemClicked and onItemDeleted.
 */
@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class AddManpowerLogBottomSheet :
    Hilt_AddManpowerLogBottomSheet<BottomSheetAddManpowerLogBinding>(
        BottomSheetAddManpowerLogBinding::inflate,
    ), GalleryAdapter.GalleryAdapterListener {
    /**
     * Created in initUi, which runs before initObservers starts the gallery collector that feeds
     * updateGallery.
     */
    lateinit var adapter: GalleryAdapter
    /**
     * Scoped to the host activity, so other fragments of that activity asking for it with
     * activityViewModels get this same instance; the record, gallery, button state and dismiss
     * flows all come from here.
     */
    internal val logRecordViewModel: LogRecordViewModel by activityViewModels()
    /**
     * Also activity-scoped; it carries both the request to open a selector and the selection
     * result, which is how the nested selector sheet hands its choice back to this sheet.
     */
    internal val simpleSelectorViewModel: SimpleSelectorViewModel by activityViewModels()

    // When true, dismissing the sheet clears the view model's log record data
    var dismissByBackBtn: Boolean = true

    companion object {
        private const val LOG_RECORD_ID = "logRecordId"

        /**
         * A null id stores no key, so onCreate reads null and the sheet starts as a new record;
         * newInstance(42) instead leads to editing record 42.
         */
        fun newInstance(logRecordId: Long?): AddManpowerLogBottomSheet {
            MTLogger.s("AddManpowerLogBottomSheet start for: logRecordId: $logRecordId")
            val addManpowerLogBottomSheet = AddManpowerLogBottomSheet()
            val bundle = Bundle()
            logRecordId?.let { bundle.putLong(LOG_RECORD_ID, it) }
            addManpowerLogBottomSheet.arguments = bundle
            return addManpowerLogBottomSheet
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id means a new record; the view model is initialised either way, so an
        // existing record's fields arrive later through editLogRecord.
        val logRecordArgument = arguments?.getSerializable(LOG_RECORD_ID) as Long?
        logRecordViewModel.initLogRecordData(logRecordArgument)
        // Only an existing record gets the Update label, and the ?. calls skip the change when
        // binding is null at this point.
        logRecordArgument?.let {
            binding?.addManpowerNextButton?.text = "Update"
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs first so the adapter and listeners exist before any flow delivers data to
        // them.
        initUi()
        initObservers()
    }

    private fun initUi() {
        val binding = binding
        adapter = GalleryAdapter(this)
        if (binding != null) {
            binding.addManpowerRV.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
            binding.addManpowerRV.adapter = adapter
            // Tapping the company field asks the view model to open the tenant selector, and the
            // request returns through simpleSelectorFlow.
            binding.addManpowerCompanyName.setOnClickListener {
                simpleSelectorViewModel.openTenantsSelector()
            }
            binding.addManpowerNextButton.setOnClickListener {
                // Disabling first means further taps do nothing until btnState emits true again.
                binding.addManpowerNextButton.isEnabled = false
                // Submits as a new record; handleEditUi replaces this listener with one that
                // passes isUpdate true.
                createManpowerLogRecord()
            }
            binding.addManpowerCompanyName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The company name only affects validation; the total depends on employees and
                // hours alone.
                override fun afterTextChanged(s: Editable?) {
                    handleBtnState()
                }
            })
            binding.addManpowerEmployees.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    handleBtnState()
                    calculateTotal()
                }
            })
            binding.addManpowerHours.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    handleBtnState()
                    calculateTotal()
                }
            })
        }
    }

    /**
     * Recomputes the total as employees times hours; for example, employees 4 and hours 8 show 32.
     */
    private fun calculateTotal() {
        binding?.let { bind ->
            val employees =
                if(bind.addManpowerEmployees.text.toString().isNotEmpty()) {
                    // toInt throws NumberFormatException for text that is not a decimal Int within
                    // range.
                    bind.addManpowerEmployees.text.toString().toInt()
                } else {
                    0
                }
            val hours =
                if(bind.addManpowerHours.text.toString().isNotEmpty()) {
                    bind.addManpowerHours.text.toString().toInt()
                } else {
                    // Empty hours count as 1, not 0, so 5 employees with no hours shows 5, while
                    // empty employees count as 0 and give a total of 0 whatever the hours.
                    1
                }
            bind.addManpowerTotal.text = (employees * hours).toString()
        }
    }


    /**
     * Reads every field as its displayed string, including the total as last computed or loaded,
     * and passes them unchanged along with isUpdate to the view model.
     */
    private fun createManpowerLogRecord(isUpdate: Boolean = false) {
        binding?.let { bind ->
            val companyName = bind.addManpowerCompanyName.text.toString()
            val employees = bind.addManpowerEmployees.text.toString()
            val hours = bind.addManpowerHours.text.toString()
            val total = bind.addManpowerTotal.text.toString()
            val note = bind.addManpowerNote.text.toString()
            logRecordViewModel.createManpowerLogRecord(
                companyName,
                employees,
                hours,
                total,
                note,
                isUpdate
            )
        }
    }

    private fun initObservers() {
        // Each collector runs only while the sheet is at least STARTED and restarts on every
        // return to STARTED; collectLatest cancels an unfinished handler when a newer value
        // arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                logRecordViewModel.editLogRecord.collectLatest {
                    // A null value means there is no record to edit, so the form is left as it is.
                    it?.let { logRecord ->
                        handleEditUi(logRecord)
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                simpleSelectorViewModel.simpleSelectorFlow.collectLatest {
                    it?.let {
                        openSimpleSelector(it)
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                simpleSelectorViewModel.simpleSelectorResult.collectLatest {
                    it?.let {
                        handleSimpleSelectorResult(it)
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                logRecordViewModel.galleryData.collectLatest {
                    it?.let { updateGallery(it) }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any value other than true, including false or null, disables the button and
                // gives it the disabled background and tertiary text colour.
                logRecordViewModel.btnState.collectLatest {
                    if (it == true) {
                        binding?.addManpowerNextButton?.isEnabled = true
                        binding?.addManpowerNextButton?.background = ContextCompat.getDrawable(
                            requireContext(),
                            com.privaria.control.R.drawable.button_bg
                        )
                        binding?.addManpowerNextButton?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                com.privaria.control.R.color.white
                            )
                        )
                    } else {
                        binding?.addManpowerNextButton?.isEnabled = false
                        binding?.addManpowerNextButton?.background = ContextCompat.getDrawable(
                            requireContext(),
                            com.privaria.control.R.drawable.button_bg_disabled
                        )
                        binding?.addManpowerNextButton?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                com.privaria.control.R.color.text_tertiary
                            )
                        )
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                logRecordViewModel.dismissAction.collectLatest {
                    if (it) {
                        // Cleared before dismiss() so that onDismiss skips clearData and the view
                        // model keeps its record data.
                        dismissByBackBtn = false
                        dismiss()
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                logRecordViewModel.dismissAction.collectLatest {
                    if (it) {
                        dismissByBackBtn = false
                        dismiss()
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A finished delete closes the sheet the same way, also keeping the view model
                // data.
                logRecordViewModel.onDeleteDone.collectLatest {
                    if (it == true) {
                        dismissByBackBtn = false
                        dismiss()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, AddManpowerLogBottomSheetInitObserversClosure5x1(this@AddManpowerLogBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, AddManpowerLogBottomSheetInitObserversClosure7x1(this@AddManpowerLogBottomSheet))
        }
    }

    /**
     * Fills the form from the record's payload map, where a missing key becomes an empty string.
     * Each setText fires that field's watcher, so the total is recomputed along the way: with
     * employees "3" and hours "8", setting employees gives 3 (hours still empty, counted as 1),
     * setting hours gives 24, and then the stored totalHours overwrites the result.
     */
    internal fun handleEditUi(logRecord: FullLogRecordWithGallery) {
        binding?.let { bind ->
            val data = logRecord.logRecord.logRecord.payload
            val companyName = data?.get("companyName") ?: ""
            val employees = data?.get("employees") ?: ""
            val hours = data?.get("hours") ?: ""
            val total = data?.get("totalHours") ?: ""
            val note = data?.get("note") ?: ""
            bind.addManpowerCompanyName.text = companyName
            bind.addManpowerEmployees.setText(employees)
            bind.addManpowerHours.setText(hours)
            bind.addManpowerTotal.text = total
            bind.addManpowerNote.setText(note)
            // Replaces the listener from initUi so that the next button updates the loaded record
            // instead of creating one.
            bind.addManpowerNextButton.setOnClickListener {
                createManpowerLogRecord(true)
            }
            // Delete works on the loaded record, and its completion is handled by the
            // onDeleteDone observer, which dismisses the sheet.
            bind.addManpowerDeleteButton.setOnClickListener {
                logRecordViewModel.deleteLogRecord(logRecord)
            }
        }
    }

    internal fun openSimpleSelector(data: SimpleSelectorBottomSheet.SimpleSelectorData) {
        MTLogger.s("openSimpleSelector: $data")
        val arrayList: ArrayList<MainAdapterBaseItem> = ArrayList()
        // items!! throws NullPointerException when the selector data has no item list.
        arrayList.addAll(data.items!!)
        val sheet =
            SimpleSelectorBottomSheet.newInstance(
                data.type,
                arrayList,
                true,
            )
        // Uses childFragmentManager, so the selector is nested under this sheet.
        sheet.show(childFragmentManager, sheet.tag)
    }

    internal fun handleSimpleSelectorResult(data: SimpleSelectorViewModel.SimpleSelectorResult) {
        when (data.type) {
            SimpleSelectorBottomSheet.SimpleSelectorType.TENANT -> {
                MTLogger.s("tenant selected!: ${data.item}")
                binding?.let { bind ->
                    bind.addManpowerCompanyName.text = data.item?.simpleItem
                    // Hidden first so a tenant without a logo does not keep showing the previous
                    // tenant's logo.
                    bind.addManpowerCompanyLogo.gone()
                    data.item?.logo?.let {
                        Utils.loadCircleImage(
                            requireContext(),
                            it,
                            bind.addManpowerCompanyLogo,
                            PreSignedUrlContextType.USERS.type
                        )
                        bind.addManpowerCompanyLogo.show()
                    }
                    data.item?.let {
                        // copy runs only on a non-null value, so if the current record data is
                        // null it stays null.
                        logRecordViewModel._currentLogRecordData.value =
                            logRecordViewModel._currentLogRecordData.value?.copy(
                                selection1 = it
                            )
                        logRecordViewModel.setConstructor(it)
                    }
                }
            }

            else -> {}
        }
    }

    internal fun updateGallery(data: GalleryData) {
        // An empty image list is not submitted, so the adapter keeps the list it last showed.
        if (data.images.isNotEmpty()) {
            adapter.submitList(data.images)
        }
    }

    override fun onItemClicked(item: GalleryBaseItem) {
        // Only the add tile starts the camera flow, and taps on existing images are ignored here.
        if (item is GalleryAdapterAddGalleryItem) {
            logRecordViewModel.startCameraFlow()
        }
    }

    /**
     * The button is enabled only when employees and company name are both non-empty, and hours may
     * be blank; for example, company set with employees "2" enables it, but employees alone does
     * not.
     */
    private fun handleBtnState() {
        logRecordViewModel.updateBtnState(
            (binding?.addManpowerEmployees?.text?.length ?: 0) > 0 &&
                    (binding?.addManpowerCompanyName?.text?.length ?: 0) > 0
        )
    }


    override fun onItemDeleted(item: GalleryBaseItem) {
        // Only real gallery items are deleted, identified to the view model by both id and uri.
        if (item is GalleryAdapterGalleryItem) {
            logRecordViewModel.onGalleryItemDelete(item.id, item.uri)
        }
    }

    /**
     * Runs for every way the dialog closes, so a back press or a tap outside, which leaves
     * dismissByBackBtn true, clears the view model's data before the dialog's own handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (dismissByBackBtn) {
            logRecordViewModel.clearData()
        }
        super.onDismiss(dialog)
    }
}
