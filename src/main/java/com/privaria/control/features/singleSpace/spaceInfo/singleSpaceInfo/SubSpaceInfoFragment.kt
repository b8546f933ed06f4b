/*
 * Shows the child entries of one space as a list and lets the user step down into them. On view
 * creation it builds the adapter, starts collecting the item list from the view model shared with
 * the host activity, and then asks that view model to fetch the children and the header for the
 * parent id in the arguments. Each list that arrives replaces the adapter's items. Tapping a
 * custom menu item opens this same screen with that item's id as the new parent, and a link tap
 * opens the link in a web view activity.
 */
package com.privaria.control.features.singleSpace.spaceInfo.singleSpaceInfo

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.common.ActivityLauncherCustomContract
import com.privaria.control.common.Consts
import com.privaria.control.common.CustomActivityLauncherData
import com.privaria.control.databinding.FragmentSubSpaceInfoBinding
import com.privaria.control.features.singleSpace.spaceInfo.SpaceInfoViewModel
import com.privaria.control.features.webview.WebViewActivity
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.utils.MTLogger

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class SubSpaceInfoFragment :Hilt_SubSpaceInfoFragment<FragmentSubSpaceInfoBinding>(FragmentSubSpaceInfoBinding::inflate),
        UiMainAdapter.MainAdapterListener {

    /**
     * Created in initUi, so onViewCreated must call initUi before initObservers, because the
     * collector reads this field.
     */
    lateinit var adapter: UiMainAdapter
    /**
     * Scoped to the host activity, so every instance of this fragment shares one view model, and
     * the latest fetch decides what they all show.
     */
    private val spaceInfoViewModel: SpaceInfoViewModel by activityViewModels()
    private val singleSpaceInfoTarget = SingleSpaceInfoActivity::class.java
    /**
     * Registered as a field initializer because activity result registration has to happen before
     * the fragment starts; the returned result is only logged.
     */
    private val singleSpaceInfoLauncher: ActivityResultLauncher<CustomActivityLauncherData> =
        registerForActivityResult(
            ActivityLauncherCustomContract(
                singleSpaceInfoTarget
            )
        ) { b ->
            MTLogger.s("singleSpaceInfoLauncher result: $b")
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
        // getLong returns 0 when the key is absent, so the fetch runs whenever arguments exist;
        // the key matches the one SubSpaceInfoFragmentDirections writes.
        arguments?.getLong("parent_id")
                ?.let { parentId ->
                    MTLogger.s("parentId: $parentId")
                    spaceInfoViewModel.fetchSubSingleSpaceInfo(parentId)
                    spaceInfoViewModel.updateHeaderData(parentId)
                }
    }
    private fun initUi() {
        binding?.apply {

            adapter = UiMainAdapter()
            subSpaceInfoRV.layoutManager = LinearLayoutManager(requireContext())
            // This fragment is passed as the listener, so taps on rows arrive in onItemSelected
            // and onItemTypeSelected.
            subSpaceInfoRV.adapter = adapter.initMainAdapter(requireContext(), subSpaceInfoRV, this@SubSpaceInfoFragment, MainAdapterViewType.EMPTY_SPACE_INFO)

        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started and restarts each time it
            // returns to that state; collectLatest drops work on a list once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                spaceInfoViewModel.adapterItems.collectLatest { itemList ->
                    MTLogger.s("collect adapterItems $itemList" )

                    // A null list is skipped, and nothing is applied once the binding has been
                    // released.
                    itemList?.apply {
                        binding?.apply {
                            adapter.initItems(itemList)


                        }
                    }
                }

            }
        }
    }

    override fun onItemSelected(item: MainAdapterBaseItem) {
        // Items without an id are ignored, and item types other than custom menu items do nothing.
        item.id?.let { id ->

            when (item) {

                is MainAdapterCustomMenuItem -> {
                    // Reopens this screen with the tapped item's id as parent_id, which drives the
                    // next fetch one level deeper.
                    findNavController().navigate(
                            SubSpaceInfoFragmentDirections.actionToSelf(id))
                }
                else -> {}
            }

        }
    }

    override fun onItemTypeSelected(item: MainAdapterBaseItem, type: Int?) {
        // Code 21 is a tapped link of a space info item: it opens in the web view.
        if (type == Consts.ITEM_TYPE_LINK_CLICKED && item is MainAdapterSimpleItem) {
            // The item's simpleItem text is sent under the link extra key.
            startActivity(Intent(requireContext(), WebViewActivity::class.java).putExtra("link", item.simpleItem))
        }
    }
}
