/*
 * Hosts the daily log screens in a navigation host and routes between them with NavigationEvent
 * values. onCreate reads the launch extras, passes them to DailyLogViewModel, wires the header
 * buttons, starts three lifecycle-bound collectors and applies the starting event directly. Header
 * content, menu bottom sheets and navigation are then applied through updateHeader, handleMenu and
 * handleNavigation. Menu choices come back through the listener callbacks and lead to an edit
 * confirmation or a PDF export. Two activity-result launchers open the share and single-inspection
 * screens, and an inspection result refreshes the view model's associated data.
 */
package com.privaria.control.features.dailyLogs

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.common.ActivityLauncherContract
import com.privaria.control.common.ActivityLauncherData
import com.privaria.control.customviews.showCommonDialog
import com.privaria.control.customviews.CTRLCommonDialogParams
import com.privaria.control.databinding.ActivityDailyLogBinding
import com.privaria.control.features.bottomsheet.customMenu.CustomMenuBottomSheet
import com.privaria.control.features.dailyLogs.DailyLogViewModel.HeaderUiData
import com.privaria.control.features.dailyLogs.DailyLogViewModel.NavigationEvent
import com.privaria.control.features.dailyLogs.bottomsheets.LogTemplateReporterMenuBottomSheet
import com.privaria.control.features.dailyLogs.bottomsheets.LogTemplateReviewerMenuBottomSheet
import com.privaria.control.features.share.ShareActivity
import com.privaria.control.features.singleInspection.SingleInspectionActivity
import com.privaria.control.models.enteties.CustomMenuType
import com.privaria.control.models.enteties.DailyLogReporterMenuItems
import com.privaria.control.models.enteties.DailyLogReviewerMenuItems
import com.privaria.control.models.enteties.Entities
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.capitalizeWords
import com.quabevel.monkeytechcore.extensions.hide
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The listener interfaces let the menu bottom sheets shown over this activity call back into
 * onMenuSelected and the onLogTemplateMenu callbacks below.
 */
