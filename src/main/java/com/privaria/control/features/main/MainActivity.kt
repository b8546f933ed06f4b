/*
 * Hosts the app's main screen. It wires the bottom navigation bar, a floating action menu, a
 * feature-menu bottom sheet and a header to a navigation host and to child activities started
 * through result launchers. Creation results from those activities go back to MainViewModel, and
 * notification actions either navigate within the current project or first go through project
 * selection. onCreate fixes the set-up order: permission check, user validation, views, observers,
 * intent extras, then a repeating alarm that onDestroy cancels. The four activity-scoped view
 * models are shared with the observer closures, which receive this activity.
 */
package com.privaria.control.features.main

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterFeatureMenuItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.common.ActivityLauncherContract
import com.privaria.control.common.ActivityLauncherCustomContract
import com.privaria.control.common.ActivityLauncherData
import com.privaria.control.common.CustomActivityLauncherData
import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.customviews.mainHeader.MainHeader.MainHeaderType
import com.privaria.control.databinding.ActivityMainBinding
import com.privaria.control.features.bottomsheet.GalleryMenuBottomSheet
import com.privaria.control.features.bottomsheet.featureMenu.FeatureMenuBottomSheet
import com.privaria.control.features.bottomsheet.featureMenu.FeatureMenuViewModel
import com.privaria.control.features.createChecklist.CreateChecklistActivity
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.docs.gallery.GalleryFragmentViewModel
import com.privaria.control.features.notifications.NotificationActivity
import com.privaria.control.features.permissions.PermissionsActivity
import com.privaria.control.features.selectProject.SelectProjectActivity
import com.privaria.control.features.sideMenu.profile.ProfileActivity
import com.privaria.control.features.singleInspection.SingleInspectionActivity
import com.privaria.control.features.singleIssue.SingleIssueActivity
import com.privaria.control.features.singlePlan.SinglePlanActivity
import com.privaria.control.features.singleRFI.SingleRFIActivity
import com.privaria.control.features.singleSpace.SingleSpaceActivity
import com.privaria.control.features.syncStatus.SyncStatusActivity
import com.privaria.control.features.syncStatus.SyncStatusViewModel
import com.privaria.control.managers.permissionManager.Permissions
import com.privaria.control.managers.permissionManager.PermissionsUtil
import com.privaria.control.managers.permissionManager.PermissionsUtil.checkIsPermissionGranted
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.FeatureItemType
import com.privaria.control.models.enteties.GalleryMenuAction
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.NetworkStatus
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.models.enteties.SyncStatus
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.MyAlarmReceiver
import com.privaria.control.workers.sync.WorkManagerUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Implements the header, gallery-menu, feature-menu, adapter and permission listener interfaces,
 * so those components call back into this activity rather than holding their own navigation logic.
 */
