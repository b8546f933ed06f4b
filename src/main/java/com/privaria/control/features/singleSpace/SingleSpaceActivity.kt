/*
 * Shows one space in a pager of tabs and lets the user add issues, RFIs, photos or checklists to
 * it from a floating menu. onCreate reads the space id and starting tab from the launching intent,
 * asks the view model to load the space, then builds the pager, starts the observers and wires the
 * menu. Each add action opens another screen through an activity result launcher. A successful
 * return either saves photos or notifies the main view model, and in both cases it raises the view
 * model's shouldRefreshWhenFinish flag. Back presses and the header button both end in
 * finishAndRefresh, which reports that flag to the caller.
 */
package com.privaria.control.features.singleSpace

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.common.ActivityLauncherContract
import com.privaria.control.common.ActivityLauncherData
import com.privaria.control.customviews.mainHeader.SimpleHeader
import com.privaria.control.databinding.ActivitySingleSpaceBinding
import com.privaria.control.databinding.TabIconTextLayoutBinding
import com.privaria.control.features.createChecklist.CreateChecklistActivity
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.main.MainViewModel
import com.privaria.control.features.singleInspection.SingleInspectionActivity
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.utils.MTLogger
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseActivity::class)
class SingleSpaceActivity : Hilt_SingleSpaceActivity<ActivitySingleSpaceBinding>(
    SingleSpaceActivityClosure
), SimpleHeader.SimpleHeaderListener {

    private val singleInspectionTarget: Class<SingleInspectionActivity> = SingleInspectionActivity::class.java

    private var currentShowingScreen: StartWithType? = null

    /**
     * Shared by onCreate, the observers and the launch helpers; it supplies currentSpaceId for
     * every create flow and keeps the refresh flag that finishAndRefresh reads.
     */
    internal val singleSpaceViewModel: SingleSpaceViewModel by viewModels()
    private val mainViewModel by viewModels<MainViewModel>()

    /**
     * One handler serves the photo, RFI and issue flows, which differ only in the
     * createIssueResultType extra each request sets and the screen returns. Results other than
     * RESULT_OK, and unknown or missing types, change nothing.
     */
    internal val addIssueActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            MTLogger.s("addIssueActivityResult: $activityResult ")

            if (activityResult.resultCode == RESULT_OK) {
                val data = activityResult.data
                val resultType = data?.getStringExtra("createIssueResultType")
                MTLogger.s("resultType: $resultType data: $data")
                when (resultType) {
                    // New photos are stored as space attachments; issues and RFIs only need a refresh
                    "createIssueResultTypePhotos" -> {
                        // data is non-null in this branch because resultType was read from it and
                        // matched. If the image extra is absent, getParcelableArrayListExtra
                        // yields null, and that null is passed on unchanged.
                        singleSpaceViewModel.saveAttachmentAndRefresh(data!!.getParcelableArrayListExtra("createIssueResultImages"))
                        singleSpaceViewModel.shouldRefreshWhenFinish = true
                    }
                    "createIssueResultTypeRFI", "createIssueResultTypeDefect" -> {
                        // Issues and RFIs are saved by the create screen itself, so this branch
                        // only notifies the main view model and marks the space for refresh.
                        mainViewModel.onFeatureItemCreatedDone()
                        singleSpaceViewModel.shouldRefreshWhenFinish = true
                    }
                }
            }
        }
    /**
     * Opens the inspection screen through ActivityLauncherContract; its result is only logged.
     */
    private val singleInspectionLauncher =
        registerForActivityResult(
            ActivityLauncherContract(SingleInspectionActivity::class.java)
        ) {
            MTLogger.s("SingleInspectionActivity result: $it")
        }

    private val createChecklistLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        MTLogger.s("CreateChecklistActivity result: $activityResult")
        if (activityResult.resultCode == RESULT_OK) {
            val data = activityResult.data
            val newInspectionId = data?.getLongExtra("createChecklistResultId", Long.MIN_VALUE)
            MTLogger.s("CreateChecklistActivity newInspectionId: $newInspectionId")

            // The let is skipped only when the result intent is null. A missing id extra reads as
            // Long.MIN_VALUE, which is not null, so the launch still happens.
            newInspectionId?.let {
                val launchData = ActivityLauncherData(it, Entities.Inspection)
                singleInspectionLauncher.launch(launchData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is enabled from the start and tied to this activity's lifecycle, so system
        // back goes through finishAndRefresh instead of a plain finish, letting a refresh result
        // be set first.
        this.onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAndRefresh()
            }
        })

        // A missing extra gives -1, which is passed unchanged to both fetchSpace and the pager
        // adapter.
        val spaceId = intent.getLongExtra("itemId", -1)
        val type = intent.getSerializableExtra("type") as Entities?
        val startWithInt = intent.getIntExtra("startScreen", -1)
        // When startWith is null, initViewPager leaves the pager on its first page.
        val startWith = StartWithType.fromInt(startWithInt)
        currentShowingScreen = startWith

        MTLogger.s("onCreate: spaceId: $spaceId, type: $type startWith: $startWithInt")

        singleSpaceViewModel.fetchSpace(spaceId)

        initViewPager(startWith, spaceId)

        initObservers()

        initFab()
    }

    private fun initObservers() {
        // flowWithLifecycle stops collection below STARTED and resumes it on return. Because
        // distinctUntilChanged sits downstream of it and is collected only once, a value
        // re-emitted after a restart that equals the last one is still dropped.
        lifecycleScope.launch {
            val flow = singleSpaceViewModel
                .spaceFlow
                .flowWithLifecycle(this@SingleSpaceActivity.lifecycle, Lifecycle.State.STARTED)
                .distinctUntilChanged()
            flow.collect(SingleSpaceActivityInitObserversClosure1x1(this@SingleSpaceActivity))
        }

        lifecycleScope.launch {
            // repeatOnLifecycle runs the given block again each time the activity reaches STARTED
            // and cancels it when the activity drops below that state.
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleSpaceActivityInitObserversClosure2x1(this@SingleSpaceActivity))
        }
    }

    /**
     * The photo flow is just camera then return, with no details step. Its photos result type
     * routes the returned images to saveAttachmentAndRefresh in addIssueActivityResult.
     */
    private fun addNewImageGallery() {
        val intent = Intent(this, CreateFeatureItemActivity::class.java)
        val flowBlocks = arrayOf(CreateIssueFlowBlockTypes.CAMERA.name, CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT.name)
        intent.putExtra("createIssueFlowBlocks", flowBlocks)
        intent.putExtra("createIssueResultType", "createIssueResultTypePhotos")
        intent.putExtra("createIssueParent", "singleSpace")
        intent.putExtra("createIssueOwnerType", "DOCUMENTATION")
        intent.putExtra("createIssueSpaceId", singleSpaceViewModel.currentSpaceId)
        addIssueActivityResult.launch(intent)
    }

    private fun initViewPager(startWith: StartWithType?, spaceId: Long) = with(binding) {

        singleSpaceActivityHeader.setSimpleHeaderListener(this@SingleSpaceActivity)

        // The adapter receives the intent's spaceId directly, not the view model's currentSpaceId.
        singleSpaceActivityViewPager.adapter = SingleSpaceViewPagerAdapter(supportFragmentManager, lifecycle, spaceId)

        // Tab position equals a SingleSpaceViewPagerScreens ordinal, so getTabIcon and getTabText
        // look up each tab by position. The layout is inflated with attachToRoot set to false
        // because the mediator attaches it as the tab's custom view.
        TabLayoutMediator(singleSpaceActivityTabLayout, singleSpaceActivityViewPager) { tab, position ->
            val tabBinding = TabIconTextLayoutBinding.inflate(LayoutInflater.from(this@SingleSpaceActivity), this.singleSpaceActivityTabLayout as ViewGroup, false)
            tabBinding.tabIcon.setImageResource(getTabIcon(position))
            tabBinding.tabText.text = getTabText(position)
            tab.customView = tabBinding.root
        }.attach()

        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        singleSpaceActivityViewPager.isUserInputEnabled = false

        if(startWith != null) {
            // For example, SINGLE_SPACE_GALLERY maps to GALLERY, and GALLERY's ordinal is the page
            // index used here and by the tab lookups.
            val dp = mapToViewPagerScreen(startWith).ordinal
            MTLogger.s("desiredPosition: $dp")
            // smoothScroll is false, so the pager jumps straight to the page without animating
            // through the pages between.
            singleSpaceActivityViewPager.setCurrentItem(dp, false)
        }
    }

    /**
     * StartWithType values not listed here fall back to the ACTIVITIES page.
     */
    private fun mapToViewPagerScreen(startType: StartWithType): SingleSpaceViewPagerScreens {
        return when(startType) {
            StartWithType.SINGLE_SPACE_ACTIVITIES -> SingleSpaceViewPagerScreens.ACTIVITIES
            StartWithType.SINGLE_SPACE_ISSUES -> SingleSpaceViewPagerScreens.ISSUES
            StartWithType.SINGLE_SPACE_CHECKLIST -> SingleSpaceViewPagerScreens.CHECKLIST
            StartWithType.SINGLE_SPACE_GALLERY -> SingleSpaceViewPagerScreens.GALLERY
            StartWithType.SINGLE_SPACE_RFI -> SingleSpaceViewPagerScreens.RFI
            StartWithType.SINGLE_SPACE_PLANS -> SingleSpaceViewPagerScreens.PLANS
            StartWithType.SINGLE_SPACE_INFO -> SingleSpaceViewPagerScreens.INFO
            else -> SingleSpaceViewPagerScreens.ACTIVITIES
        }
    }

    /**
     * A position outside the enum's ordinals falls back to the issue icon; getTabText below falls
     * back to the issues label in the same way.
     */
    private fun getTabIcon(position: Int): Int {
        return when(position) {
            SingleSpaceViewPagerScreens.ACTIVITIES.ordinal -> R.drawable.ic_round_unselected_activity
            SingleSpaceViewPagerScreens.ISSUES.ordinal -> R.drawable.ic_round_unselected_issue
            SingleSpaceViewPagerScreens.CHECKLIST.ordinal -> R.drawable.ic_round_unselected_checklist
            SingleSpaceViewPagerScreens.GALLERY.ordinal -> R.drawable.ic_round_unselected_gallery
            SingleSpaceViewPagerScreens.RFI.ordinal -> R.drawable.ic_round_unselected_rfi
            SingleSpaceViewPagerScreens.PLANS.ordinal -> R.drawable.ic_round_unselected_plans
            SingleSpaceViewPagerScreens.INFO.ordinal -> R.drawable.ic_round_unselected_info
            else -> R.drawable.ic_round_unselected_issue
        }
    }

    private fun getTabText(position: Int): String {
        return when(position) {
            SingleSpaceViewPagerScreens.ACTIVITIES.ordinal -> getString(R.string.activities_tab)
            SingleSpaceViewPagerScreens.ISSUES.ordinal -> getString(R.string.quality_tab_issues)
            SingleSpaceViewPagerScreens.CHECKLIST.ordinal -> getString(R.string.proccesses_tab)
            SingleSpaceViewPagerScreens.GALLERY.ordinal -> getString(R.string.gallery_tab)
            SingleSpaceViewPagerScreens.RFI.ordinal -> getString(R.string.rfi_tab)
            SingleSpaceViewPagerScreens.PLANS.ordinal -> getString(R.string.plans_title)
            SingleSpaceViewPagerScreens.INFO.ordinal -> getString(R.string.info_tab)
            else -> getString(R.string.quality_tab_issues)
        }

    }

    /**
     * Each menu item first closes the menu with animation and then launches its flow.
     */
    private fun initFab() = with(binding) {

        singleSpaceMenuAddIssue.setOnClickListener {
            singleSpaceMenu.close(true)
            createNewIssue()
        }

        // Its result goes to createChecklistLauncher, which opens the newly created inspection.
        singleSpaceMenuChecklist.setOnClickListener {
            singleSpaceMenu.close(true)
            val intent = Intent(this@SingleSpaceActivity, CreateChecklistActivity::class.java)
            intent.putExtra("spaceId", singleSpaceViewModel.currentSpaceId)
            createChecklistLauncher.launch(intent)
        }

        singleSpaceMenuGallery.setOnClickListener {
            singleSpaceMenu.close(true)
            addNewImageGallery()
        }

        // Compared with the issue flow, the RFI flow swaps in the RFI_DETAILS step and tags
        // attachments as RFI_IMAGE. Its result type sends it to the refresh branch of
        // addIssueActivityResult.
        singleSpaceMenuRfi.setOnClickListener {
            singleSpaceMenu.close(true)
            val intent = Intent(this@SingleSpaceActivity, CreateFeatureItemActivity::class.java)
            val flowBlocks = arrayOf(
                CreateIssueFlowBlockTypes.CAMERA.name,
                CreateIssueFlowBlockTypes.RFI_DETAILS.name,
                CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT.name,
            )
            intent.putExtra("createIssueFlowBlocks", flowBlocks)
            intent.putExtra("createIssueParent", "createRFI")
            intent.putExtra("createIssueOwnerType", "RFI")
            intent.putExtra("createIssueSpaceId", singleSpaceViewModel.currentSpaceId)
            intent.putExtra("createIssueAttachmentType", "RFI_IMAGE")

            intent.putExtra("createIssueResultType", "createIssueResultTypeRFI")

            addIssueActivityResult.launch(intent)
        }
    }

    /**
     * Camera, then issue details, then return. The defect result type leads to the same refresh
     * branch as an RFI.
     */
    private fun createNewIssue() {
        val intent = Intent(this@SingleSpaceActivity, CreateFeatureItemActivity::class.java)
        val flowBlocks = arrayOf(
            CreateIssueFlowBlockTypes.CAMERA.name,
            CreateIssueFlowBlockTypes.ISSUE_DETAILS.name,
            CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT.name
        )
        intent.putExtra("createIssueFlowBlocks",
            flowBlocks
        )
        intent.putExtra("createIssueResultType", "createIssueResultTypeDefect")
        intent.putExtra("createIssueParent", "singleInspectionItem")
        intent.putExtra("createIssueOwnerType", "INSPECTION_ITEM")
        intent.putExtra("createIssueSpaceId", singleSpaceViewModel.currentSpaceId)
        addIssueActivityResult.launch(intent)
    }

    /**
     * The header button and system back share one exit path, so both report a pending refresh.
     */
    override fun onSimpleHeaderBtnClick() {
        finishAndRefresh()
    }

    /**
     * When the flag is set, the original launching intent is returned as result data with
     * RESULT_OK. Otherwise no result is set, and the caller receives Android's default
     * RESULT_CANCELED.
     */
    fun finishAndRefresh() {
        if (singleSpaceViewModel.shouldRefreshWhenFinish) {
            setResult(RESULT_OK, intent)
        }
        finish()
    }
}
