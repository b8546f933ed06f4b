/*
 * Shows the records of one daily log in a list and lets the user add, edit, reorder and photograph
 * them. Arguments from the bundle go to the shared LogRecordViewModel in onViewCreated, and two
 * lifecycle-bound observers keep the adapter in step with it. Adapter callbacks either open a
 * type-specific bottom sheet or swap rows and then report the new order to the view model. Photos
 * come back from the camera flow through an activity result and go into the view model's
 * attachment list. The back button first clears the record items, then returns to the template
 * screen and reloads the daily logs.
 */
package com.privaria.control.features.dailyLogs

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.adapter.mainAdapter.MainAdapterAddLogRecordItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterLogRecordItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.common.ActivityLauncherListContract
import com.privaria.control.common.ActivityLauncherListData
import com.privaria.control.common.Consts
import com.privaria.control.databinding.FragmentLogRecordBinding
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.dailyLogs.bottomsheets.AddActivityBottomSheet
import com.privaria.control.features.dailyLogs.bottomsheets.AddDeliveryBottomSheet
import com.privaria.control.features.dailyLogs.bottomsheets.AddEquipmentBottomSheet
import com.privaria.control.features.dailyLogs.bottomsheets.AddInspectionBottomSheet
import com.privaria.control.features.dailyLogs.bottomsheets.AddManpowerLogBottomSheet
import com.privaria.control.features.dailyLogs.bottomsheets.AddNoteBottomSheet
import com.privaria.control.features.dailyLogs.bottomsheets.AddWeatherBottomSheet
import com.privaria.control.features.dailyLogs.bottomsheets.LogRecordViewModel
import com.privaria.control.features.fullImage.FullImageActivity
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.LogRecordType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class LogRecordFragment :
    Hilt_LogRecordFragment<FragmentLogRecordBinding>(FragmentLogRecordBinding::inflate),
    UiMainAdapter.MainAdapterListener {

    /**
     * Created in initUi, which onViewCreated calls before any observer starts, so later callbacks
     * can use it.
     */
    lateinit var adapter: UiMainAdapter

    /**
     * Both view models are scoped to the activity, so the bottom sheets and the daily log screens
     * share this state.
     */
    internal val dailyLogViewModel by activityViewModels<DailyLogViewModel>()
    internal val logRecordViewModel by activityViewModels<LogRecordViewModel>()

    /**
     * Both hold -1 until onViewCreated copies them from the arguments.
     */
    var dailyLogId: Long = -1L
    var logRecordType: Int = -1

    private val fullImageTarget = FullImageActivity::class.java

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * as the result API requires. The callback only logs.
     */
    private val fullImageTargetLauncher = registerForActivityResult(
        ActivityLauncherListContract(FullImageActivity::class.java)
    ) {
        MTLogger.s("fullImageTargetLauncher result: $fullImageTarget")
    }

    /**
     * Acts only on RESULT_OK, and only when the returned result type matches the one
     * startCameraFlow sends. Any other result is ignored.
     */
    val addIssueActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val createIssueResultType = result.data?.getStringExtra("createIssueResultType")
                if (createIssueResultType == "createIssueResultTypePhotos") {
                    // May be null if the extra is missing. That null is passed on to the view
                    // model unchanged.
                    val images = result.data?.getParcelableArrayListExtra<AttachmentUi>("createIssueResultImages")
                    MTLogger.s("createIssueActivityResult: $images")
                    logRecordViewModel.updateAttachmentsList(images)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()

        val dailyLogId = arguments?.getLong("dailyLogId") ?: -1L
        val logRecordType = arguments?.getInt("logRecordType") ?: -1
        val dailyLogStatus = arguments?.getString("dailyLogStatus") ?: ""
        val dailyLogWeatherId = arguments?.getLong("dailyLogWeather") ?: -1L
        // The explicit false default covers a bundle without the key. The elvis covers missing
        // arguments.
        val reporterIsMe = arguments?.getBoolean("reporterIsMe", false) ?: false

        MTLogger.s("onViewCreated -> dailyLogId: $dailyLogId, logRecordType: $logRecordType, weatherId: $dailyLogWeatherId, reporterIsMe: $reporterIsMe")

        this.dailyLogId = dailyLogId
        this.logRecordType = logRecordType

        // An unmatched status string, such as the empty fallback, maps to NOT_STARTED.
        logRecordViewModel.setLogRecordIds(
            dailyLogId,
            logRecordType,
            DailyLogStatus.values().find { it.status == dailyLogStatus }
                ?: DailyLogStatus.NOT_STARTED,
            dailyLogWeatherId,
            reporterIsMe
        )

        // The callback is enabled and never disables itself, so while this view exists the back
        // press never pops anything by default.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logRecordViewModel.clearItems()
                dailyLogViewModel.navigateTo(DailyLogViewModel.NavigationEvent.EXISTING_LOG_TEMPLATE)
                dailyLogViewModel.initDailyLogs()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not stacked again if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
    }

    private fun initUi() {
        adapter = UiMainAdapter()

        // If binding is null, the RecyclerView gets no adapter, but the adapter field is still
        // set.
        binding?.let {
            it.logRecordRV.adapter = this.adapter.initMainAdapter(requireContext(), it.logRecordRV, this)
        }
    }

    /**
     * Each block restarts whenever the fragment's lifecycle re-enters its state and is cancelled
     * when it falls below it. One block runs only while RESUMED, the other while STARTED.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                LogRecordFragmentInitObserversClosure1x1(this@LogRecordFragment)(this)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                LogRecordFragmentInitObserversClosure2x1(this@LogRecordFragment)(this)
            }
        }
    }

    internal fun startCameraFlow() {
        Intent(activity, CreateFeatureItemActivity::class.java).apply {
            // The flow blocks are passed as enum names in order: camera first, then returning a
            // result.
            val rules =
                arrayOf(
                    CreateIssueFlowBlockTypes.CAMERA,
                    CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT
                ).map {
                    it.name
                }.toTypedArray()
            putExtra("createIssueFlowBlocks", rules)
            // This value must match the check in addIssueActivityResult, or the returned photos
            // are dropped.
            putExtra("createIssueResultType", "createIssueResultTypePhotos")
            putExtra("createIssueParent", "logRecord")
            putExtra("createIssueOwnerType", "LOG_RECORD")
            putExtra("createIssueAttachmentType", "OTHER")
            putExtra("createIssueOptionalPhotoDescription", true)

            addIssueActivityResult.launch(this)
        }
    }

    /**
     * Only the add row reacts here. It opens the sheet with no record id, so a new record is
     * created.
     */
    override fun onItemSelected(item: MainAdapterBaseItem) {
        when (item) {
            is MainAdapterAddLogRecordItem -> openLogRecordBottomSheet(item.logRecordType)
            else -> {}
        }
    }

    override fun onItemTypeSelected(
        item: MainAdapterBaseItem,
        type: Int?
    ) {
        when (item) {
            is MainAdapterLogRecordItem -> {
                // Rows are located by id in the view model's current list. itemIndex is -1 when no
                // row has that id.
                val adapterItems = logRecordViewModel.logRecordItemsFlow.value ?: emptyList()
                val itemIndex = adapterItems.indexOfFirst { it.id == item.id }
                // 8: edit, 6: move up, 7: move down
                when (type) {
                    Consts.ITEM_TYPE_LOG_RECORD_EDIT -> {
                        openLogRecordBottomSheet(item.logRecordType, item.id)
                    }
                    Consts.ITEM_TYPE_LOG_RECORD_UP -> {
                        // Moves the item one row up when that row holds another record, so the
                        // first record never moves into the weather, add or spacer row. An item
                        // that isn't found (-1) is also never moved.
                        if (adapterItems.getOrNull(itemIndex - 1) is MainAdapterLogRecordItem) {
                            // The adapter rows are swapped first so the list changes at once. The
                            // view model is then told the item's sortIndex and that the move is
                            // upward (true).
                            adapter.swapItems(logRecordViewModel.logRecordItemsFlow.value ?: emptyList(), itemIndex, itemIndex - 1)
                            logRecordViewModel.updateItemPosition(item.id, item.sortIndex, true)
                        }
                    }
                    Consts.ITEM_TYPE_LOG_RECORD_DOWN -> {
                        // Blocks a move past the end. For example, with 5 rows, index 4 stays put,
                        // while index 3 swaps with 4.
                        if (itemIndex < adapterItems.size - 1) {
                            adapter.swapItems(logRecordViewModel.logRecordItemsFlow.value ?: emptyList(), itemIndex, itemIndex + 1)
                            // false marks a downward move for the view model.
                            logRecordViewModel.updateItemPosition(item.id, item.sortIndex, false)
                        }
                    }

                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun onImageClick(attachmentOwnershipIds: List<Long>) {
        MTLogger.s("onImageClick: $attachmentOwnershipIds")
        // The image ids are paired with Entities.Documentation, and the launcher opens
        // FullImageActivity with that data.
        val data = ActivityLauncherListData(
            attachmentOwnershipIds, Entities.Documentation
        )
        fullImageTargetLauncher.launch(data)
    }

    /**
     * Each record type opens its own sheet under its own fragment tag. A null logRecordId creates
     * a new record, and an id edits that record. A null or unlisted type opens nothing.
     */
    private fun openLogRecordBottomSheet(logRecordType: LogRecordType?, logRecordId: Long? = null) {
        MTLogger.s("openLogRecordBottomSheet: logRecordType: $logRecordType logRecordId: $logRecordId")
        when (logRecordType) {
            LogRecordType.WEATHER -> {
                // Shown on childFragmentManager, so each sheet belongs to this fragment and
                // reaches the same activity-scoped view models.
                AddWeatherBottomSheet.newInstance(logRecordId)
                    .show(childFragmentManager, "LogRecordWeatherBottomSheet")
            }

            LogRecordType.DAILY_ACTIVITY -> {
                AddActivityBottomSheet.newInstance(logRecordId)
                    .show(childFragmentManager, "LogRecordDailyActivitiesBottomSheet")
            }

            LogRecordType.MANPOWER_LOG -> {
                AddManpowerLogBottomSheet.newInstance(logRecordId)
                    .show(childFragmentManager, "LogRecordManpowerBottomSheet")
            }

            LogRecordType.EQUIPMENT -> {
                AddEquipmentBottomSheet.newInstance(logRecordId)
                    .show(childFragmentManager, "LogRecordEquipmentBottomSheet")
            }

            LogRecordType.DELIVERIES_LOG -> {
                AddDeliveryBottomSheet.newInstance(logRecordId)
                    .show(childFragmentManager, "LogRecordDeliveryLogBottomSheet")
            }

            LogRecordType.INSPECTION -> {
                AddInspectionBottomSheet.newInstance(logRecordId)
                    .show(childFragmentManager, "LogRecordInspectionBottomSheet")
            }

            LogRecordType.GENERAL_NOTES -> {
                AddNoteBottomSheet.newInstance(logRecordId)
                    .show(childFragmentManager, "LogRecordGeneralNotesBottomSheet")
            }

            else -> {}
        }
    }
}
