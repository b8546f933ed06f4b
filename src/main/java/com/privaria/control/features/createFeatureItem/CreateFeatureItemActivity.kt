/*
 * Runs a staged flow for creating an item. onCreate reads the launch extras, hands them to the
 * view model with setFlowBlocks, then asks for the first stage. handleStageChange turns each stage
 * into a fragment navigation, a bottom sheet or finishing the activity. Permission answers and
 * chosen plans are written back into the view model, and onActivityResult packs the collected
 * images and text into the caller's result. The order in onCreate matters: the flow is configured
 * and navController is assigned before nextStage runs.
 */
package com.privaria.control.features.createFeatureItem

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.common.Consts
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.databinding.ActivityCreateFeatureItemBinding
import com.privaria.control.features.bottomsheet.planSelector.MainPlanSelectorBottomSheet
import com.privaria.control.features.createFeatureItem.filldetails.FillIssueDetailsBottomSheet
import com.privaria.control.features.createFeatureItem.filldetails.FillRFIDetailsBottomSheet
import com.privaria.control.features.createFeatureItem.spaceselection.SelectSpaceBottomSheet
import com.privaria.control.features.permissions.PermissionsActivity
import com.privaria.control.features.webview.FileViewActivity
import com.privaria.control.managers.permissionManager.PermissionManager
import com.privaria.control.managers.permissionManager.Permissions
import com.privaria.control.managers.permissionManager.PermissionsUtil
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseActivity::class)
class CreateFeatureItemActivity :
    Hilt_CreateFeatureItemActivity<ActivityCreateFeatureItemBinding>(CreateFeatureItemActivityClosure),
    FillRFIDetailsBottomSheet.FillRFIDetailsListener,
    MainPlanSelectorBottomSheet.MainPlanSelectorListener,
    PermissionsUtil.PermissionsUtilListener {

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes. Stage
     * changes, permission results and the chosen plan all end up here.
     */
    internal val createFeatureItemViewModel by viewModels<CreateFeatureItemViewModel>()
    private var permissionGranted = false
    /**
     * Created lazily in checkPermissions and cleared in onDestroy. The permission result callback
     * dereferences it with !!, so it must be set when that callback runs.
     */
    private var permissionManager: PermissionManager? = null
    /**
     * Must be assigned before the TakePictures branch of handleStageChange reads it. onCreate
     * assigns it before starting the observers or calling the first nextStage.
     */
    private lateinit var navController: NavController


    /**
     * Assigned only inside notAllPermissionGranted, immediately before it is launched.
     */
    private lateinit var permissionActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started. openPdf launches it with shouldCapture set.
     */
    private val pdfViewerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            MTLogger.s("pdfViewerLauncher result: $result")

            // A cancelled result, or an OK result without an imagePath extra, leaves the flow
            // unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                MTLogger.s("data: ${data.toString()}")
                val imagePath = result.data?.getStringExtra("imagePath")

                MTLogger.s("imagePath: $imagePath")

                imagePath?.let {
                    // The path is parsed into a Uri as it stands and stored as the selected plan
                    // before any sheet is closed. Only then is the next stage requested, so
                    // nextStage runs with the plan already set.
                    val stringUri = Uri.parse(imagePath)
                    createFeatureItemViewModel.setSelectedPlanUri(stringUri)
                    createFeatureItemViewModel.closeAllBottomSheets()
                    createFeatureItemViewModel.nextStage()
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to defaults: parent becomes an empty string, the ids become 0,
        // isSpaceRequired becomes true, and both photo-description flags become false.
        val parent = intent.getStringExtra("createIssueParent") ?: ""
        val defectFlowBlocks =
            intent.getStringArrayExtra("createIssueFlowBlocks")?.map {
                // valueOf throws IllegalArgumentException for a name that is not a constant, so
                // every string in the array must match a CreateIssueFlowBlockTypes entry. A
                // missing array stays null.
                CreateIssueFlowBlockTypes.valueOf(it)
            }?.toTypedArray()
        val resultType = intent.getStringExtra("createIssueResultType")
        val inspectionItemId = intent.getLongExtra("createIssueParentItemId", 0L)
        val spaceId = intent.getLongExtra("createIssueSpaceId", 0L)
        val isSpaceRequired = intent.getBooleanExtra("createIssueIsSpaceRequired", true)
        val inspectionId = intent.getLongExtra("createIssueInspectionId", 0L)
        val ownerTypeString = intent.getStringExtra("createIssueOwnerType")
        val attachmentTypeString = intent.getStringExtra("createIssueAttachmentType")
        val initialPhotoBody = intent.getStringExtra("createIssueInitialPhotoBody")
        val excludePhotoDescription = intent.getBooleanExtra("createIssueExcludePhotoDescription", false)
        val optionalPhotoDescription = intent.getBooleanExtra("createIssueOptionalPhotoDescription", false)
        // A missing long array becomes an empty list. For example, an extra of [4, 9] becomes the
        // list 4, 9.
        val attachmentIdsList: List<Long> =
            intent.getLongArrayExtra("createIssueMediaIdList")?.toMutableList() ?: mutableListOf()
        // An absent owner type defaults to DEFECT and an absent attachment type to OTHER. A
        // present but unknown name throws from valueOf.
        val ownerType = ownerTypeString?.let { OwnerType.valueOf(it) } ?: OwnerType.DEFECT
        val attachmentType =attachmentTypeString?.let { AttachmentType.valueOf(it) } ?: AttachmentType.OTHER

        MTLogger.s("Create Issue resultType: parent: $parent, $resultType, flowBlocks: ${defectFlowBlocks?.size}, inspectionItemId: $inspectionItemId, inspectionId: $inspectionId,  spaceId: $spaceId, isSpaceRequired: $isSpaceRequired" +
                " ownerType: $ownerType, attachmentType: $attachmentType, initialBodyText: $initialPhotoBody" +
                " attachmentIdsList: $attachmentIdsList")
        MTLogger.c("ownershipBug", "Create Issue resultType: parent: $parent, $resultType, flowBlocks: ${defectFlowBlocks?.size}, inspectionItemId: $inspectionItemId, inspectionId: $inspectionId,  spaceId: $spaceId" +
                ", ownerType: $ownerType, attachmentType: $attachmentType, initialBodyText: $initialPhotoBody" +
                " attachmentIdsList: $attachmentIdsList")
        // The flow is configured here, before the first nextStage call at the end of onCreate.
        createFeatureItemViewModel.setFlowBlocks(
            parent,
            resultType,
            defectFlowBlocks,
            inspectionId,
            inspectionItemId,
            ownerType,
            attachmentType,
            spaceId,
            initialPhotoBody,
            excludePhotoDescription,
            optionalPhotoDescription,
            isSpaceRequired,
            attachmentIdsList
        )

        // The cast throws ClassCastException if the createIssueActNavigation container is not a
        // NavHostFragment.
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.createIssueActNavigation) as NavHostFragment
        navController = navHostFragment.navController
        // The permission check starts before the first stage is requested, and the observers are
        // launched in the same pass.
        checkPermissions()
        initObservers()
        createFeatureItemViewModel.nextStage()

    }

    private fun checkPermissions(){
        if (permissionManager == null) {
            // PermissionsUtil receives this activity as both the context and the
            // PermissionsUtilListener, so answers come back through this class's listener
            // overrides.
            permissionManager = PermissionsUtil.initPermissionUtil(this, this)
        }
        PermissionsUtil.checkIsPermissionGranted(permissionManager!!, Permissions.ImgCamPerm)
    }

    // Each observer runs only while the activity is at least STARTED
    private fun initObservers() {
        // There are four independent coroutines, one per closure. repeatOnLifecycle cancels each
        // block when the activity drops below STARTED and starts it again on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CreateFeatureItemActivityInitObserversClosure1x1(this@CreateFeatureItemActivity)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CreateFeatureItemActivityInitObserversClosure2x1(this@CreateFeatureItemActivity)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CreateFeatureItemActivityInitObserversClosure3x1(this@CreateFeatureItemActivity)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CreateFeatureItemActivityInitObserversClosure4x1(this@CreateFeatureItemActivity)
            )
        }
    }

    /**
     * Builds the result for the caller from the result type, the cached image Uris, the picture
     * text, the selected space id and the parent. It then sets RESULT_OK and finishes. The keys
     * createIssueSpaceId and createIssueParent are the same keys onCreate reads from the launch
     * intent.
     */
    internal fun onActivityResult(cachedImages: ArrayList<Uri>) {
        MTLogger.c("ownershipBug", "onActivityResult resultType: ${createFeatureItemViewModel.resultType} cachedImages: ${cachedImages.size}")
        MTLogger.s("onActivityResult resultType: ${createFeatureItemViewModel.resultType} cachedImages: ${cachedImages.size}")

        val intent = Intent()
        intent.putExtra("createIssueResultType", createFeatureItemViewModel.resultType)
        intent.putParcelableArrayListExtra("createIssueResultImages", cachedImages)
        intent.putExtra("createIssueResultText", createFeatureItemViewModel.pictureText.value)
        intent.putExtra("createIssueSpaceId", createFeatureItemViewModel.createIssueData.value.space?.id)
        intent.putExtra("createIssueParent", createFeatureItemViewModel.parent)
        setResult(RESULT_OK, intent)
        finish()
    }



    /**
     * Opens FileViewActivity with the link and MIME type. The answer comes back through
     * pdfViewerLauncher as an imagePath extra.
     */
    internal fun openPdf(pdfLink: String?, mimeType: String?) {
        val intent = Intent(this, FileViewActivity::class.java).apply {
            putExtra("link", pdfLink)
            putExtra("mimeType", mimeType)
        }

        intent.putExtra("shouldCapture", true)
        pdfViewerLauncher.launch(intent)
    }

    /**
     * Each branch navigates to a fragment, shows a bottom sheet, or ends the flow. The detail and
     * space sheets are passed to addBT, but the plan selector sheet is not. Any stage not listed
     * does nothing.
     */
    internal fun handleStageChange(newStage: CreateFeatureItemStages) {
        MTLogger.c("ownershipBug", "handleStageChange to: $newStage")
        MTLogger.s("handleStageChange to: $newStage")
        when (newStage) {
            CreateFeatureItemStages.TakePictures -> {
                // Checking the current destination stops a second TakePictureFragment from being
                // pushed. The camera flag is set whether or not navigation happens.
                if (navController.currentDestination?.id != R.id.TakePictureFragment) {
                    findNavController(R.id.createIssueActNavigation)
                        .navigate(R.id.TakePictureFragment)
                }
                createFeatureItemViewModel._startCamera.value = true
            }

            CreateFeatureItemStages.ChoosePlan -> {
                val planSelector = MainPlanSelectorBottomSheet()
                planSelector.show(supportFragmentManager,"MainPlanSelectorBottomSheet")
            }

            // Clears the restart cache and any open sheets, then requests the next stage, so the
            // flow starts again without leaving the activity.
            CreateFeatureItemStages.Restart -> {
                createFeatureItemViewModel.clearCacheForRestartFeature()
                createFeatureItemViewModel.closeAllBottomSheets()
                createFeatureItemViewModel.nextStage()
            }

            // Unlike the TakePictures branch, this branch navigates without checking the current
            // destination.
            CreateFeatureItemStages.Permissions -> {
                findNavController(R.id.createIssueActNavigation)
                    .navigate(R.id.TakePictureFragment)
            }

            // No result is set here, unlike in onActivityResult, so the caller gets whatever
            // result was set earlier, or RESULT_CANCELED if none was.
            CreateFeatureItemStages.Finish -> {
                createFeatureItemViewModel.clearCache()
                createFeatureItemViewModel.closeAllBottomSheets()
                finish()
            }

            CreateFeatureItemStages.FillIssueDetails -> {

                val detailsBS = FillIssueDetailsBottomSheet()
                detailsBS.show(supportFragmentManager, FillIssueDetailsBottomSheet::class.simpleName)
                createFeatureItemViewModel.addBT(detailsBS)
            }

            CreateFeatureItemStages.FillRFIDetails -> {
                val detailsBS = FillRFIDetailsBottomSheet()
                detailsBS.show(supportFragmentManager, FillIssueDetailsBottomSheet::class.simpleName)
                createFeatureItemViewModel.addBT(detailsBS)
            }
            CreateFeatureItemStages.SelectSpace -> {
                // When the parent is singleSpace, no space is picked. The stage is turned into
                // Finish by calling this method recursively.
                if (createFeatureItemViewModel.parent == "singleSpace"){
                    handleStageChange(CreateFeatureItemStages.Finish)
                } else {
                    val spaceBS = SelectSpaceBottomSheet()
                    spaceBS.show(supportFragmentManager, "SelectSpaceBottomSheet")
                    createFeatureItemViewModel.addBT(spaceBS)
                }
            }
            // Navigates to the same TakePictureFragment as the Permissions branch, also without a
            // destination check.
            CreateFeatureItemStages.ConfirmPlan -> {
                findNavController(R.id.createIssueActNavigation)
                    .navigate(R.id.TakePictureFragment)

            }

            CreateFeatureItemStages.NoPicture -> {
                findNavController(R.id.createIssueActNavigation)
                    .navigate(R.id.NoPictureFragment)
            }

            else -> {
            }
        }
    }

    /**
     * PermissionsActivity is launched when at least one entry is not granted. The full list,
     * including granted entries, is passed to it as parcelables.
     */
    override fun notAllPermissionGranted(permissionData: List<PermissionsUtil.PermissionData>) {
        MTLogger.s("notAllPermissionGranted: $permissionData")
        val isNoPermissionGranted = permissionData.any {
            !it.isGranted
        }
        if (isNoPermissionGranted) {
            val intent = Intent(this, PermissionsActivity::class.java)
            intent.putParcelableArrayListExtra("permissionList", ArrayList(permissionData))

            permissionActivityResultLauncher =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    ActivityResultCallback { activityResult: ActivityResult? ->
                        if (activityResult!!.resultCode == RESULT_OK) {
                            val data = activityResult.data
                            // A null result intent throws at the !!. An absent PermissionActResult
                            // extra defaults to true, which reports both permissions as granted.
                            val permissionActivityResult = data?.getBooleanExtra("PermissionActResult", true)!!
                            if (!permissionActivityResult){
                                // On false, the real state is read again and each permission type
                                // is looked up separately, with an absent entry counting as not
                                // granted. For example, if only the camera is granted, the result
                                // is isCameraGranted = true and isStorageGrated = false.
                                val camera = PermissionsUtil.simpleCheckIsPermissionGranted(permissionManager!!, Permissions.ImgCamPerm)
                                val cameraGranted = camera.find {it.permissionType == Consts.PERMISSION_TYPE_CAMERA}?.isGranted ?: false
                                val imgGranted = camera.find {it.permissionType == Consts.PERMISSION_TYPE_STORAGE}?.isGranted ?: false
                                createFeatureItemViewModel._permissionResult.value = CreateFeatureItemViewModel.PermissionResultData(
                                    isStorageGrated = imgGranted,
                                    isCameraGranted = cameraGranted
                                )
                            } else {
                                createFeatureItemViewModel._permissionResult.value = CreateFeatureItemViewModel.PermissionResultData(isStorageGrated = true, isCameraGranted = true)
                            }

                        }
                    }
                )
            permissionActivityResultLauncher.launch(intent)
        }
    }

    /**
     * Writes the same all-granted value that the launcher callback writes when PermissionActResult
     * is true.
     */
    override fun allPermissionGranted() {
        MTLogger.s("allPermissionGranted")
        createFeatureItemViewModel._permissionResult.value = CreateFeatureItemViewModel.PermissionResultData(isStorageGrated = true, isCameraGranted = true)
    }

    /**
     * Only stores the plan. Unlike the file viewer path, it closes no sheets and does not call
     * nextStage.
     */
    override fun onPlanSelected(plan: MainAdapterBaseItem) {
        createFeatureItemViewModel.setPlan(plan)
    }

    /**
     * Drops the manager built with this activity so that it is not kept after destruction.
     * checkPermissions creates a new one when the field is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        permissionManager = null
    }
}
