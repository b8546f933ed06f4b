/*
 * Shows the sections of one space as a list and opens a detail screen for a tapped section. On
 * view creation the adapter is built, collection of the shared view model's items is started, and
 * a load is requested with the spaceId argument. Each non-null list the view model emits replaces
 * the adapter's items. Tapping a custom menu item launches the detail activity through a result
 * launcher whose result is only logged.
 */
package com.privaria.control.features.singleSpace.spaceInfo

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.common.ActivityLauncherCustomContract
import com.privaria.control.common.CustomActivityLauncherData
import com.privaria.control.databinding.FragmentSpaceInfoBinding
import com.privaria.control.features.singleSpace.spaceInfo.singleSpaceInfo.SingleSpaceInfoActivity
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class SpaceInfoFragment :
    Hilt_SpaceInfoFragment<FragmentSpaceInfoBinding>(FragmentSpaceInfoBinding::inflate),
    UiMainAdapter.MainAdapterListener {

    lateinit var adapter: UiMainAdapter

    /**
     * Scoped to the host activity, so this view model and its loaded items are shared with other
     * fragments of that activity and outlive this fragment's view.
     */
    private val spaceInfoViewModel: SpaceInfoViewModel by activityViewModels()

    private val singleSpaceInfoTarget = SingleSpaceInfoActivity::class.java
    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as the result API requires.
     */
    private val singleSpaceInfoLauncher: ActivityResultLauncher<CustomActivityLauncherData> =
        registerForActivityResult(ActivityLauncherCustomContract(SingleSpaceInfoActivity::class.java)) { result ->
            MTLogger.s("singleSpaceInfoLauncher result: $result")
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initObservers()


        // получение модели по spaceId
        arguments?.getLong("spaceId")?.let {
            spaceInfoViewModel.loadSpaceInfoFolders(it)
        }

    }

    private fun initUi() {
        binding?.let {
            adapter = UiMainAdapter()
            it.spaceInfoRV.layoutManager = LinearLayoutManager(requireContext())
            it.spaceInfoRV.adapter = adapter.initMainAdapter(
                context = requireContext(),
                recyclerView = it.spaceInfoRV,
                listenerInstance = this,
                type = MainAdapterViewType.EMPTY_SPACE_INFO
            )
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to that state, so emissions never reach a stopped view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                spaceInfoViewModel.adapterItems.collectLatest { adapterItems ->
                    MTLogger.s("collect adapterItems $adapterItems")
                    adapterItems?.let {
                        // A non-null binding also means initUi has assigned the lateinit adapter.
                        if (binding != null) {
                            adapter.initItems(it)
                        }
                    }
                }

            }
        }
    }

    override fun onItemSelected(item: MainAdapterBaseItem) {
        item.id?.let {
            // Only custom menu items with a non-null id open the detail screen; other item types
            // are ignored.
            when (item) {
                is MainAdapterCustomMenuItem -> {
                    item.id?.let {
                        startSingleSpaceInfo(it)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * перейти на подробную информацию по пространству
     */
    private fun startSingleSpaceInfo(spaceInfoSectionId: Long) {
        // The detail activity receives the section id together with the SpaceInfoSection entity
        // type.
        val startData = CustomActivityLauncherData(
            itemId = spaceInfoSectionId,
            type = Entities.SpaceInfoSection
        )
        singleSpaceInfoLauncher.launch(startData)
    }
}
