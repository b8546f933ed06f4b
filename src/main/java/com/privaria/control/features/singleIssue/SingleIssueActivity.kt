/*
 * Shows one issue. onCreate reads the issue id from the launching intent and asks
 * SingleIssueViewModel to fetch it. While the screen is at least started, it collects defectFlow
 * to fill in the header. A tap on the header menu opens a bottom sheet whose menu type depends on
 * whether the view model says the issue was opened by the current user. The chosen item comes back
 * through onMenuSelected and is routed to edit, cancel or share.
 */
package com.privaria.control.features.singleIssue

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.adapter.mainAdapter.MainAdapterSingleIssue
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.common.ActivityLauncherContract
import com.privaria.control.common.ActivityLauncherData
import com.privaria.control.customviews.mainHeader.SimpleHeader
import com.privaria.control.databinding.ActivitySingleIssueBinding
import com.privaria.control.features.bottomsheet.customMenu.CustomMenuBottomSheet
import com.privaria.control.features.share.ShareActivity
import com.privaria.control.models.enteties.CustomMenuType
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.SingleIssueActionType
import com.privaria.control.models.enteties.SingleIssueByMeMenuItems
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseActivity::class)
class SingleIssueActivity :
    Hilt_SingleIssueActivity<ActivitySingleIssueBinding>(ActivitySingleIssueBinding::inflate),
    CustomMenuBottomSheet.CustomMenuListener,
    SimpleHeader.SimpleHeaderListener {

    private val singleIssueViewModel: SingleIssueViewModel by viewModels()

    private val shareDefectTarget = ShareActivity::class.java
    /**
     * Registered as a field initializer so it exists before the activity reaches STARTED, which
     * the Activity Result API requires. The result is only logged.
     */
    private val shareDefectLauncher = registerForActivityResult(
        ActivityLauncherContract(shareDefectTarget)
    ) { result ->
        MTLogger.s("shareDefectLauncher result: $result")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields -1, and that value is still passed to fetchDefect.
        val defectId: Long = intent.getLongExtra("itemId", -1)
        val type: Entities? = intent.getSerializableExtra("type") as Entities?

        MTLogger.s("onCreate: defectId: $defectId, type: $type")

        singleIssueViewModel.fetchDefect(defectId)

        initUi()
        initObservers()
    }

    private fun initUi() {
        binding.singleIssueActivityHeader.setSimpleHeaderListener(this)
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops, so the header is not updated while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                //Defect Data
                singleIssueViewModel.defectFlow.collectLatest { data ->
                    MTLogger.s("single defect data: $data")
                    // Only the first element is used. An empty list or a first item of another
                    // type skips that emission and leaves the header unchanged.
                    val defect = data.firstOrNull() as? MainAdapterSingleIssue ?: return@collectLatest
                    val areaName = if (defect.area.isNullOrEmpty()) "" else "(${defect.area})"
                    // For example, space "Kitchen" with area "North" gives "Kitchen (North)". With
                    // an empty area it gives "Kitchen " with a trailing space.
                    val mainTitle = defect.space + " " + areaName
                    binding.singleIssueActivityHeader.setHeaderText(
                        "Issue ${defect.counter}",
                        mainTitle,
                    )
                    // The status must be an EnumStatus, because the cast throws for any other
                    // value.
                    binding.singleIssueActivityHeader.setHeaderStatus(defect.status as EnumStatus)
                }

            } // <- lifecycle.repeatOnLifecycle block ends.
        }
    }


    // SimpleHeader.SimpleHeaderListener:
    override fun onSimpleHeaderMenuClick() {
        //Check if the defect is by me or not:
        val isByMe = singleIssueViewModel.isOpenedByMe
        // Only an explicit false selects the not-by-me menu. Both true and null select the by-me
        // menu.
        val menuType =
            if (isByMe == false) CustomMenuType.SINGLE_ISSUE_NOT_BY_ME else CustomMenuType.SINGLE_ISSUE_BY_ME
        val bottomSheet = CustomMenuBottomSheet.newInstance(menuType)
        bottomSheet.show(supportFragmentManager, "CustomMenuBottomSheet")
    }

    override fun onSimpleHeaderBtnClick() {
        // Closes this screen and returns to the previous one in the back stack.
        finish()
    }

    // CustomMenuBottomSheet.CustomMenuListener
    override fun onMenuSelected(item: CustomMenuBottomSheet.CustomMenuData) {
        // Only selections from the by-me menu are acted on. Items from any other menu type fall
        // through and are ignored.
        when (item.type) {
            CustomMenuType.SINGLE_ISSUE_BY_ME -> {
                // A missing item or id becomes -1. Any id that fromInt does not map to EDIT,
                // CANCEL or SHARE ends in the "Coming Soon" toast.
                val menuId = item.item?.id?.toInt() ?: -1
                val defectMenuType = SingleIssueByMeMenuItems.fromInt(menuId)
                when (defectMenuType) {

                    SingleIssueByMeMenuItems.EDIT -> editIssue()

                    SingleIssueByMeMenuItems.CANCEL -> cancelIssue()

                    SingleIssueByMeMenuItems.SHARE -> {
                        // This return leaves onMenuSelected when no defect id is known yet, so the
                        // share screen is not launched.
                        val defectId = singleIssueViewModel.currentDefectId ?: return
                        val data = ActivityLauncherData(defectId, Entities.Defect)
                        shareDefectLauncher.launch(data)
                    }
                    else -> Toast.makeText(this, "Coming Soon", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {}
        }
    }

    // Action handlers:
    private fun editIssue() {
        singleIssueViewModel.updateSimpleDefect(SingleIssueActionType.EDIT_DEFECT)
    }

    private fun cancelIssue() {
        singleIssueViewModel.cancelUpdatedDefect()
    }
}
