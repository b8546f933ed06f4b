/*
 * Shows a bottom sheet where the user picks filters for one kind of feature and returns the picks
 * to a host. newInstance stores the filter type code and any already chosen filters in the
 * fragment arguments, and onCreate reads them back. onViewCreated builds the list adapter, starts
 * collecting the view model's section flow, asks the view model to build the sections, and marks
 * the chosen filters in the adapter. Taps in the list and picked date ranges go to the view model,
 * which holds the selection. Done reads the result from the view model and passes it to the
 * listener chosen in onAttach.
 */
package com.privaria.control.features.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterFilterSectionItem
import com.privaria.control.adapter.mainAdapter.MainAdapterShowMore
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.databinding.BottomSheetFeatureFilterBinding
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.utils.DatePickerUtil
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FeatureFiltersBottomSheet : Hilt_FeatureFiltersBottomSheet(),
    UiMainAdapter.MainAdapterListener, DatePickerUtil.DatePickerCallback {

    /**
     * Set in initUi; until then every `adapter?.` call does nothing.
     */
    var adapter: UiMainAdapter? = null
    private lateinit var binding: BottomSheetFeatureFilterBinding
    private var listener: FeatureFilterListener? = null
    /**
     * Stays -1 only when the fragment has no arguments, meaning it was not made through
     * newInstance.
     */
    private var filterType: Int = -1
    private var preSelected : List<Filter> = emptyList()
    val featureFilterViewModel: FeatureFilterViewModel by viewModels()

    companion object {
        // Type codes for the caller to pass to newInstance; they reach initFilters unchanged.
        const val FILTER_ISSUE = 0
        const val FILTER_RFI = 1
        const val FILTER_CHECKLIST = 2
        const val FILTER_PLANS = 3
        const val FILTER_DAILY_LOG = 4
        private const val FILTER_TYPE = "FilterType"
        private const val FILTER_DATA = "FilterData"

        @JvmStatic
        fun newInstance(filterType: Int, featureFilters: List<Filter>?): FeatureFiltersBottomSheet {
            val fragment = FeatureFiltersBottomSheet()

            val args = Bundle()
            args.putInt(FILTER_TYPE, filterType)
            // A null list is stored as an empty one, so the key is always present.
            args.putParcelableArrayList(FILTER_DATA, ArrayList(featureFilters ?: emptyList()))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            filterType = it.getInt(FILTER_TYPE)
            // Falls back to an empty list when the key is absent.
            preSelected = it.getParcelableArrayList(FILTER_DATA) ?: emptyList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_feature_filter, container, false)
        binding = BottomSheetFeatureFilterBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initObservers()

        // The sections built here come back through the filterSection flow collected in
        // initObservers.
        featureFilterViewModel.initFilters(filterType, preSelected)

        // The adapter needs the preselected filters separately so it can show them as checked.
        adapter?.setPreSelectedFilters(preSelected)
    }


    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The surrounding repeatOnLifecycle stops this collection below STARTED and starts
                // it again on return.
                featureFilterViewModel.filterSection.collectLatest { items ->
                    MTLogger.s("filterSection: $items")
                    items?.let {
                        adapter?.initItems(it)
                        // Resets the consumed value to null, so a later re-collection receives
                        // null and does not reload the adapter with the same list.
                        featureFilterViewModel._filterSection.value = null
                    }
                }

            }
        }
    }


    private fun initUi() {
        MTLogger.s("filterType: $filterType")

        adapter = UiMainAdapter()

        binding.filterFeatureRV.adapter =
            adapter?.initMainAdapter(requireContext(), binding.filterFeatureRV, this, MainAdapterViewType.FILTERS)

        binding.filterFeatureRV.setHasFixedSize(true)
        binding.filterFeatureRV.isNestedScrollingEnabled = true

        binding.filterFeatureBack.setOnClickListener { dismiss() }
        // Clears the adapter's checks and the view model's selection together so the two stay in
        // step.
        binding.filterFeatureClear.setOnClickListener {
            clearItems()
        }
        binding.filterFeatureDone.setOnClickListener { onFiltersDone() }

    }

    private fun onFiltersDone() {
        // The result comes from the view model's state, not from the adapter.
        val filterResult = featureFilterViewModel.getFiltersResult()
        MTLogger.s("filterResult: $filterResult")
        listener?.onFiltersDone(filterResult)
        dismiss()
    }

    private fun clearItems() {
        adapter?.clearSelectedFilters()
        featureFilterViewModel.clearSelected()
    }

    override fun onItemClicked(item: MainAdapterBaseItem) {
        // Only show-more rows react here; they expand or collapse their section.
        when (item) {
            is MainAdapterShowMore -> {
                featureFilterViewModel.toggleSectionExpansion(item)
            }
            else -> {}
        }
    }

    override fun onFilterItemSelected(item: MainAdapterFilterSectionItem) {
        featureFilterViewModel.onFilterItemSelected(item)
    }

    override fun onItemTypeSelected(item: MainAdapterBaseItem, type: Int?) {
        // 32 is the item type that opens the date range picker
        when (type) {
            // The chosen range comes back through onDatesSelected.
            Consts.ITEM_TYPE_MULTI_DATE_SELECTOR -> {
                DatePickerDialog()
            }
        }
    }

    private fun DatePickerDialog() {
        // Uses the child fragment manager so the picker belongs to this sheet, with this sheet as
        // its callback.
        DatePickerUtil.showDatePicker(
            childFragmentManager,
            this
        )
    }

    /**
     * The two values from the picker are passed on unchanged.
     */
    override fun onDatesSelected(startDate: Long, endDate: Long) {
        featureFilterViewModel.onFilterByMultiDateSelected(startDate, endDate)
    }

    /**
     * Cancelling leaves the current filters as they are.
     */
    override fun onDatePickerCancelled() {

    }

    interface FeatureFilterListener {
        fun onFiltersDone(filters: List<Filter>)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity is checked before the parent fragment; if neither implements the
        // interface, attaching fails at once.
        listener = when {
            context is FeatureFilterListener -> {
                context
            }

            parentFragment is FeatureFilterListener -> {
                parentFragment as FeatureFilterListener
            }
            else -> throw RuntimeException("$context must implement FeatureFilterListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the sheet holds no reference to its host.
        listener = null
    }
}
