/*
 * Shows a bottom sheet of filter choices for one FilterSelectorType and reports the picked item to
 * its host. newInstance packs the type and items into the arguments, and onCreate unpacks them.
 * onViewCreated builds the adapter and title, and the items are pushed to the adapter while the
 * view is started. The host is the listener from onAttach to onDetach, and a tap on a simple item
 * sends a FilterSelectorData and dismisses the sheet.
 */
package com.privaria.control.features.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.BottomSheetFilterSelectorBinding
import com.privaria.control.models.enteties.FilterSelectorType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_FilterSelectorBottomSheet on top of CTRLBaseBottomSheetDialog, so this class
 * extends the generated class and hands it the binding inflater.
 */
@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class FilterSelectorBottomSheet :
    Hilt_FilterSelectorBottomSheet<BottomSheetFilterSelectorBinding>(BottomSheetFilterSelectorBinding::inflate),
    UiMainAdapter.MainAdapterListener {

    companion object {
        private const val FILTER_SELECTOR_TYPE = "FilterSelectorType"
        private const val FILTER_SELECTOR_DATA = "FilterSelectorData"
        private const val FILTER_SELECTOR_CURRENT = "FilterSelectorCurrent"

        @JvmStatic
        fun newInstance(
            type: FilterSelectorType,
            items: ArrayList<MainAdapterBaseItem>,
        ) = FilterSelectorBottomSheet().apply {
            arguments = Bundle().apply {
                // The type travels as its enum ordinal and is turned back through values() in
                // onCreate, so both sides must share the same enum order.
                putInt(FILTER_SELECTOR_TYPE, type.ordinal)
                putParcelableArrayList(FILTER_SELECTOR_DATA,items)
            }
        }
    }


    private var type: FilterSelectorType = FilterSelectorType.NONE
    var items: List<MainAdapterBaseItem> = mutableListOf()
    var adapter: UiMainAdapter? = null
    private var listener: FilterSelectorListener? = null
    /**
     * -1 marks no current item, and onCreate falls back to it when FILTER_SELECTOR_CURRENT is
     * absent.
     */
    private var currentSelectedItemId: Long = -1

    interface FilterSelectorListener {
        fun onFilterSelected(item: FilterSelectorData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the sheet keeps type NONE and an empty list.
        arguments?.let {
            type = FilterSelectorType.values()[it.getInt(FILTER_SELECTOR_TYPE)]
            items = (it.getParcelableArrayList<MainAdapterBaseItem>(FILTER_SELECTOR_DATA)
                ?: emptyList())
            currentSelectedItemId = it.getLong(FILTER_SELECTOR_CURRENT, -1L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        binding?.apply {
            MTLogger.s("type: $type, items: ${items}")
            filterSelectorRV.layoutManager = LinearLayoutManager(requireContext())
            adapter = UiMainAdapter()
            filterSelectorRV.adapter =
                adapter?.initMainAdapter(requireContext(), filterSelectorRV, this@FilterSelectorBottomSheet)

            // Every type other than GROUP_BY and SORT_BY, NONE included, gets the none title.
            filterSelectorTitle.text = when (type) {
                FilterSelectorType.GROUP_BY -> context?.getString(R.string.group_by)
                FilterSelectorType.SORT_BY -> context?.getString(R.string.sort_by)
                else -> context?.getString(R.string.none)
            }
            filterSelectorBack.setOnClickListener {
                dismiss()
            }

            initList()
        }
    }

    private fun initList() {
        var adapterItems: MutableList<MainAdapterSimpleItem> = mutableListOf()
        viewLifecycleOwner.lifecycleScope.launch {
            // This block reruns each time the view reaches STARTED, so the adapter receives the
            // items again after the sheet returns from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                MTLogger.s("filter adapterItems: $adapterItems")
                adapter?.initItems(items)

            }
        }


    }

    override fun onItemSelected(item: MainAdapterBaseItem) {
        // Only MainAdapterSimpleItem taps are reported and close the sheet, and other item kinds
        // leave it open.
        when(item){
            is MainAdapterSimpleItem -> {
                MTLogger.c("onItemSelected", "item: ${item.simpleItem}")
                listener?.onFilterSelected(FilterSelectorData(type, item))
                dismiss()

            }
            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked before the parent fragment, so an implementing activity wins,
        // and a host with neither makes attach throw.
        listener = if (context is FilterSelectorListener) {
            context
        } else if (parentFragment is FilterSelectorListener) {
            parentFragment as FilterSelectorListener
        } else {
            throw RuntimeException("$context must implement FilterSelectorListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the host here stops the sheet from holding the activity or fragment after
        // detach.
        listener = null
    }

    data class FilterSelectorData(
        val type: FilterSelectorType,
        val item: MainAdapterBaseItem? = null
    )
}
