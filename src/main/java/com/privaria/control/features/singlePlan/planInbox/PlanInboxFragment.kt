/*
 * Shows a single plan's inbox as a tabbed list whose state lives in a SinglePlanViewModel shared
 * across the activity. When the view is created, the fragment builds the list adapter and wires
 * the delete and accept buttons. It then starts five lifecycle-bound collectors and asks the view
 * model to fetch the inbox. initializeTabLayout takes inbox data, builds or retitles the tabs and
 * fills the adapter. Adapter, tab and bottom-sheet callbacks go to the view model as checks,
 * expansions, search text, sort choices and PDF requests, and openPdf starts FileViewActivity for
 * a link.
 */
package com.privaria.control.features.singlePlan.planInbox

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.adapter.mainAdapter.MainAdapterAllocatedPlanItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.common.Consts
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.databinding.FragmentPlanInboxBinding
import com.privaria.control.features.bottomsheet.FilterSelectorBottomSheet
import com.privaria.control.features.singlePlan.SinglePlanViewModel
import com.privaria.control.features.webview.FileViewActivity
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.InboxFragTabs
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.models.enteties.SortByType
import com.google.android.material.tabs.TabLayout
import com.quabevel.monkeytechcore.extensions.gone
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class PlanInboxFragment :
    Hilt_PlanInboxFragment<FragmentPlanInboxBinding>(FragmentPlanInboxBinding::inflate),
    UiMainAdapter.MainAdapterListener,
    FilterSelectorBottomSheet.FilterSelectorListener,
    FeatureHeader.FeatureHeaderAdapterListener {

    /**
     * Created in initUi and null before it, so every use goes through a safe call.
     */
    private var adapter: UiMainAdapter? = null
    /**
     * Scoped to the activity by activityViewModels, so other fragments of the same activity see
     * the same instance and state.
     */
    internal val singlePlanViewModel by activityViewModels<SinglePlanViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the collectors start, and the fetch comes last so its
        // results have collectors waiting for them.
        initUi()
        initObservers()
        singlePlanViewModel.fetchInbox()
    }

    private fun initUi() {
        binding?.let {
            // A new adapter is made on each view creation, so it is bound to the current
            // RecyclerView and never to one from an earlier view.
            adapter = UiMainAdapter()
            it.planInboxRV.adapter =
                adapter?.initMainAdapter(
                    requireContext(),
                    it.planInboxRV,
                    this@PlanInboxFragment,
                    MainAdapterViewType.EMPTY_PLANS,
                )
            // Both buttons act on whatever the view model currently holds as selected, with no
            // arguments from the view.
            it.planInboxDelete.setOnClickListener {
                singlePlanViewModel.onDeleteSelected()
            }
            it.planInboxAccept.setOnClickListener {
                singlePlanViewModel.onAcceptSelected()
            }
        }
    }

    private fun initObservers() {
        // Each flow gets its own collector, tied to the view lifecycle and active while at least
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlanInboxFragmentInitObserversClosure1x1(this@PlanInboxFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlanInboxFragmentInitObserversClosure2x1(this@PlanInboxFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlanInboxFragmentInitObserversClosure3x1(this@PlanInboxFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlanInboxFragmentInitObserversClosure4x1(this@PlanInboxFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlanInboxFragmentInitObserversClosure5x1(this@PlanInboxFragment))
        }
    }

    /**
     * A null inboxData leaves tabs and list untouched.
     */
    internal fun initializeTabLayout(inboxData: SinglePlanViewModel.InboxFragData?) {
        inboxData?.let {
            binding?.let { binding ->
                if (binding.planInboxTabLayout.tabCount == 0) {
                    it.tabsText.forEach {
                        binding.planInboxTabLayout.addTab(
                            binding.planInboxTabLayout.newTab().setText(it.value).setTag(it.key),
                        )
                    }
                    binding.planInboxTabLayout.addOnTabSelectedListener(
                        object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                val selectedTab =
                                    InboxFragTabs.fromInt(tab?.tag as Int)
                                singlePlanViewModel.onTabSelected(selectedTab ?: InboxFragTabs.NEW)
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                                // DO NOTHING
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                                // DO NOTHING
                            }
                        },
                    )
                } else {
                    // On later calls each key is used as a tab position, so a key such as 2
                    // retitles the third tab. A key with no tab at that position is skipped.
                    it.tabsText.forEach {
                        val tabAt = binding.planInboxTabLayout.getTabAt(it.key) ?: return@forEach
                        tabAt.text = it.value
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // The empty layout ends up visible only when items is empty. For example, zero
                // items shows it and three items hides it.
                binding?.planInboxEmptyLayout?.gone()
                binding?.let { binding ->
                    binding.planInboxEmptyLayout.isVisible = inboxData.items.isEmpty()
                    adapter?.initItems(inboxData.items)
                }
            }
        }
    }

    override fun onItemTypeSelected(item: MainAdapterBaseItem, type: Int?) {
        // Items of any other type, and any other type code, are ignored.
        if (item is MainAdapterAllocatedPlanItem) {
            // 13 = check, 14 = uncheck, 15 = expand
            when (type) {
                Consts.ITEM_TYPE_ALLOCATED_PLAN_CB_TRUE -> {
                    singlePlanViewModel.onAllocatedPlanChecked(item, isChecked = true)
                }
                Consts.ITEM_TYPE_ALLOCATED_PLAN_CB_FALSE -> {
                    singlePlanViewModel.onAllocatedPlanChecked(item, isChecked = false)
                }
                Consts.ITEM_TYPE_ALLOCATED_PLAN_EXPAND -> {
                    singlePlanViewModel.onAllocatedPlanExpanded(item)
                }
            }
        }
    }

    // UiMainAdapter - MainAdapterListener
    override fun onSelectAllClick(isChecked: Boolean) {
        singlePlanViewModel.onAllocatedPlanSelectAll(isChecked)
    }

    // UiMainAdapter - MainAdapterListener
    // --------------------------------------------------------------------------------------------------

    // FilterSelectorBottomSheet.FilterSelectorListener
    override fun refreshList(
        currentFilterList: List<EnumStatus>,
        currentSearchInput: String,
        currentSwitchState: EnumStatus,
    ) {
        // Only the search text reaches the view model. The filter list and switch state are not
        // passed on.
        singlePlanViewModel.onInboxQueryFilter(currentSearchInput)
    }

    override fun onGroupByClick() {
        singlePlanViewModel.onSortByClick()
    }

    override fun onFilterSelected(item: FilterSelectorBottomSheet.FilterSelectorData) {
        // A null item or id does nothing. An id with no SortByType match resets sorting to NONE.
        item.item?.id?.toLong()?.let {
            singlePlanViewModel.updateSortBy(SortByType.fromInt(it.toInt()) ?: SortByType.NONE)
        }
    }
    // FilterSelectorBottomSheet.FilterSelectorListener
    // ----------------------------------------------------------------------------------------------------

    override fun onItemSelected(item: MainAdapterBaseItem) {
        // Only allocated plan items with a non-null id ask the view model to open their plan PDF.
        // All other items are ignored.
        item.id?.toLong()?.let {
            if (item is MainAdapterAllocatedPlanItem) {
                singlePlanViewModel.openPlanPdf(item.planId!!)
            }
        }
    }

    internal fun openPdf(pdfLink: String, mimeType: String?) {
        startActivity(Intent(requireContext(), FileViewActivity::class.java).apply {
            // The link and MIME type travel as intent extras under the keys "link" and "mimeType".
            // mimeType may be null.
            putExtra("link", pdfLink)
            putExtra("mimeType", mimeType)
        })
    }
}
