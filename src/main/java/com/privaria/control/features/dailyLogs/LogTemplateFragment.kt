/*
 * Shows a daily log's section buttons and works in one of two modes, chosen by fragment arguments.
 * In normal mode, tapping a section asks the shared DailyLogViewModel to navigate, and submit
 * opens a signature sheet once the checklist is valid. In previous-log mode, taps toggle sections
 * instead, and submit hands the selected record type values to the view model. The mode flags are
 * read in onViewCreated before initUi and initObservers run, because the click handlers set up
 * there depend on them. The internal handle methods update counters, checklist visibility and the
 * submit button from outside the class.
 */
package com.privaria.control.features.dailyLogs

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.databinding.FragmentLogTemplateBinding
import com.privaria.control.features.bottomsheet.SignatureBottomSheet
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.LogRecordType
import com.privaria.control.models.enteties.SignatureInputType
import com.privaria.control.utils.CustomSnackBar
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_LogTemplateFragment as a subclass of CTRLBaseFragment, and injection happens
 * in that generated parent.
 */
@AndroidEntryPoint(CTRLBaseFragment::class)
class LogTemplateFragment :
    Hilt_LogTemplateFragment<FragmentLogTemplateBinding>(FragmentLogTemplateBinding::inflate),
    SignatureBottomSheet.SignatureBSListener, UiMainAdapter.MainAdapterListener {

    /**
     * Assigned only inside initUi's binding block; reading it before that, or when binding was
     * null, throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: UiMainAdapter

    /**
     * activityViewModels returns the instance scoped to the host activity, so navigation and log
     * state are shared with other fragments of that activity.
     */
    internal val dailyLogViewModel: DailyLogViewModel by activityViewModels()

    /**
     * Decides whether section taps select sections or navigate, and whether submit copies sections
     * or signs.
     */
    private var isPreviousLog: Boolean = false
    private var reporterIsMe: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both keys fall back to false when the arguments bundle is null or the key is absent.
        isPreviousLog = arguments?.getBoolean("isPreviousLogTemplate", false) ?: false
        reporterIsMe = arguments?.getBoolean("reporterIsMe", false) ?: false

        initUi()
        initObservers()

        // The callback is tied to viewLifecycleOwner, so it is removed with the view; while it is
        // active, back finishes the whole activity rather than popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            }
        )
    }

    private fun initUi() {
        binding?.apply {
            adapter = UiMainAdapter()

            binding?.logTemplateRV?.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                // The value returned by initMainAdapter becomes the RecyclerView's adapter, with
                // this fragment passed in as its MainAdapterListener.
                recyclerView.adapter = adapter.initMainAdapter(
                    requireContext(),
                    recyclerView,
                    this@LogTemplateFragment
                )
            }

            // In previous-log mode, submit relabels to the next string because it copies the
            // chosen sections rather than signing.
            if (isPreviousLog) {
                logTemplateSubmit.text = resources.getString(R.string.next)
            }

            // Each section button follows the same pattern: in previous-log mode
            // isSelectable(true) toggles its selection for onPreviousLogsSelected to read;
            // otherwise the view model navigates to LOG_RECORD with that section's type.
            logTemplateWeather.setOnClickListener {
                if (isPreviousLog) {
                    logTemplateWeather.isSelectable(true)
                } else {
                    dailyLogViewModel.navigateTo(DailyLogViewModel.NavigationEvent.LOG_RECORD, LogRecordType.WEATHER)
                }
            }
            logTemplateDailyActivities.setOnClickListener {
                if (isPreviousLog) {
                    logTemplateDailyActivities.isSelectable(true)
                } else {
                    dailyLogViewModel.navigateTo(DailyLogViewModel.NavigationEvent.LOG_RECORD, LogRecordType.DAILY_ACTIVITY)
                }
            }
            logTemplateManPower.setOnClickListener {
                if (isPreviousLog) {
                    logTemplateManPower.isSelectable(true)
                } else {
                    dailyLogViewModel.navigateTo(DailyLogViewModel.NavigationEvent.LOG_RECORD, LogRecordType.MANPOWER_LOG)
                }
            }
            logTemplateEquipment.setOnClickListener {
                if (isPreviousLog) {
                    logTemplateEquipment.isSelectable(true)
                } else {
                    dailyLogViewModel.navigateTo(DailyLogViewModel.NavigationEvent.LOG_RECORD, LogRecordType.EQUIPMENT)
                }
            }
            logTemplateDelivery.setOnClickListener {
                if (isPreviousLog) {
                    logTemplateDelivery.isSelectable(true)
                } else {
                    dailyLogViewModel.navigateTo(DailyLogViewModel.NavigationEvent.LOG_RECORD, LogRecordType.DELIVERIES_LOG)
                }
            }
            logTemplateInspection.setOnClickListener {
                if (isPreviousLog) {
                    logTemplateInspection.isSelectable(true)
                } else {
                    dailyLogViewModel.navigateTo(DailyLogViewModel.NavigationEvent.LOG_RECORD, LogRecordType.INSPECTION)
                }
            }
            logTemplateNotes.setOnClickListener {
                if (isPreviousLog) {
                    logTemplateNotes.isSelectable(true)
                } else {
                    dailyLogViewModel.navigateTo(DailyLogViewModel.NavigationEvent.LOG_RECORD, LogRecordType.GENERAL_NOTES)
                }
            }
            logTemplateChecklist.setOnClickListener {
                if (isPreviousLog) {
                    // In previous-log mode the checklist cannot be picked this way; a snackbar
                    // reports it as invalid instead.
                    CustomSnackBar.show(
                        requireContext(),
                        logTemplateRoot,
                        getString(R.string.common_invalid)
                    )
                } else {
                    // The tap is ignored only when both the daily log and the associated
                    // inspection are COMPLETED; if either value is null the check is false and
                    // navigation still happens.
                    if (dailyLogViewModel.getCurrentDailyLog()?.dailyLog?.status == DailyLogStatus.COMPLETED && dailyLogViewModel.associatedData.value?.status == InspectionStatus.COMPLETED) return@setOnClickListener
                    dailyLogViewModel.navigateTo(
                        DailyLogViewModel.NavigationEvent.SINGLE_INSPECTION,
                        LogRecordType.CHECKLIST
                    )
                }
            }

            logTemplateSubmit.setOnClickListener {
                MTLogger.s("onSubmitClick: isPreviousLog: $isPreviousLog, isCheckValid: ${dailyLogViewModel.isChecklistValid()}")

                if (isPreviousLog) {
                    onPreviousLogsSelected()
                } else {
                    MTLogger.s("ADD_SIGNATURE start")
                    // The signature sheet opens only for a valid checklist; otherwise the
                    // checklist button is marked invalid and nothing reaches the view model.
                    if (dailyLogViewModel.isChecklistValid()) {
                        // This fragment implements SignatureBSListener, and its onSignatureResult
                        // below forwards the outcome to the view model.
                        SignatureBottomSheet.newInstance(
                            -1,
                            SignatureInputType.COMMENT.value,
                            false
                        ).show(
                            childFragmentManager,
                            "SignatureBottomSheet"
                        )
                    } else {
                        logTemplateChecklist.markInvalid()
                    }
                }
            }
        }
    }

    /**
     * Returns null without calling the view model when binding is null. Ids are collected in a
     * fixed order, so selecting weather and notes gives [WEATHER.value, GENERAL_NOTES.value]; an
     * empty list is passed when nothing is selected.
     */
    private fun onPreviousLogsSelected() = binding?.run {
        val ids = arrayListOf<Int>()
        if (logTemplateWeather.isBtnSelected) ids.add(LogRecordType.WEATHER.value)
        if (logTemplateDailyActivities.isBtnSelected) ids.add(LogRecordType.DAILY_ACTIVITY.value)
        if (logTemplateManPower.isBtnSelected) ids.add(LogRecordType.MANPOWER_LOG.value)
        if (logTemplateEquipment.isBtnSelected) ids.add(LogRecordType.EQUIPMENT.value)
        if (logTemplateDelivery.isBtnSelected) ids.add(LogRecordType.DELIVERIES_LOG.value)
        if (logTemplateInspection.isBtnSelected) ids.add(LogRecordType.INSPECTION.value)
        if (logTemplateNotes.isBtnSelected) ids.add(LogRecordType.GENERAL_NOTES.value)
        if (logTemplateChecklist.isBtnSelected) ids.add(LogRecordType.CHECKLIST.value)

        dailyLogViewModel.addPreviousLogRecordsToDailyLog(ids)
    }

    /**
     * Each of the five collectors runs in its own coroutine bound to the view lifecycle;
     * repeatOnLifecycle cancels its block below STARTED and starts it again on each return to
     * STARTED.
     */
    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, LogTemplateFragmentInitObserversClosure1x1(this@LogTemplateFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, LogTemplateFragmentInitObserversClosure2x1(this@LogTemplateFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, LogTemplateFragmentInitObserversClosure3x1(this@LogTemplateFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, LogTemplateFragmentInitObserversClosure4x1(this@LogTemplateFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, LogTemplateFragmentInitObserversClosure5x1(this@LogTemplateFragment))
        }
    }

    /**
     * The checklist is only ever shown here, never hidden; when isVisible is false it keeps
     * whatever visibility it already had.
     */
    internal fun handleInspectionData(associatedData: DailyLogViewModel.AssociatedData) {
        binding?.let {
            if (associatedData.isVisible) {
                it.logTemplateChecklist.show()
                it.logTemplateChecklist.initBtnAsChecklist(
                    associatedData.status,
                    associatedData.isMandatory
                )
            }
        }
    }

    /**
     * For IN_REVIEW, when the user is both reporter and reviewer, the reviewer check runs second
     * and shows the button again. When the user is neither, its visibility is left unchanged.
     */
    internal fun handleUiByStatus(status: DailyLogStatus) {
        when (status) {
            DailyLogStatus.IN_REVIEW -> {
                if (dailyLogViewModel.getReporterIsMe() && !isPreviousLog) binding?.logTemplateSubmit?.gone()
                if (dailyLogViewModel.getReviewerIsMe()) binding?.logTemplateSubmit?.apply {
                    show()
                    text = "Reviews and sign"
                }
            }

            DailyLogStatus.COMPLETED -> binding?.logTemplateSubmit?.gone()
            else -> binding?.logTemplateSubmit?.show()
        }
    }

    /**
     * Keys are record type values and values are counts; for example, {WEATHER.value to 3} sets
     * the weather counter to 3. Keys without a branch, CHECKLIST included, are skipped, and
     * sections absent from the map keep their previous counter.
     */
    internal fun handleLogRecords(logRecords: Map<Int, Int>) {
        for (record in logRecords) {
            when (record.key) {
                LogRecordType.WEATHER.value -> binding?.logTemplateWeather?.setCounter(record.value)
                LogRecordType.DAILY_ACTIVITY.value -> binding?.logTemplateDailyActivities?.setCounter(
                    record.value
                )

                LogRecordType.MANPOWER_LOG.value -> binding?.logTemplateManPower?.setCounter(
                    record.value
                )

                LogRecordType.EQUIPMENT.value -> binding?.logTemplateEquipment?.setCounter(record.value)
                LogRecordType.DELIVERIES_LOG.value -> binding?.logTemplateDelivery?.setCounter(
                    record.value
                )

                LogRecordType.INSPECTION.value -> binding?.logTemplateInspection?.setCounter(
                    record.value
                )

                LogRecordType.GENERAL_NOTES.value -> binding?.logTemplateNotes?.setCounter(record.value)
            }
        }
    }

    /**
     * Only the image and the comment reach the view model; userId and signerName are dropped here.
     */
    override fun onSignatureResult(
        signatureImage: Uri,
        userId: Long?,
        commentText: String?,
        signerName: String?
    ) {
        dailyLogViewModel.onSignatureResult(signatureImage, commentText)
    }
}