@AndroidEntryPoint(CTRLBaseActivity::class)
class DailyLogActivity : Hilt_DailyLogActivity<ActivityDailyLogBinding>(DailyLogActivityClosure),
    CustomMenuBottomSheet.CustomMenuListener,
    LogTemplateReporterMenuBottomSheet.LogTemplateMenuListener,
    LogTemplateReviewerMenuBottomSheet.LogTemplateMenuListener {

    //region Properties
    private var currentShowingScreen: NavigationEvent? = null

    /**
     * ViewModelLazy takes the class, then the store, factory and creation-extras producers, in
     * that order. The instance is created on first access, which is the setDailyLogIds call in
     * onCreate.
     */
    internal val dailyLogViewModel: DailyLogViewModel by ViewModelLazy(
        DailyLogViewModel::class,
        DailyLogActivitySpecialInlinedViewModelsDefaultClosure2(this),
        DailyLogActivitySpecialInlinedViewModelsDefaultClosure(this),
        DailyLogActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    /**
     * This is null if the container fragment is missing or is not a NavHostFragment. Every
     * navigate call uses a safe call, so navigation then quietly does nothing.
     */
    private val navController: NavController? by lazy {
        (supportFragmentManager.findFragmentById(R.id.dailyLogActNavigation) as? NavHostFragment)?.navController
    }

    private fun initUi() {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        binding.dailyLogHeaderBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The click only notifies the view model, and the sheet itself is shown later by
        // handleMenu.
        binding.dailyLogHeaderMenu.setOnClickListener {
            openMenu()
        }
    }

    //endregion

    //region Lifecycle Callbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // startFragment must be the exact name of a NavigationEvent constant. When the extra is
        // missing it becomes an empty string, and valueOf throws IllegalArgumentException for that
        // or for any unknown name.
        val startFragment = intent.getStringExtra("startFragment")
        // A missing date is passed on as an empty string.
        val currentDate = intent.getStringExtra("currentDate") ?: ""
        // An absent extra gives null, and an extra stored as any non-Long type throws
        // ClassCastException at this cast.
        val dailyLogId = intent.getSerializableExtra("dailyLogId") as Long?
        val logTemplateId = intent.getSerializableExtra("logTemplateId") as Long?

        val configData = NavigationEvent.valueOf(startFragment ?: "")

        // The ids go to the view model before the first navigation, because the handleNavigation
        // branches read the current log, template and ids from it.
        dailyLogViewModel.setDailyLogIds(
            date = currentDate,
            dailyLogId = dailyLogId,
            logTemplateId = logTemplateId,
            startingFragment = configData
        )

        initUi()

        initObservers()

        // The starting screen is applied at once with the parsed event, without waiting for a
        // collector to deliver it.
        handleNavigation(configData)
    }

    override fun onDestroy() {
        // This runs on every destroy, including a configuration change, even though the view model
        // instance itself is kept across one.
        dailyLogViewModel.clearData()

        super.onDestroy()
    }

    //endregion

    //region Private Methods

    private fun openMenu() {
        dailyLogViewModel.onMenuClick()
    }

    //endregion

    //region - initializations -

    private fun initObservers() {
        // Each of the three coroutines runs its block every time the activity reaches STARTED and
        // cancels it on STOP. Every block is built with this activity as its argument.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, DailyLogActivityInitObserversClosure1x1(this@DailyLogActivity))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, DailyLogActivityInitObserversClosure2x1(this@DailyLogActivity))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, DailyLogActivityInitObserversClosure3x1(this@DailyLogActivity))
        }
    }

    /**
     * A null menu type is ignored.
     */
    internal fun handleMenu(menuType: CustomMenuType?) {
        MTLogger.s("handleMenu: $menuType")
        menuType?.let {
            CustomMenuBottomSheet.newInstance(it).show(
                supportFragmentManager,
                "CustomMenuBottomSheet"
            )

            // The pending menu action is reset right after the sheet is shown, so that value is
            // consumed once instead of staying as the current state.
            dailyLogViewModel._menuAction.value = null
        }
    }

    //endregion

    //region - ui updates -

    internal fun updateHeader(headerData: HeaderUiData?) {
        // There are two header modes. A non-null logRecordName shows only the formatted record
        // name and hides the details, shift and menu. Otherwise it shows the date, shift, template
        // name and status.
        headerData?.let {
            if (it.logRecordName != null) {
                binding.dailyLogHeaderDetailsLayout.hide()
                binding.dailyLogHeaderLogRecordName.show()
                binding.dailyLogHeaderMenu.hide()

                // For example, "SITE_NOTES" becomes "site notes" before capitalizeWords is
                // applied.
                binding.dailyLogHeaderLogRecordName.text =
                    it.logRecordName.replace("_", " ").lowercase().capitalizeWords()

                binding.dailyLogHeaderShift.hide()

            } else {
                binding.dailyLogHeaderLogRecordName.hide()
                binding.dailyLogHeaderDetailsLayout.show()
                binding.dailyLogHeaderMenu.show()
                binding.dailyLogHeaderShift.show()

                binding.dailyLogHeaderDate.text = it.date
                binding.dailyLogHeaderShift.text = it.shift
                binding.dailyLogHeaderName.text = it.templateName
                binding.dailyLogHeaderStatus.setStatus(it.status)
            }

            // This check runs after both branches, so an explicit false hides the menu even in the
            // details mode. A null value leaves the branch's choice in place.
            if (it.showMenu == false) {
                binding.dailyLogHeaderMenu.hide()
            }
        }
    }

    //endregion

    //region - navigation -

    internal fun handleNavigation(navigation: NavigationEvent?) {
        MTLogger.s("handleNavigation: $navigation")
        // The event is recorded before branching, including null and unhandled values.
        currentShowingScreen = navigation
        when (navigation) {
            NavigationEvent.EXISTING_LOG_TEMPLATE -> {
                val args = Bundle().apply {
                    // Long.MIN_VALUE is sent when the current log or its id is unknown.
                    putLong("dailyLogId", dailyLogViewModel.getCurrentDailyLog()?.dailyLog?.id ?: Long.MIN_VALUE)
                }

                navController?.navigate(R.id.logTemplateFragment, args)
            }

            NavigationEvent.PREVIOUS_LOG_TEMPLATE -> {
                val args = Bundle().apply {
                    val templateId = dailyLogViewModel.getCurrentLogTemplate()?.logTemplate?.id ?: Long.MIN_VALUE
                    putLong("logTemplateId", templateId)

                    // The previousLogId key is always present, holding Long.MIN_VALUE when the
                    // view model has no previous id.
                    dailyLogViewModel.getPreviousDailyLogId()?.let {
                        putLong("previousLogId", it)
                    } ?: putLong("previousLogId", Long.MIN_VALUE)
                }

                navController?.navigate(R.id.previousLogTemplateFragment, args)
            }

            NavigationEvent.PREVIOUS_LOG_TEMPLATE_SELECTOR -> {
                val args = Bundle().apply {
                    // The selector reuses logTemplateFragment and sends only this flag, with no
                    // ids.
                    putBoolean("isPreviousLogTemplate", true)
                }

                navController?.navigate(R.id.logTemplateFragment, args)
            }

            NavigationEvent.BLANK_LOG_TEMPLATE -> {
                val args = Bundle().apply {
                    putLong(
                        "logTemplateId", dailyLogViewModel.getCurrentLogTemplate()?.logTemplate?.id ?: Long.MIN_VALUE
                    )
                }

                // As in the other template branches, args carries the logTemplateId to the
                // destination.
                navController?.navigate(R.id.logTemplateFragment, args)
            }

            NavigationEvent.LOG_RECORD -> {
                val args = Bundle().apply {
                    // Unlike the template branches, dailyLogId is left out entirely when unknown
                    // instead of being sent as Long.MIN_VALUE.
                    dailyLogViewModel.currentDailyLogId?.let { putLong("dailyLogId", it) }
                    putInt("logRecordType", dailyLogViewModel.getCurrentLogRecordType().value)
                    val status = dailyLogViewModel.getCurrentDailyLog()?.dailyLog?.status?.status
                    // The status string may be null when there is no current daily log.
                    putString("dailyLogStatus", status)
                    // The weather id falls back to -1L when absent.
                    putLong(
                        "dailyLogWeather", dailyLogViewModel.getCurrentDailyLog()?.dailyLog?.weatherId ?: -1L
                    )
                    putBoolean("reporterIsMe", dailyLogViewModel.getReporterIsMe())
                }

                navController?.navigate(R.id.logRecordFragment, args)
            }

            NavigationEvent.DAILY_LOG_REVIEW -> {
                val args = Bundle().apply {
                    dailyLogViewModel.currentDailyLogId?.let { putLong("dailyLogId", it) }
                    putBoolean("reporterIsMe", dailyLogViewModel.getReporterIsMe())
                }

                navController?.navigate(R.id.logTemplateFragment, args)
            }

            NavigationEvent.FINISH -> {
                // The result is RESULT_OK with the same intent that launched this activity, so its
                // extras go back to the caller.
                setResult(RESULT_OK, intent)
                finish()
            }

            NavigationEvent.SINGLE_INSPECTION -> {
                // Nothing is launched unless the current daily log has an id.
                dailyLogViewModel.getCurrentDailyLog()?.dailyLog?.id?.let {
                    val singleInspectionLauncherData = ActivityLauncherData(
                        itemId = it,
                        type = Entities.Checklist, parent = "dailyLog"
                    )

                    singleInspectionLauncher.launch(singleInspectionLauncherData)
                }
            }

            else -> {}
        }
    }

    override fun onLogTemplateMenuEditClick() {
        // The edit action is handled entirely by the view model.
        dailyLogViewModel.onMenuEditClick()
    }

    override fun onLogTemplateMenuExportPdfClick() {
        // The export only starts when a current daily log id exists, and it opens ShareActivity
        // for the DailyLog entity.
        dailyLogViewModel.currentDailyLogId?.let {
            val launcherData = ActivityLauncherData(it, Entities.DailyLog)
            shareDailyLogLauncher.launch(launcherData)
        }
    }

    //endregion

    //region - Share intents -

    private val shareDailyLogTarget: Class<ShareActivity> = ShareActivity::class.java
    /**
     * Both launchers are registered as field initializers, during construction, which
     * registerForActivityResult requires before the activity is STARTED.
     */
    private val shareDailyLogLauncher =
        registerForActivityResult(ActivityLauncherContract(shareDailyLogTarget)) {
            MTLogger.s("shareDailyLogLauncher result: $it")
        }

    //endregion

    //region - Single Task -

    private val singleInspectionTarget: Class<SingleInspectionActivity> = SingleInspectionActivity::class.java
    private val singleInspectionLauncher =
        registerForActivityResult(ActivityLauncherContract(singleInspectionTarget)) {
            MTLogger.s("SingleInspectionActivity result: $it")

            // The refresh runs for every result, whatever the result code.
            dailyLogViewModel.refreshAssociatedData()
        }

    //endregion

    //region Menu related Functions

    override fun onMenuSelected(item: CustomMenuBottomSheet.CustomMenuData) {
        // The reporter and reviewer types and their NO_EDIT variants share the same handling. A
        // null item or id is passed as -1, and any value that does not match edit or export shows
        // the Coming Soon toast.
        when (item.type) {
            CustomMenuType.DAILY_LOG_REPORTER, CustomMenuType.DAILY_LOG_REPORTER_NO_EDIT -> {
                val reporterMenuItem = DailyLogReporterMenuItems.fromInt(item.item?.id?.toInt() ?: -1)
                when (reporterMenuItem) {
                    DailyLogReporterMenuItems.EDIT_DAILY_LOG -> showEditDialog()

                    DailyLogReporterMenuItems.EXPORT_PDF -> onLogTemplateMenuExportPdfClick()

                    else -> Toast.makeText(this, "Coming Soon", Toast.LENGTH_SHORT).show()
                }
            }

            CustomMenuType.DAILY_LOG_REVIEWER, CustomMenuType.DAILY_LOG_REVIEWER_NO_EDIT -> {
                val reviewerMenuItem = DailyLogReviewerMenuItems.fromInt(item.item?.id?.toInt() ?: -1)
                when (reviewerMenuItem) {
                    DailyLogReviewerMenuItems.EDIT_DAILY_LOG -> showEditDialog()

                    DailyLogReviewerMenuItems.EXPORT_PDF -> onLogTemplateMenuExportPdfClick()

                    else -> Toast.makeText(this, "Coming Soon", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * This asks for confirmation before editing. The positive button runs the same path as the
     * template menu's edit click, then dismisses the dialog.
     */
    private fun showEditDialog() {
        val title = getString(R.string.edit_daily_log_modal_title)
        val message = getString(R.string.edit_daily_log_modal_content)
        val negative = getString(R.string.cancel)
        val positive = getString(R.string.yes)
        showCommonDialog(
            params = CTRLCommonDialogParams(
                positiveButtonText = positive,
                negativeButtonText = negative,
                title = title,
                body = message,
                positiveAction = { dialog, _ ->
                    onLogTemplateMenuEditClick()
                    dialog.dismiss()
                },
                negativeAction = DailyLogActivityShowEditDialogClosure2
            )
        )
    }

    //endregion
}
