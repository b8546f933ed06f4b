/*
 * Hosts the documents screen: a view pager fed by DocsViewPagerAdapter and a tab layout linked to
 * it through TabLayoutMediator. onViewCreated must build the pager before the tabs, because
 * attaching the mediator fails when the pager has no adapter. When the plans tab is selected, the
 * activity-scoped MainViewModel switches to list view. A "startWith" argument of "plans" selects
 * that tab at startup.
 */
package com.privaria.control.features.docs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.databinding.FragmentDocsBinding
import com.privaria.control.features.docs.gallery.GalleryFragmentViewModel
import com.privaria.control.features.main.MainViewModel
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.utils.MTLogger
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CTRLBaseFragment::class)
class DocsFragment: Hilt_DocsFragment<FragmentDocsBinding>(FragmentDocsBinding::inflate) {

    /**
     * Activity scope lets the display mode change reach views outside this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private val galleryFragmentViewModel: GalleryFragmentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        initTabLayout()
        galleryFragmentViewModel.initGalleryData()
        // Runs after initTabLayout, so selecting the plans tab here also fires the selection
        // listener and sets list view.
        if(arguments?.getString("startWith") == "plans") {
            openPlans()
        }
    }

    // Selects the tab whose title matches the plans tab title
    private fun openPlans() {
        val planText = DocsViewPagerScreens.PLANS.tabText.asString(requireContext())
        // Matches on the resolved title rather than position. With the current enum order, the
        // plans tab is index 2.
        val tabs = binding?.docsTabLayout?.tabCount
        // tabs is null only when binding is null, and then this throws.
        for(i in 0 until tabs!!) {
            val tab = binding?.docsTabLayout?.getTabAt(i)
            if(tab?.text == planText) {
                tab.select()
                break
            }
        }
    }

    private fun initTabLayout(){
        binding?.apply {
            TabLayoutMediator(docsTabLayout, docsViewPager) { tab, position ->
                val tabData = DocsViewPagerScreens.values()[position]
                tab.text = tabData.tabText.asString(requireContext())
            }.attach()

            docsTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    MTLogger.s("Tab ${tab.position} selected: text: ${tab.text} - ${DocsViewPagerScreens.PLANS.tabText}")
                    // Compares the resolved string, so any tab that shares the plans title would
                    // also switch to list view.
                    if(tab.text == DocsViewPagerScreens.PLANS.tabText.asString(this@DocsFragment.requireContext())) {
                        mainViewModel.setDisplayMode(MainHeaderToggleType.LIST_VIEW)
                        MTLogger.s("PLANS")
                    } else {
                        MTLogger.s("MainHeaderType.DOCS")
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

            })
        }
    }

    private fun initViewPager() {
        binding?.apply {
            docsViewPager.adapter = DocsViewPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
        }
    }

    override fun clearClassVariables() {
        super.clearClassVariables()
        // Clears the adapter on teardown so the pager stops holding it.
        binding?.docsViewPager?.adapter = null
    }
}
