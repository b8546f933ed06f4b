/*
 * Shows the quality screen as a ViewPager2 with one page per QualityViewPagerScreens value and a
 * TabLayout that takes its titles from the same enum by position. Tabs restyle their text as they
 * are selected, swiping is turned off, and clearClassVariables drops the adapter.
 */
package com.privaria.control.features.quality

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.privaria.control.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.privaria.control.bases.CTRLBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.privaria.control.databinding.FragmentQualityBinding

@AndroidEntryPoint(CTRLBaseFragment::class)
class QualityFragment : Hilt_QualityFragment<FragmentQualityBinding>(
    FragmentQualityBinding::inflate
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager must run first, because TabLayoutMediator.attach throws if the pager has no
        // adapter.
        initViewPager()
        initTabLayout()

    }

    private fun initTabLayout() {

        binding?.qualityTabLayout?.setBackgroundColor(resources.getColor(R.color.grey3))
        // Tab n is titled with the tabText of the enum value whose ordinal is n; for example,
        // position 1 gives CHECKLIST's string, matching the adapter.
        binding?.qualityTabLayout?.let { tabLayout ->
            TabLayoutMediator(
                tabLayout,
                binding!!.qualityViewPager
            ) { tab, position ->
                tab.text = QualityViewPagerScreens.values()[position].tabText.asString(
                    requireContext()
                )
            }.attach()
        }
        binding?.qualityTabLayout?.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // Looks up text1 in the custom view, or in the tab's own view if there is none; if
                // no such TextView exists, nothing changes.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (tab?.customView ?: tab?.view)?.findViewById<TextView>(android.R.id.text1)?.let {
                        it.setTextAppearance(
                            R.style.TabTextAppearanceSelected
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    (tab?.customView ?: tab?.view)?.findViewById<TextView>(android.R.id.text1)?.let {
                        it.setTextAppearance(
                            R.style.TabTextAppearanceDefault
                        )
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

            }
        )
        binding?.qualityViewPager?.isUserInputEnabled = false
    }

    private fun initViewPager() {
        binding?.qualityViewPager?.adapter =
            QualityViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
    }

    /**
     * Clearing the adapter drops the pager's reference to an adapter bound to childFragmentManager
     * and the view lifecycle.
     */
    override fun clearClassVariables() {
        super.clearClassVariables()
        binding?.qualityViewPager?.adapter = null
    }
}
