/*
 * Shows the daily-log list in a RecyclerView and sends the user's choice of a previous log
 * template to the activity-scoped view model. Lists from dailyLogsFlow go into the adapter while
 * the view is at least started. Picks of the template item type go to onPreviousDailyLogSelected.
 * Back presses become a FINISH navigation event.
 */
package com.privaria.control.features.dailyLogs

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.common.Consts
import com.privaria.control.databinding.FragmentPreviousLogTemplateBinding
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class PreviousLogTemplateFragment :
        Hilt_PreviousLogTemplateFragment<FragmentPreviousLogTemplateBinding>(
            FragmentPreviousLogTemplateBinding::inflate
        ),
        UiMainAdapter.MainAdapterListener {

    /**
     * Scoped to the host activity, so the activity and its other fragments use this same instance.
     */
    private val dailyLogViewModel: DailyLogViewModel by activityViewModels()
    lateinit var adapter: UiMainAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi must run first, because the collector started by initObservers uses the lateinit
        // adapter.
        initUi()
        initObservers()
        requireActivity()
                .onBackPressedDispatcher
                .addCallback(
                        viewLifecycleOwner,
                        object : OnBackPressedCallback(true) {
                            // The callback is enabled and tied to viewLifecycleOwner, so while the
                            // view exists, back sends FINISH in place of the default back
                            // handling.
                            override fun handleOnBackPressed() {
                                dailyLogViewModel.navigateTo(
                                        DailyLogViewModel.NavigationEvent.FINISH
                                )
                            }
                        }
                )
    }

    private fun initUi() {
        adapter = UiMainAdapter()
        // If binding is null, the RecyclerView gets no layout manager or adapter.
        binding?.apply {
            previousDayRV.layoutManager = LinearLayoutManager(requireContext())
            previousDayRV.adapter = adapter.initMainAdapter(requireContext(), previousDayRV, this@PreviousLogTemplateFragment)
        }
    }

    private fun initObservers() {

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels work for an older list when a newer one arrives, and
                // collection pauses below STARTED.
                dailyLogViewModel.dailyLogsFlow.collectLatest { list ->
                    MTLogger.s("dailyLogViewModel collector: $list")
                    binding?.apply {
                        // A null list is skipped, so the adapter keeps its previous items.
                        list?.let {
                            adapter.initItems(list)
                        }
                    }
                }
            }
        }
    }

    override fun onItemTypeSelected(item: MainAdapterBaseItem, type: Int?) {
        // Any other item type, or a null type, is ignored.
        if (type == Consts.ITEM_TYPE_LOG_TEMPLATE_ITEM) {
            dailyLogViewModel.onPreviousDailyLogSelected(item)
        }
    }
}
