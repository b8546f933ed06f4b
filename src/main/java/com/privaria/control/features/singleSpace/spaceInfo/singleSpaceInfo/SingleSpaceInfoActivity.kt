/*
 * Shows the info screen for one space: it reads the item id from the launching intent, passes it
 * to the view model, and copies the view model's header data into the header view while the
 * activity is started. The header button pops the nested navigation back stack, or closes the
 * activity when that stack is empty.
 */
package com.privaria.control.features.singleSpace.spaceInfo.singleSpaceInfo

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.customviews.mainHeader.SimpleHeader
import com.privaria.control.databinding.ActivitySingleSpaceInfoBinding
import com.privaria.control.features.singleSpace.spaceInfo.SpaceInfoViewModel
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseActivity::class)
class SingleSpaceInfoActivity: Hilt_SingleSpaceInfoActivity<ActivitySingleSpaceInfoBinding>(
    ActivitySingleSpaceInfoBinding::inflate), SimpleHeader.SimpleHeaderListener {
    internal val spaceInfoViewModel: SpaceInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the intent has no "itemId", -1 is used and passed on unchecked.
        val itemId = intent.getLongExtra("itemId", -1L)
        MTLogger.s("initSingleSpaceInfo: $itemId")
        spaceInfoViewModel.initSingleSpaceInfo(itemId)

        binding.singleSpaceInfoActivityHeader.setSimpleHeaderListener(this)
        initObservers()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection runs only while the activity is started and restarts each time it returns
            // to started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                spaceInfoViewModel.headerData.collectLatest { data ->
                    MTLogger.s("headerData data: $data")
                    if (data != null) {
                        binding.singleSpaceInfoActivityHeader.setHeaderText(data.section, data.sectionHierarchy)
                        // Resetting the value to null marks it as used, so the same header is not
                        // applied again; the null check above skips it.
                        spaceInfoViewModel._headerData.value = null
                    }
                }
            }
        }
    }

    override fun onSimpleHeaderBtnClick() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.singleSpaceInfoActivityContainer)
        // A missing nav host counts as 0, which leads to finish().
        val backStackCount = navHostFragment?.childFragmentManager?.backStackEntryCount ?: 0

        MTLogger.s("onSimpleHeaderBtnClick: backStackCount $backStackCount")

        // For example, one pushed destination gives a count of 1, so the button goes back one
        // screen instead of closing.
        if (backStackCount > 0) {
            val navController = findNavController(R.id.singleSpaceInfoActivityContainer)
            navController.popBackStack()
        } else {
            finish()
        }
    }
}
