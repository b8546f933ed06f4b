/*
 * Shows one plan's details in a single screen and lets the user open its file or go on to space
 * allocation. onViewCreated starts a lifecycle-bound collector, then asks SinglePlanViewModel for
 * the details, and each result reaches handleDetails. handleDetails fills the fixed fields and
 * rebuilds the allocation and history rows from their item layouts. Both view models are
 * activity-scoped, so their state is shared with the host activity. Returning from the launched
 * SinglePlanActivity refreshes PlansViewModel, and history rows call back through onItemSelected
 * to open their PDFs.
 */
package com.privaria.control.features.singlePlan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanHistoryItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.adapter.mainAdapter.viewHolders.PlanAllocationItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.PlanHistoryItemViewHolder
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.common.ActivityLauncherCustomContract
import com.privaria.control.common.CustomActivityLauncherData
import com.privaria.control.databinding.FragmentPlanDetailsBinding
import com.privaria.control.databinding.PlanAllocationItemBinding
import com.privaria.control.databinding.PlanHistoryItemBinding
import com.privaria.control.features.docs.plans.PlansViewModel
import com.privaria.control.features.webview.FileViewActivity
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Acts as the listener for the history rows it builds, so taps on them come back to
 * onItemSelected.
 */
@AndroidEntryPoint(CTRLBaseFragment::class)
class PlanDetailsFragment:
	Hilt_PlanDetailsFragment<FragmentPlanDetailsBinding>(FragmentPlanDetailsBinding::inflate), UiMainAdapter.MainAdapterListener {

    /**
     * Activity-scoped, so a refresh here also reaches every other screen of the same activity that
     * observes PlansViewModel.
     */
    private val plansViewModel: PlansViewModel by activityViewModels()
    internal val singlePlanViewModel: SinglePlanViewModel by activityViewModels()
    private val singlePlanTarget: Class<SinglePlanActivity> = SinglePlanActivity::class.java
    /**
     * Registered as a field initializer because AndroidX needs result callbacks registered before
     * the fragment is created. Any result, including a cancel, triggers a plans reload.
     */
    private val singlePlanLauncher: ActivityResultLauncher<CustomActivityLauncherData> =
        registerForActivityResult(ActivityLauncherCustomContract(SinglePlanActivity::class.java)) {
            MTLogger.s("singlePlanLauncher result: $it")
            plansViewModel.refreshData()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initObservers()
        // Called after the observers are set up; the data is collected through planDetails and
        // bound in handleDetails.
        singlePlanViewModel.getPlanDetails()
    }

    private fun initUi() {

    }

    private fun initObservers() {
        lifecycleScope.launch {
            // The collection runs only while the view is at least STARTED; it is cancelled below
            // that state and restarted on return, so a late emission is not bound into a stopped
            // view.
            repeatOnLifecycle(Lifecycle.State.STARTED, PlanDetailsFragmentInitObserversClosure1x1(this@PlanDetailsFragment))
        }
    }

    internal fun handleDetails(planDetailsData: SinglePlanViewModel.PlanDetailsData) {
        val planRoot = planDetailsData.fullPlan
        binding?.apply {
            // Each optional row below is hidden first and shown only when its value is non-null,
            // so rebinding a plan without that field does not leave the previous plan's row
            // visible.
            planDetailsUpload.text = DateUtils.parseStringDateToUsDate(planDetailsData.fullPlan.plan.createdAt)
            planDetailsVersionLayout.gone()
            planRoot.plan.version?.let {
                planDetailsVersion.text = planRoot.plan.version
                planDetailsVersionLayout.show()
            }
            planDetailsUserTag.gone()
            // Fills the placeholder in the localized text; with a planSpacesCount of 3,
            // "{{space_count}}" becomes "3".
            planDetailsAllocated.text = getString(R.string.allocate_to_space_count).replace("{{space_count}}", planDetailsData.planSpacesCount.toString())
            planDetailsSheetNumberLayout.gone()
            planRoot.plan.sheetNumber?.let {
                planDetailsSheetNumberLayout.show()
                planDetailsSheetNumber.text = planRoot.plan.sheetNumber
            }

            planDetailsDateOnPlanLayout.gone()
            planRoot.plan.dateOnPlan?.let {
                planDetailsDateOnPlanLayout.show()
                planDetailsDateOnPlan.text = DateUtils.parseStringDateToUsDate(planRoot.plan.dateOnPlan)
            }

            // Uses firstOrNull(), so an empty attachments list leaves the PDF name empty and the
            // rest of the binding still runs.
            planDetailsPdf.text = planDetailsData.attachments.firstOrNull()?.name
            planDetailsType.text = planRoot.planType?.translatedName
            planDetailsClassification.text = planRoot.profession?.name?.translatedName
            planDetailsStatus.setCustomStatus(planRoot.planStatus?.name?.translatedName)
            planDetailsStatus.setCustomColor(planRoot.planStatus?.color)

            Utils.loadCircleImage(requireContext(), planRoot.owner?.thumbnail, planDetailsOwnerLogo)
            planDetailsOwner.text = planRoot.owner?.name

            // Shows the same version value as planDetailsVersion, but this field is set even when
            // the version is null.
            planDetailsHistory.text = planRoot.plan.version

            planDetailsFolder.text = planDetailsData.folderStr

            // plan allocations
            planDetailsAllocationLayout.removeAllViews()
            planDetailsData.planAllocations.forEach {
                val itemBinding = PlanAllocationItemBinding.inflate(
                    LayoutInflater.from(requireContext()), planDetailsAllocationLayout, false)
                // Allocation rows are display-only here, so the counter is 0, the row is not
                // marked new and no PDF is passed.
                PlanAllocationItemViewHolder(itemBinding).bindItem(it.toPlanAllocationAdapterItem(allocatedCounter = 0, isNew = false, pdf = null))
                planDetailsAllocationLayout.addView(itemBinding.root)
            }

            // Plan history
            planDetailsHistorySep.gone()
            planDetailsHistoryTitleLayout.gone()
            if (planDetailsData.planHistory.isNotEmpty()) {
                planDetailsHistorySep.show()
                planDetailsHistoryTitleLayout.show()

                // The history rows are cleared and rebuilt only inside this branch.
                planDetailsHistoryLayout.removeAllViews()

                planDetailsData.planHistory.forEach {
                    val itemBinding = PlanHistoryItemBinding.inflate(
                        LayoutInflater.from(requireContext()), planDetailsHistoryLayout, false)

                    // Passing the fragment makes a tap on a history row reach onItemSelected.
                    PlanHistoryItemViewHolder(itemBinding).bindItem(this@PlanDetailsFragment, it)

                    planDetailsHistoryLayout.addView(itemBinding.root)
                }
            }

            // The listener reads the attachments captured at bind time, so it uses the data of the
            // latest handleDetails call. It does nothing if there is no attachment or no URL.
            planDetailsPdfBtn.setOnClickListener {
                planDetailsData.attachments.firstOrNull()?.let { attachment ->
                    attachment.url?.let {
                        openPdf(it, attachment.mimeType)
                    }
                }
            }

            planDetailsAllocatedBtn.setOnClickListener {
                // Takes the id from currentPlan, not from planDetailsData, and falls back to -1L
                // when no plan is loaded.
                startSinglePlan(singlePlanViewModel.currentPlan.value?.plan?.id ?: -1L, StartWithType.SINGLE_PLAN_SPACE_ALLOCATION)
            }
        }
    }

    /**
     * The link and MIME type travel as intent extras under the keys "link" and "mimeType".
     */
    private fun openPdf(pdfLink: String, mimeType: String?) {
        val intent = Intent(requireContext(), FileViewActivity::class.java)
        intent.putExtra("link", pdfLink)
        intent.putExtra("mimeType", mimeType)
        startActivity(intent)
    }

    private fun startSinglePlan(planId: Long, startWith: StartWithType) {
        // Packs the plan id, the Plan entity kind and the raw value of startWith into one launch
        // payload. Its result is handled by singlePlanLauncher's callback.
        val launchData = CustomActivityLauncherData(planId, Entities.Plan, startWith.value)
        singlePlanLauncher.launch(launchData)
    }

    override fun onItemSelected(item: MainAdapterBaseItem) {
        when (item) {
            is MainAdapterPlanHistoryItem -> {
                item.pdfUrl?.let { openPdf(it, item.pdfMimeType)}
            }

            else -> {}
        }

    }
}
