/*
 * Bottom sheet that lets the user pick one space from a list and reports the choice to a view
 * model shared with the host activity. Spaces are requested each time the view starts, and the
 * view model's adapterItems flow pushes the resulting lists into UiMainAdapter. Item clicks come
 * back through the MainAdapterListener callback and are forwarded to setSpace. The Next and Close
 * buttons only notify the view model, so the sheet's outcome is handled there.
 */
package com.privaria.control.features.createChecklist

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.BottomSheetSpaceSelectionBinding
import com.privaria.control.features.createFeatureItem.spaceselection.SelectSpaceViewModel
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class SelectSpaceFragment : Hilt_SelectSpaceFragment<BottomSheetSpaceSelectionBinding>(BottomSheetSpaceSelectionBinding::inflate), UiMainAdapter.MainAdapterListener {

    private var adapter: UiMainAdapter? = null
    /**
     * Scoped to the activity, so the chosen space stays available to the host and other fragments
     * after this sheet goes away.
     */
    private val selectSpaceViewModel: SelectSpaceViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }


    private fun initUi() {
        binding?.apply {
            adapter = UiMainAdapter()
            spaceSelectionFragRV.adapter =
                adapter?.initMainAdapter(requireContext(), spaceSelectionFragRV, this@SelectSpaceFragment)

            spaceSelectionNextButton.setOnClickListener {
                selectSpaceViewModel.onSpaceDone()
            }
            spaceSelectionCloseButton.setOnClickListener {
                selectSpaceViewModel.onSpaceClose()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // The block runs again each time the view reaches STARTED, so returning to the
                // sheet requests the spaces again.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    selectSpaceViewModel.fetchSpaces()
                }
            }
        }
    }

    private fun initObservers() {

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops handling of an older list as soon as a newer one arrives.
                selectSpaceViewModel.adapterItems.collectLatest {
                    // A null emission is skipped, so the adapter keeps whatever items it already
                    // shows.
                    if (null == it) return@collectLatest
                    adapter?.initItems(it)
                }
            }
        }

    }


    override fun onItemClicked(item: MainAdapterBaseItem) {
        MTLogger.s("onItemClicked: $item")

        viewLifecycleOwner.lifecycleScope.launch {
            binding?.apply {
                // Only grid items count as spaces, and any other item type is ignored.
                when (item) {
                    is MainAdapterGridItem -> {
                        selectSpaceViewModel.setSpace(item)
                        // Reads item.isSelected after setSpace has run, so Next is shown only
                        // while the clicked space is marked selected.
                        spaceSelectionNextButton.isVisible = item.isSelected
                    }
                    else -> {}
                }
            }
        }
    }

}
