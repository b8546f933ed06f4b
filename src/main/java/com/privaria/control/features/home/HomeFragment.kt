/*
 * Shows the home list and a blurred progress overlay, and routes taps from the list adapter and
 * header to two activity-scoped view models or to a single-space activity. onViewCreated first
 * builds the adapter and the blur, asks HomeViewModel to load screen data, and then starts eight
 * lifecycle-bound collectors, each given this fragment. Header switch changes become filter
 * updates, grid taps open SingleSpaceActivity through a registered launcher, and home-item link
 * taps go to MainViewModel. onDestroyView drops the adapter references so they do not outlive the
 * view.
 */
package com.privaria.control.features.home

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterHomeItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.ActivityLauncherCustomContract
import com.privaria.control.common.CustomActivityLauncherData
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.databinding.FragmentHomeBinding
import com.privaria.control.features.abs.RecyclerViewStateManagementFragment
import com.privaria.control.features.main.MainViewModel
import com.privaria.control.features.singleSpace.SingleSpaceActivity
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(RecyclerViewStateManagementFragment::class)
class HomeFragment :
    Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate),
    UiMainAdapter.MainAdapterListener,
    FeatureHeader.FeatureHeaderAdapterListener {

    /**
     * Overrides the base-class hook and yields null whenever no view binding is present.
     */
    override fun getRecyclerView(): RecyclerView? {
        return binding?.homeFragList
    }

    /**
     * Set in initUi and nulled in onDestroyView, so it is non-null only between those two calls.
     */
    internal var adapter: UiMainAdapter? = null

    /**
     * activityViewModels gives the instance owned by the host activity, so it outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    internal val homeViewModel: HomeViewModel by activityViewModels()

    internal val mainViewModel: MainViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initUi must run first so the adapter and blur exist before any collector starts
        // delivering values.
        initUi()

        initObservers()
    }

    private fun initUi() {
        binding?.let { b ->
            adapter = UiMainAdapter()

            // The list receives what initMainAdapter returns, not the adapter field itself; if
            // adapter were null, the list would get a null adapter.
            b.homeFragList.adapter = adapter?.initMainAdapter(
                requireContext(),
                b.homeFragList,
                this,
                MainAdapterViewType.EMPTY_PLANS
            )

            b.homeFragHeader.setFeatureHeaderListener(this)

            setupPb()
        }
        // This sits outside binding?.let, so screen data is requested even when no binding is
        // present.
        homeViewModel.initScreenData()
    }

    private fun setupPb() {
        val rootView = activity?.window?.decorView
        val contentRoot = rootView?.findViewById<ViewGroup>(android.R.id.content)
        // The window background becomes the frame-clear drawable, so blurred frames are drawn over
        // the window's own background rather than an empty surface.
        val windowSurfaceBg = rootView!!.background

        binding?.let { bind ->

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentRoot?.let {
                    bind.homeFragPb.setupWith(it, RenderEffectBlur())
                        .setFrameClearDrawable(windowSurfaceBg)
                        .setBlurRadius(5f)
                }

            } else {
                contentRoot?.let {
                    bind.homeFragPb.setupWith(it, RenderScriptBlur(requireContext()))
                        .setFrameClearDrawable(windowSurfaceBg)
                        .setBlurRadius(5f)
                }
            }
        }
    }

    private val singleSpaceTarget: Class<SingleSpaceActivity> = SingleSpaceActivity::class.java
    /**
     * As a field initializer this registers while the fragment is constructed, before it is
     * created, as the activity-result API requires. The result is only logged.
     */
    private val singleSpaceLauncher = registerForActivityResult(
        ActivityLauncherCustomContract(singleSpaceTarget)
    ) { b ->
        MTLogger.s("SingleSpaceActivity result: ${b}")
    }


    private fun initObservers() {
        // Each flow gets its own collector, tied to the view lifecycle and active while at least
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, HomeFragmentInitObserversClosure1x1(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, HomeFragmentInitObserversClosure2x1(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, HomeFragmentInitObserversClosure3x1(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, HomeFragmentInitObserversClosure4x1(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, HomeFragmentInitObserversClosure5x1(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, HomeFragmentInitObserversClosure6x1(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, HomeFragmentInitObserversClosure7x1(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, HomeFragmentInitObserversClosure8x1(this@HomeFragment))
        }
    }


    override fun onSwitchAction(type: EnumStatus) {

        MTLogger.s("onSwitchBtnClick: type: $type")

        // The header toggle state is passed to HomeViewModel as a filter parameter.
        homeViewModel.updateFilterParam(toggleBtnState = type)
    }

    override fun onItemSelected(item: MainAdapterBaseItem) {
        MTLogger.s("onItemSelected: $item")

        // Items without an id, and items that are not grid items, are ignored.
        item.id?.let { id ->
            if (item is MainAdapterGridItem) {

                // Issues is the default, and each later check overrides the earlier ones. For
                // example, icons holding both the checklist and the activity drawables give
                // SINGLE_SPACE_ACTIVITIES, so activity wins over RFI, RFI over checklist, and
                // checklist over issues.
                var type = StartWithType.SINGLE_SPACE_ISSUES
                val icons = item.icons
                if (icons != null) {
                    if (icons.contains(R.drawable.ic_round_unselected_checklist)) {
                        type = StartWithType.SINGLE_SPACE_CHECKLIST
                    }
                    if (icons.contains(R.drawable.ic_round_unselected_rfi)) {
                        type = StartWithType.SINGLE_SPACE_RFI
                    }
                    if (icons.contains(R.drawable.ic_round_unselected_activity)) {
                        type = StartWithType.SINGLE_SPACE_ACTIVITIES
                    }
                }
                // The chosen start type's value is sent along with the item id, marked as a Space
                // entity.
                val data = CustomActivityLauncherData(
                    itemId = id,
                    type = Entities.Space,
                    startScreen = type.value
                )
                singleSpaceLauncher.launch(data)
            }
        }
    }


    override fun onItemTypeSelected(item: MainAdapterBaseItem, type: Int?) {

        // Only home items are forwarded. A null type is passed on unchanged.
        if (item is MainAdapterHomeItem){
            mainViewModel.onHomeLinkClick(type)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        // Clearing the list's adapter drops its reference to the adapter, but this runs only if
        // the binding is still present after super.onDestroyView.
        binding?.homeFragList?.adapter = null
    }
}
