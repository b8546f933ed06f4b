/*
 * Shows a list of sync items from a shared view model and lets the user start a sync.
 * onViewCreated sets up the adapter and the button before the observers start, so the adapter
 * exists before any emission reaches it. The syncItems flow drives the screen: a list fills the
 * adapter and shows the status view, while null clears the list and shows the empty layout. Each
 * observer runs only while the view is at least STARTED and restarts when it returns there.
 */
package com.privaria.control.features.syncStatus

import android.os.Bundle
import android.view.View
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.databinding.FragmentSyncStatusBinding
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class SyncStatusFragment :
    Hilt_SyncStatusFragment<FragmentSyncStatusBinding>(FragmentSyncStatusBinding::inflate),
    UiMainAdapter.MainAdapterListener {

    /**
     * Assigned in initUi; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: UiMainAdapter

    // Shared with the hosting activity
    val syncStatusViewModel: SyncStatusViewModel by createViewModelLazy(
        SyncStatusViewModel::class,
        SyncStatusFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        SyncStatusFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        SyncStatusFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede initObservers, because the syncItems collector calls the adapter.
        initUi()
        initObservers()
    }

    private fun initUi() {
        adapter = UiMainAdapter()

        binding?.apply {

            syncStatusOffline.gone()

            syncManagerRV.adapter = adapter.initMainAdapter(
                context = requireContext(),
                recyclerView = syncManagerRV,
                listenerInstance = this@SyncStatusFragment
            )

            syncManagerBtn.setOnClickListener {
                syncStatusViewModel.syncNow(requireContext())
                // Disabled after one tap so repeated taps don't queue more syncs; nothing in this
                // handler turns it back on.
                syncManagerBtn.isEnabled = false
            }

        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes from the flow's next
            // value when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                syncStatusViewModel.syncItems.collectLatest {
                    MTLogger.s("syncItems: $it")
                    // Null means no items, which is different from an empty list: an empty list
                    // still hides the empty layout.
                    if (it != null) {
                        adapter.initItems(it)
                        binding?.syncManagerEmptyLayout?.gone()
                        binding?.syncManagerStatus?.show()
                    }else{
                        adapter.clearList()
                        binding?.syncManagerEmptyLayout?.show()
                        binding?.syncManagerStatus?.gone()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Same lifecycle-bound pattern, with the block built from this fragment.
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SyncStatusFragmentInitObserversClosure2x1(this@SyncStatusFragment)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SyncStatusFragmentInitObserversClosure3x1(this@SyncStatusFragment)
            )
        }


    }

}
