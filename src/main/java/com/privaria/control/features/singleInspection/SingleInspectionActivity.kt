/*
 * Shows a single inspection. onCreate reads the id and parent from the launching intent. For a
 * dailyLog or submittal parent it asks the view model for an associated-entity flow; otherwise it
 * sets the parent and id and fetches the inspection. Two collectors run only while the screen is
 * STARTED: one updates the header from the inspection flow, and the other closes the screen when
 * the finish flag becomes true. The header menu opens a bottom sheet, and its export choice
 * launches the share screen with the current inspection id.
 */
package com.privaria.control.features.singleInspection

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.common.ActivityLauncherContract
import com.privaria.control.common.ActivityLauncherData
import com.privaria.control.customviews.mainHeader.SimpleHeader
import com.privaria.control.databinding.ActivitySingleInspectionBinding
import com.privaria.control.features.bottomsheet.customMenu.CustomMenuBottomSheet
import com.privaria.control.features.bottomsheet.editDetails.EditIssueDetailsBottomSheet
import com.privaria.control.features.share.ShareActivity
import com.privaria.control.models.enteties.CustomMenuType
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.SingleInspectionMenuItems
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(CTRLBaseActivity::class)
class SingleInspectionActivity : Hilt_SingleInspectionActivity<ActivitySingleInspectionBinding>(ActivitySingleInspectionBinding::inflate), SimpleHeader.SimpleHeaderListener, CustomMenuBottomSheet.CustomMenuListener,
    EditIssueDetailsBottomSheet.EditBottomSheetListener {

    private val singleInspectionViewModel: SingleInspectionViewModel by viewModels()

    private val shareInspectionTarget = ShareActivity::class.java

    /**
     * Registered in a property initializer so registration happens before the activity starts,
     * which registerForActivityResult requires; the result is only logged.
     */
    private val shareInspectionLauncher: ActivityResultLauncher<ActivityLauncherData> =
        registerForActivityResult(ActivityLauncherContract(ShareActivity::class.java)) {
            MTLogger.s("shareInspectionLauncher result: $it")
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields -1, which is passed on unchanged to the view model.
        val inspectionId = intent.getLongExtra("itemId", -1L)
        val type = (intent.getSerializableExtra("type") as Entities?)
        val parent = intent.getStringExtra("parent")
        MTLogger.s("onCreate: inspectionId: $inspectionId, type: $type parent: $parent")
        // Only these two exact strings take the associated-entity path; any other parent,
        // including null, goes through setParentAndInspectionId and then fetchInspection.
        if (parent == "dailyLog" || parent == "submittal") {
            singleInspectionViewModel.initAssociatedEntityFlow(inspectionId, associatedTypeStr = parent)
        } else {
            singleInspectionViewModel.setParentAndInspectionId(parent, inspectionId)
            singleInspectionViewModel.fetchInspection()
        }
        initUi()
        initObservers()
    }

    private fun initUi() {
        binding.singleInspectionActivityHeader.setSimpleHeaderListener(this)
    }

    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops work for an older value once a newer one arrives; null
                // values are skipped, so the header keeps whatever it last showed.
                singleInspectionViewModel.singleInspectionFlow.collectLatest {
                    it?.let {
                        // The menu is shown only for COMPLETED inspections, so the PDF export
                        // below is reachable only for those.
                        binding.singleInspectionActivityHeader.shouldShowMenu(it.inspection.inspection.status == InspectionStatus.COMPLETED)
                        binding.singleInspectionActivityHeader.setHeaderText(it.inspection.checklist?.checklist?.title, it.getChapterHierarchy())
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                singleInspectionViewModel.finishActivity.collectLatest {
                    it?.let {
                        if (it) {
                            finish()
                            // Resetting the flag to null stops a later collection from seeing true
                            // again and repeating the finish.
                            singleInspectionViewModel._finishActivity.value = null
                        }
                    }
                }
            }
        }
    }

    override fun onSimpleHeaderBtnClick() {
        finish()
    }

    override fun onSimpleHeaderMenuClick() {
        val customMenuBottomSheet = CustomMenuBottomSheet.newInstance(CustomMenuType.SINGLE_INSPECTION)
        customMenuBottomSheet.show(supportFragmentManager, "CustomMenuBottomSheet")
    }

    override fun onMenuSelected(item: CustomMenuBottomSheet.CustomMenuData) {
        // A missing item or id becomes -1 before lookup; any result other than EXPORT_PDF does
        // nothing.
        val menuItem = SingleInspectionMenuItems.fromInt(item.item?.id?.toInt() ?: -1)
        when (menuItem) {
            SingleInspectionMenuItems.EXPORT_PDF -> {
                // If no inspection has been emitted yet the id is null and nothing is launched.
                val inspectionId = singleInspectionViewModel.singleInspectionFlow.value?.inspection?.inspection?.id
                inspectionId?.let {
                    shareInspectionLauncher.launch(ActivityLauncherData(it, Entities.Inspection))
                }
            }

            else -> {}
        }
    }

    override fun onEditDone(defectId: Long) {
    }
}