@AndroidEntryPoint(CTRLBaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(MainActivityClosure), MainHeader.MainHeaderListener,
    GalleryMenuBottomSheet.GalleryMenuListener, FeatureMenuBottomSheet.FeatureMenuListener,
    UiMainAdapter.MainAdapterListener, PermissionsUtil.PermissionsUtilListener {

    /**
     * Set in startPeriodicSyncWorker and read in cancelAlarm; it stays null if the alarm was never
     * started, and the safe call then skips the cancel.
     */
    private var alarmManager: AlarmManager? = null
    /**
     * Unregistered in onDestroy only when a callback has been stored here.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Scoped to this activity by viewModels(), so the observer closures and any fragments asking
     * for the activity-scoped instance share the same MainViewModel.
     */
    internal val mainViewModel by viewModels<MainViewModel>()
    internal val syncStatusViewModel by viewModels<SyncStatusViewModel>()
    internal val featureMenuViewModel by viewModels<FeatureMenuViewModel>()
    internal val galleryFragmentViewModel by viewModels<GalleryFragmentViewModel>()

    private var adapter: UiMainAdapter? = null
    /**
     * lateinit and assigned in initFeatureMenu. handleFeatureMenu reads it, so that method must
     * not run before initFeatureMenu has set it up.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private val singleInspectionTarget = SingleInspectionActivity::class.java
    /**
     * Launchers are created as field initializers because registerForActivityResult must be called
     * before the activity reaches STARTED; registering later throws.
     */
    private val singleInspectionLauncher = registerForActivityResult(ActivityLauncherContract(singleInspectionTarget))
    { result: Any? ->
        MTLogger.s("SingleInspectionActivity result: $result")
    }

    /**
     * Chains two screens. A successful checklist creation returns an id, and that id immediately
     * opens the matching inspection screen.
     */
    private val createChecklistLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            MTLogger.s("CreateChecklistActivity result: $result")
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                // The safe call makes this null only when result.data is null. If the Intent
                // exists but lacks the extra, the value is Long.MIN_VALUE.
                val newInspectionId = data?.getLongExtra("createChecklistResultId", Long.MIN_VALUE)
                MTLogger.s("CreateChecklistActivity newInspectionId: $newInspectionId")
                if (newInspectionId != null) {
                    val launcherData = ActivityLauncherData(newInspectionId, Entities.Inspection)
                    singleInspectionLauncher.launch(launcherData)
                }
            }
        }

    /**
     * Shared by the defect, RFI and photo flows started from the FAB menu and the gallery menu.
     * The branch is chosen by the createIssueResultType string in the returned Intent.
     */
    val addIssueActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            // Null when there is no result Intent; that case and unknown strings fall into the
            // empty else branch.
            val resultType: String? = data?.getStringExtra("createIssueResultType")
            MTLogger.s("resultType: $resultType data: $data")
            when (resultType) {
                "createIssueResultTypeDefect", "createIssueResultTypeRFI" -> {
                    mainViewModel.onFeatureItemCreatedDone()
                }

                "createIssueResultTypePhotos" -> {
                    // data!! cannot fail here because resultType was read from data, so reaching
                    // this branch means data is non-null. The space id defaults to -1 when the
                    // extra is absent.
                    mainViewModel.saveAttachmentAndRefresh(
                        data!!.getParcelableArrayListExtra("createIssueResultImages"),
                        data.getLongExtra("createIssueSpaceId", -1)
                    )
                }
                else -> {
                }
            }
        }
    }
    /**
     * Result of the notification list. The chosen notification's project, action id and action
     * strings are forwarded to handleNotificationAction with no notification id.
     */
    private val notificationsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                // Defaults to -1 when the extra is missing and is null when there is no Intent.
                // Either value is passed on unchanged.
                val goToProjectId = data?.getLongExtra("notificationResultProjectId", -1)
                val actionId = data?.getLongExtra("notificationResultActionId", -1)
                val clientAction = data?.getStringExtra("notificationResultClientAction") ?: ""
                val actionName = data?.getStringExtra("notificationResultActionName") ?: ""

                // forceSync keeps its default of false, so a notification for the current project
                // is routed directly.
                handleNotificationAction(goToProjectId, actionId, clientAction, actionName, null)
            }
        }

    private val singleIssueTarget = SingleIssueActivity::class.java
    private val singleIssueLauncher = registerForActivityResult(ActivityLauncherCustomContract(singleIssueTarget))
    { result: Any? ->
        MTLogger.s("SingleIssueActivity result: $result")
    }

    private val singleSpaceTarget = SingleSpaceActivity::class.java
    private val singleSpaceLauncher = registerForActivityResult(ActivityLauncherCustomContract(singleSpaceTarget))
    { result: Any? ->
        MTLogger.s("SingleSpaceActivity result: $result")
    }

    private val singleRFITarget = SingleRFIActivity::class.java
    private val singleRFILauncher = registerForActivityResult(ActivityLauncherCustomContract(singleRFITarget))
    { result: Any? ->
        MTLogger.s("SingleRFIActivity result: $result")
    }

    private val selectProjectTarget = SelectProjectActivity::class.java
    /**
     * Used by handleNotificationAction when the action belongs to another project. Whatever the
     * result, returning here asks the view model to run the pending action saved before launch.
     */
    private val selectProjectLauncher = registerForActivityResult(ActivityLauncherCustomContract(selectProjectTarget))
    { result: Any? ->
        MTLogger.s("selectProject Activity has finished. will checkPendingAction")
        mainViewModel.checkPendingAction()
    }

    private val singlePlanTarget = SinglePlanActivity::class.java
    private val singlePlanLauncher = registerForActivityResult(ActivityLauncherCustomContract(singlePlanTarget))
    { result: Any? ->
        MTLogger.s("singlePlanLauncher result: $result")
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult; results for any other request code are ignored
         * there.
         */
        private const val PERMISSION_REQUEST_CODE = 1
    }

    /**
     * Order matters: views and listeners are set up before the intent extras are handled, and
     * handleCrash runs last, so a crash intent still starts the alarm before finish().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inside apply, `this` is the object returned by initPermissionUtil, not the activity.
        // Outcomes arrive through notAllPermissionGranted or allPermissionGranted.
        PermissionsUtil.initPermissionUtil(this, this).apply {
            checkIsPermissionGranted(this, Permissions.Notifications)
        }

        mainViewModel.validateCurrentUserIsValid()

        initFab()
        initBottomNavigationBar()
        initObservers()
        handlePushNotificationAction()
        // Starts a repeating broadcast every time the activity is created. FLAG_CANCEL_CURRENT
        // replaces the previous PendingIntent.
        startPeriodicSyncWorker()
        checkForForcePush()
        // When the launching Intent carries CRASH=true, the activity finishes straight after
        // set-up, and onDestroy then cancels the alarm.
        handleCrash()
        initFeatureMenu()
        mainViewModel.initBackup()

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array means the request was interrupted, and only the first
        // permission's result is checked. Example: code 1 with [PERMISSION_GRANTED] proceeds,
        // while code 1 with [] does nothing.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listenToNetworkState()
        }
    }

    /**
     * Starts the sheet hidden with a peek height of 0, so it shows only when handleFeatureMenu
     * expands it. Tapping the close button or the background closes it again.
     */
    private fun initFeatureMenu() {
        binding.apply {
            bottomSheetBehavior = BottomSheetBehavior.from(mainBottomSheet)
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheetBehavior.isFitToContents = true
            bottomSheetBehavior.isHideable = false
            bottomSheetBehavior.isDraggable = true

            adapter = UiMainAdapter()

            // initMainAdapter receives this activity as context and listener, so item taps come
            // back through onItemSelected.
            featureMenuRV.adapter = adapter?.initMainAdapter(
                this@MainActivity,
                featureMenuRV,
                this@MainActivity
            )
            // A horizontal list, so the feature items scroll sideways inside the sheet.
            featureMenuRV.layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.HORIZONTAL, false)

            featureMenuClose.setOnClickListener {
                this@MainActivity.handleFeatureMenu(null)
            }
            featureMenuBkg.setOnClickListener {
                this@MainActivity.handleFeatureMenu(null)
            }
            // Keeps the FAB menu and the overlays in step with the sheet's position and state.
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    MTLogger.s("onStateChanged: $newState")
                    // Only EXPANDED and COLLAPSED change the menu button. Other states, such as
                    // HIDDEN or SETTLING, leave its last clickable and focusable values as they
                    // are.
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding.mainActFabMenu.menuButton.apply {
                                isClickable = false
                                isFocusable = false
                            }
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.mainActFabMenu.menuButton.apply {
                                isFocusable = true
                                isClickable = true
                            }
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // BottomSheetBehavior reports offsets from -1 (hidden) to 1 (expanded).
                    // Clamping to [0,1] keeps the values valid alphas. Example: 0.4 gives overlays
                    // 0.4 and the FAB menu 0.6, and -0.5 gives overlays 0 and the FAB menu 1.
                    binding.overly.alpha = slideOffset.coerceIn(0f, 1f)
                    binding.overly2.alpha = slideOffset.coerceIn(0f, 1f)
                    binding.mainActFabMenu.alpha = 1 - slideOffset.coerceIn(0f, 1f)
                }
            })
        }
    }

    /**
     * Acts as a toggle. Non-null data opens the sheet only when it is not already expanded, and
     * every other call (null data, or any call while expanded) clears the items and closes it.
     */
    internal fun handleFeatureMenu(data: FeatureMenuViewModel.FeatureMenuData?) {
        MTLogger.s("bottomSheetBehavior.state: ${bottomSheetBehavior.state}")

        if (data != null && bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED
        ) {
            // titleRsc is a string resource id, resolved here; items may be null, and the previous
            // list is then kept.
            binding.featureMenuTitle.text = resources.getString(data.titleRsc)
            data.items?.let {
                adapter?.initItems(it)
            }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            // The list is cleared before the sheet closes, so the next open starts from the items
            // passed in.
            adapter?.clearList()
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Runs on both paths, so the feature menu's item state is reset to null after every open
        // or close.
        featureMenuViewModel._adapterItems.value = null
    }

    private fun checkForForcePush() {
        // Defaults to false when the Intent lacks the extra.
        val shouldForceSync = intent.getBooleanExtra("shouldForceSync", false)
        MTLogger.s("checkForForcePush: $shouldForceSync")
        if (shouldForceSync) {
            WorkManagerUtils.getInstance().forceSyncPull(this)
        }
    }

    private fun handlePushNotificationAction() {
        // Both ids default to 0, so a missing extra fails the > 0 test below. Example: projectId 5
        // with no id gives notificationId 0, and nothing is handled.
        val projectId = intent.getLongExtra("projectId", 0)
        val notificationId = intent.getLongExtra("id", 0)

        MTLogger.s("handlePushNotificationAction: projectId: $projectId, notificationId: $notificationId")

        if (projectId > 0 && notificationId > 0) {
            mainViewModel.handlePushNotificationAction(projectId, notificationId)
        }
    }

    /**
     * Only AVAILABLE and OFFLINE update the header icon. Null and any other status leave it
     * unchanged.
     */
    internal fun handleSyncIcon(networkState: NetworkStatus?) {
        when (networkState) {
            NetworkStatus.AVAILABLE -> {
                binding.mainActivityHeader.updateSyncStatus(SyncStatus.IDLE)
            }
            NetworkStatus.OFFLINE -> {
                binding.mainActivityHeader.updateSyncStatus(SyncStatus.OFFLINE)
            }

            else -> {}
        }
    }

    /**
     * Schedules MyAlarmReceiver against elapsed real time, waking the device. Since API 19,
     * repeating alarms are inexact, so the 10-second interval is not exact.
     */
    private fun startPeriodicSyncWorker() {
        MTLogger.s("startPeriodicSyncWorker")
        alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Request code 0 and the MyAlarmReceiver component identify this PendingIntent;
        // cancelAlarm rebuilds the same pair to match it.
        val alarmIntent: PendingIntent = Intent(this, MyAlarmReceiver::class.java)
            .let { intent ->
                PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }

        // first trigger after 10 seconds, then repeat every 10 seconds
        val triggertime: Long = SystemClock.elapsedRealtime().plus(10000L)
        alarmManager?.setRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            triggertime,
            10000L, alarmIntent
        )
    }

    private fun cancelAlarm() {
        MTLogger.s("cancelAlarm")
        // PendingIntent matching ignores these flags and compares the Intent and request code, so
        // this instance matches the one passed to setRepeating.
        val alarmIntent: PendingIntent = Intent(this, MyAlarmReceiver::class.java).let { intent ->
            PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        }
        alarmManager?.cancel(alarmIntent)
    }

    internal fun initBottomNavigationBar() {
        // A bottom-nav tap either navigates directly (home, schedule) or asks FeatureMenuViewModel
        // to build the docs, quality or more menu for the sheet.
        binding.mainActBottomNavigationView.setOnItemSelectedListener { item: MenuItem ->
            MTLogger.s("mainActBottomNavigationView: ${item.itemId}")
            when (item.itemId) {

                R.id.homeFragment -> navToHome()
                R.id.docsFragment -> {
                    featureMenuViewModel.initFeatureMenu(FeatureMenuViewModel.FeatureType.DOCS)
                }
                R.id.qualityFragment -> {
                    featureMenuViewModel.initFeatureMenu(FeatureMenuViewModel.FeatureType.QUALITY)
                }
                R.id.scheduleFragment -> navToSchedule()
                R.id.mainMenuBottomSheet -> {
                    featureMenuViewModel.initFeatureMenu(FeatureMenuViewModel.FeatureType.MORE)
                }
            }
            // Returning true for every id marks the tapped item as selected, including items that
            // only open the feature menu.
            return@setOnItemSelectedListener true
        }
    }

    private fun initFab() {
        binding.apply {
            // Each FAB entry closes the menu with animation, then starts its flow.
            mainActMenuAddIssue.setOnClickListener {
                mainActFabMenu.close(true)
                val intent = Intent(this@MainActivity, CreateFeatureItemActivity::class.java).apply {
                    val blocks = arrayOf(
                        CreateIssueFlowBlockTypes.CAMERA,
                        CreateIssueFlowBlockTypes.SELECT_SPACE,
                        CreateIssueFlowBlockTypes.ISSUE_DETAILS,
                        CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT
                    )
                    // The block enum values are sent as a String array of their names, in this
                    // order: camera, space selection, details, result.
                    putExtra("createIssueFlowBlocks", Array(blocks.size) { index -> blocks[index].name })
                    putExtra("createIssueParent", "singleIssue")
                    putExtra("createIssueOwnerType", "DEFECT")
                    putExtra("createIssueResultType", "createIssueResultTypeDefect")
                    putExtra("createIssueAttachmentType", "DEFECT_IMAGE")
                }
                // Defect and RFI creation share this launcher; the result-type extra set above is
                // the value the result callback switches on.
                addIssueActivityResult.launch(intent)
            }
            mainActMenuChecklist.setOnClickListener {
                mainActFabMenu.close(true)
                val intent = Intent(this@MainActivity, CreateChecklistActivity::class.java)
                createChecklistLauncher.launch(intent)
            }
            mainActMenuGallery.setOnClickListener {
                addNewImageGallery()
                mainActFabMenu.close(true)
            }
            mainActMenuAddRFI.setOnClickListener {
                mainActFabMenu.close(true)
                val intent = Intent(this@MainActivity, CreateFeatureItemActivity::class.java).apply {
                    val blocks = arrayOf(
                        CreateIssueFlowBlockTypes.CAMERA,
                        CreateIssueFlowBlockTypes.SELECT_SPACE,
                        CreateIssueFlowBlockTypes.RFI_DETAILS,
                        CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT
                    )
                    putExtra("createIssueFlowBlocks", Array(blocks.size) { index -> blocks[index].name })
                    putExtra("createIssueParent", "createRFI")
                    putExtra("createIssueOwnerType", "RFI")
                    putExtra("createIssueResultType", "createIssueResultTypeRFI")
                    putExtra("createIssueAttachmentType", "RFI_IMAGE")
                }
                addIssueActivityResult.launch(intent)
            }
        }
    }

    /**
     * repeatOnLifecycle restarts each closure whenever the lifecycle reaches the given state and
     * cancels it when it falls below. CREATED collectors therefore run until destroy, while
     * STARTED collectors stop in onStop and resume in onStart.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED, MainActivityInitObserversClosure1x1(this@MainActivity))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED, MainActivityInitObserversClosure2x1(this@MainActivity))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, MainActivityInitObserversClosure3x1(this@MainActivity))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, MainActivityInitObserversClosure4x1(this@MainActivity))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, MainActivityInitObserversClosure5x1(this@MainActivity))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, MainActivityInitObserversClosure6x1(this@MainActivity))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, MainActivityInitObserversClosure7x1(this@MainActivity))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, MainActivityInitObserversClosure8x1(this@MainActivity))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, MainActivityInitObserversClosure9x1(this@MainActivity))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, MainActivityInitObserversClosure10x1(this@MainActivity))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, MainActivityInitObserversClosure11x1(this@MainActivity))
        }
    }

    /**
     * Only feature-menu items are handled. The selected id is stored on the view model before the
     * action runs, and the sheet is then closed.
     */
    override fun onItemSelected(item: MainAdapterBaseItem) {
        when (item) {
            is MainAdapterFeatureMenuItem -> {
                featureMenuViewModel.currentSelectedItemId = item.id
                MTLogger.c("onItemSelected", "item: ${item.textRes}")
                // A null id yields a null type, which onFooterFeatureClick handles in its else
                // branch by showing the "Coming soon..." toast.
                val type = item.id?.let { FeatureItemType.fromValue(it) }
                onFooterFeatureClick(type)
                handleFeatureMenu(null)
            }
            else -> {}
        }
    }

    override fun onMainHeaderTabClick(tag: Long?) {
        MTLogger.s("onMainHeaderTabClick: $tag")
        mainViewModel.onMainHeaderTabClick(tag)
    }

    /**
     * Replaces this activity with the project picker. Unlike selectProjectLauncher, nothing
     * returns here to check a pending action.
     */
    override fun onMainHeaderProjectClick() {
        MTLogger.s("startLoginActivity")
        val xintent = Intent(this, SelectProjectActivity::class.java)
        startActivity(xintent)
        finish()
    }

    override fun onMainHeaderToggle(featureType: MainHeader.MainHeaderType, type: MainHeaderToggleType) {
        mainViewModel.updateCurrentDisplayMode(featureType, type)
    }

    override fun onMainHeaderSearch(query: String) {
        mainViewModel.updateCurrentSearchQuery(query)
    }

    override fun onMainHeaderSyncClick() {
        MTLogger.s("onMainHeaderSyncClick")
        val xintent = Intent(this, SyncStatusActivity::class.java)
        startActivity(xintent)
    }

    /**
     * Each mapped type opens a fragment in the navigation host or an external screen. Null and
     * unmapped types show a short toast.
     */
    override fun onFooterFeatureClick(feature: FeatureItemType?) {
        MTLogger.s("onFooterFeatureClick: $feature")
        when (feature) {
            FeatureItemType.ISSUE -> navToIssues()
            FeatureItemType.CHECKLIST -> navToChecklist()
            FeatureItemType.DAILY_LOG_GRID -> navToDailyLogs()
            FeatureItemType.GALLERY -> navToGallery()
            FeatureItemType.PLANS -> navToPlans()
            FeatureItemType.RFI -> navToRfi()
            FeatureItemType.PROFILE -> navToProfile()
            FeatureItemType.WHATSAPP -> openWhatsapp()
            FeatureItemType.SUPPORT -> openMailForSupport()
            else -> {
                Toast.makeText(this@MainActivity, "Coming soon...", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sends a send-email intent to a fixed support address through a chooser. When no app resolves
     * the intent, the method returns without any feedback.
     */
    private fun openMailForSupport() {
        val xintent = Intent(Intent.ACTION_SEND)
        xintent.setType("vnd.android.cursor.dir/email")
        xintent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@vendor.example"))
        xintent.putExtra(Intent.EXTRA_SUBJECT, "")
        if (xintent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(xintent, "Send email..."))
        }
    }

    /**
     * With showList=true the header is forced to LIST_VIEW, and the same flag goes to the fragment
     * as the startWithList argument. Here, and in navToSchedule, the header is forced after
     * navigating, while the other nav methods force it before.
     */
    internal fun navToIssues(showList: Boolean = false) {
        val bundle = bundleOf("startWithList" to showList)
        findNavController(R.id.mainActNavigation).navigate(R.id.issuesFragment, bundle)

        if (showList) {
            binding.mainActivityHeader.forceUpdateToggleType(MainHeaderType.ISSUE, MainHeaderToggleType.LIST_VIEW)
        }
        binding.mainActivityHeader.updateUi(MainHeaderType.ISSUE)
    }

    internal fun navToChecklist(showList: Boolean = false) {
        val bundle = bundleOf("startWithList" to showList)
        if (showList) {
            binding.mainActivityHeader.forceUpdateToggleType(MainHeaderType.CHECKLIST, MainHeaderToggleType.LIST_VIEW)
        }
        findNavController(R.id.mainActNavigation).navigate(R.id.checklistFragment, bundle)
        binding.mainActivityHeader.updateUi(MainHeaderType.CHECKLIST)
    }

    internal fun navToDailyLogs(showList: Boolean = false) {
        val bundle = bundleOf("startWithList" to showList)
        if (showList) {
            binding.mainActivityHeader.forceUpdateToggleType(MainHeaderType.DAILY_LOG, MainHeaderToggleType.LIST_VIEW)
        }
        findNavController(R.id.mainActNavigation).navigate(R.id.dailyLogFragment, bundle)
        binding.mainActivityHeader.updateUi(MainHeaderType.DAILY_LOG)
    }

    private fun navToGallery(showList: Boolean = false) {
        val bundle = bundleOf("startWithList" to showList)
        if (showList) {
            binding.mainActivityHeader.forceUpdateToggleType(MainHeaderType.GALLERY, MainHeaderToggleType.LIST_VIEW)
        }
        findNavController(R.id.mainActNavigation).navigate(R.id.galleryFragment, bundle)
        binding.mainActivityHeader.updateUi(MainHeaderType.GALLERY)
    }

    private fun navToSafety() {
    }

    internal fun navToPlans(showList: Boolean = false) {
        val bundle = bundleOf("startWithList" to showList)
        if (showList) {
            binding.mainActivityHeader.forceUpdateToggleType(MainHeaderType.PLANS, MainHeaderToggleType.LIST_VIEW)
        }
        findNavController(R.id.mainActNavigation).navigate(R.id.plansFragment, bundle)
        binding.mainActivityHeader.updateUi(MainHeaderType.PLANS)
    }

    /**
     * Opens the plan screen at its details view, with the start mode carried as a StartWithType
     * value.
     */
    private fun navToPlanDetails(planId: Long) {
        val launcherData = CustomActivityLauncherData(planId, Entities.Plan, StartWithType.SINGLE_PLAN_DETAILS.value)
        singlePlanLauncher.launch(launcherData)
    }

    private fun navToHome(showList: Boolean = false) {
        val bundle = bundleOf("startWithList" to showList)
        if (showList) {
            binding.mainActivityHeader.forceUpdateToggleType(MainHeaderType.HOME, MainHeaderToggleType.LIST_VIEW)
        }
        findNavController(R.id.mainActNavigation).navigate(R.id.homeFragment, bundle)
        binding.mainActivityHeader.updateUi(MainHeaderType.HOME)
    }

    /**
     * The schedule fragment is paired with the ACTIVITY header type, not a schedule-specific one.
     */
    internal fun navToSchedule(showList: Boolean = false) {
        val bundle = bundleOf("startWithList" to showList)
        findNavController(R.id.mainActNavigation).navigate(R.id.scheduleFragment, bundle)
        if (showList) {
            binding.mainActivityHeader.forceUpdateToggleType(
                MainHeaderType.ACTIVITY,
                MainHeaderToggleType.LIST_VIEW
            )
        }
        binding.mainActivityHeader.updateUi(MainHeaderType.ACTIVITY)
    }

    internal fun navToRfi(showList: Boolean = false) {
        val bundle = bundleOf("startWithList" to showList)
        if (showList) {
            binding.mainActivityHeader.forceUpdateToggleType(MainHeaderType.RFI, MainHeaderToggleType.LIST_VIEW)
        }
        findNavController(R.id.mainActNavigation).navigate(R.id.RFIFragment, bundle)
        binding.mainActivityHeader.updateUi(MainHeaderType.RFI)
    }

    private fun navToComingSoon() {
        findNavController(R.id.mainActNavigation).navigate(R.id.documentationFragment)
        binding.mainActivityHeader.updateUi(MainHeaderType.ACTIVITY)
    }

    private fun navToProfile() {
        val xintent = Intent(this, ProfileActivity::class.java)
        startActivity(xintent)
        finish()
    }

    /**
     * startActivity throws ActivityNotFoundException when no app handles the view Intent. The
     * catch logs it, so the tap then has no visible effect.
     */
    private fun openWhatsapp() {
        try {
            val xintent = Intent(Intent.ACTION_VIEW)
            val whatsappString = "https://api.whatsapp.com/send?phone=+10000000000"
            xintent.data = Uri.parse(whatsappString)
            startActivity(xintent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

// GALLERY MENU
    override fun onGalleryMenuClick(action: GalleryMenuAction) {
        // The keys of the selected-items map are the gallery media ids passed to the creation
        // flow.
        val selectedIds = galleryFragmentViewModel.selectedItems.keys
        when (action) {
            GalleryMenuAction.CREATE_ISSUE -> createIssueWithImages(selectedIds)
            // Reuses the defect flow, overriding only the details block, owner type and result
            // type.
            GalleryMenuAction.CREATE_RFI -> createIssueWithImages(selectedIds, CreateIssueFlowBlockTypes.RFI_DETAILS, "RFI", "createIssueResultTypeRFI")
            GalleryMenuAction.CREATE_SAFETY -> TODO()
            GalleryMenuAction.ADD_TO_DAILY_LOG -> TODO()
            else -> {}
        }
        // Runs after the action's own handling, so the gallery view model sees every action that
        // reaches this line.
        galleryFragmentViewModel.onMenuActionClick(action)
    }

    /**
     * Starts creation from images already chosen in the gallery. There is no camera step; the
     * media ids are sent instead, and the flow has only space selection and details.
     */
    private fun createIssueWithImages(
        selectedGalleryIds: Set<Long>,
        details: CreateIssueFlowBlockTypes = CreateIssueFlowBlockTypes.ISSUE_DETAILS,
        ownerType: String = "DEFECT",
        resultType: String = "createIssueResultTypeDefect",
    ) {
        val list: LongArray = selectedGalleryIds.toLongArray()
        val intent = Intent(this@MainActivity, CreateFeatureItemActivity::class.java).apply {
            putExtra(
                "createIssueFlowBlocks",
                Array(2, init = { index ->
                    listOf(
                        CreateIssueFlowBlockTypes.SELECT_SPACE,
                        details
                    )[index].name
                })
            )
            putExtra("createIssueOwnerType", ownerType)
            // Derived from the owner type. Example: "RFI" gives "RFI_IMAGE", and the default
            // "DEFECT" gives "DEFECT_IMAGE".
            putExtra("createIssueAttachmentType", "${ownerType}_IMAGE")
            putExtra("createIssueResultType", resultType)
            putExtra("createIssueMediaIdList", list)
        }
        addIssueActivityResult.launch(intent)
    }

    /**
     * Camera-and-space flow for adding documentation photos. No attachment-type extra is set here,
     * unlike the defect and RFI flows.
     */
    private fun addNewImageGallery() {
        val intent = Intent(this@MainActivity, CreateFeatureItemActivity::class.java)
        val blocks = arrayOf(
            CreateIssueFlowBlockTypes.CAMERA,
            CreateIssueFlowBlockTypes.SELECT_SPACE,
            CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT
        )
        intent.apply {
            putExtra("createIssueFlowBlocks", Array(blocks.size) { index -> blocks[index].name })
            // The photos result type sends the result to saveAttachmentAndRefresh in
            // addIssueActivityResult.
            putExtra("createIssueResultType", "createIssueResultTypePhotos")
            putExtra("createIssueParent", "mainActivity")
            putExtra("createIssueOwnerType", "DOCUMENTATION")
            addIssueActivityResult.launch(intent)
        }
    }

    /**
     * Only pops the main navigation host's back stack; the header itself is not touched here.
     */
    fun setHeaderToDefault() {
        findNavController(R.id.mainActNavigation).popBackStack()
    }

    override fun onMainHeaderNotificationClick() {
        val intent = Intent(this, NotificationActivity::class.java)
        notificationsLauncher.launch(intent)
    }

    /**
     * Handles the action directly only for the current project when forceSync is not true; null
     * behaves like false. Otherwise the action is saved on the view model and the project picker
     * opens, and selectProjectLauncher's callback later runs checkPendingAction.
     */
    internal fun handleNotificationAction(
        projectId: Long?, actionId: Long?, clientAction: String, actionName: String, notificationId: Long?,
        forceSync: Boolean? = false
    ) {
        val isCurrentProject = mainViewModel.isCurrentProject(projectId)
        MTLogger.s(
            "handleNotificationAction - projectId: $projectId, actionId: $actionId, clientAction: $clientAction actionName: $actionName isCurrentProject: $isCurrentProject"
        )
        if (isCurrentProject && forceSync != true) {
            when (clientAction) {
                "GoToPlan" -> {
                    // Example: clientAction "GoToPlan" with actionName "PendingApprovalPlan" and
                    // actionId 42 opens plan 42's details. Any other action name opens the plans
                    // list, even if actionId is null.
                    when (actionName) {
                        "PendingApprovalPlan" -> {
                            actionId?.let {
                                navToPlanDetails(actionId)
                            }
                        }
                        else -> {
                            navToPlans()
                        }
                    }
                }

                "GoToDefect" -> {
                    actionId?.let {
                        val launcherData = CustomActivityLauncherData(actionId, Entities.Defect)
                        singleIssueLauncher.launch(launcherData)
                    }
                }

                "GoToSpaceDefects" -> {
                    actionId?.let {
                        val launcherData = CustomActivityLauncherData(actionId, Entities.Space, StartWithType.SINGLE_SPACE_ISSUES.value)
                        singleSpaceLauncher.launch(launcherData)
                    }
                }

                "GoToRFI" -> {
                    actionId?.let {
                        val launcherData = CustomActivityLauncherData(actionId, Entities.RFI, StartWithType.SINGLE_SPACE_RFI.value)
                        singleRFILauncher.launch(launcherData)
                    }
                }

                "GoToDailyLog" -> {
                    navToDailyLogs()
                }
            }
        } else {
            // With a null projectId, nothing is saved and no picker opens.
            projectId?.let {
                mainViewModel.setPendingNotificationAction(projectId, actionId, clientAction, actionName, notificationId)
                val launcherData = CustomActivityLauncherData(projectId)
                selectProjectLauncher.launch(launcherData)
            }
        }
        // Runs after either branch, so the view model's pending-action state is reset to null
        // every time this method returns.
        mainViewModel._pendingNotificationAction.value = null
    }

    /**
     * Reads the CRASH flag from the launching Intent, defaulting to false, and finishes the
     * activity when it is set.
     */
    private fun handleCrash() {
        val didCrashed = intent.getBooleanExtra("CRASH", false)
        if (didCrashed) {
            MTLogger.s("APP IS CRASHING")
            finish()
        }
    }

    /**
     * Stops the repeating alarm started in onCreate and unregisters the network callback when one
     * is stored.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelAlarm()
        networkCallback?.let {
            val connectivityManager = getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(it)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The missing permissions are handed to PermissionsActivity as a parcelable list. This
     * activity stays on the stack underneath.
     */
    override fun notAllPermissionGranted(permissionData: List<PermissionsUtil.PermissionData>) {
        MTLogger.s("notAllPermissionGranted: $permissionData")
        val intent = Intent(this, PermissionsActivity::class.java).apply {
            putParcelableArrayListExtra("permissionList", ArrayList(permissionData))
        }
        startActivity(intent)
    }

    private fun listenToNetworkState() {
    }

    override fun allPermissionGranted() {
        MTLogger.s("allPermissionGranted")
    }
}
