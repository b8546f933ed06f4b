/*
 * Shows a single activity item. The item id from the launching intent goes to the view model. Two
 * view model flows are then collected while the screen is at least started: header data fills the
 * header titles, and a true finish signal closes the screen. The header's button also closes it.
 */
package com.privaria.control.features.singleActivity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.customviews.mainHeader.SimpleHeader
import com.privaria.control.databinding.ActivitySingleActivityBinding
import com.privaria.control.models.enteties.Entities
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseActivity::class)
class SingleActivityActivity :
    Hilt_SingleActivityActivity<ActivitySingleActivityBinding>(ActivitySingleActivityBinding::inflate),
    SimpleHeader.SimpleHeaderListener {

    private val singleActivityViewModel: SingleActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "itemId" extra becomes -1 and is still passed to the view model; type and
        // parent are only logged.
        val activityItemId = intent.getLongExtra("itemId", -1L)
        val type = intent.getSerializableExtra("type") as Entities?
        val parent = intent.getStringExtra("parent")
        MTLogger.s("onCreate: activityItemId: $activityItemId, type: $type parent: $parent")

        singleActivityViewModel.initSingleActivityItemViewModel(activityItemId)
        initUi()
        initObservers()
    }

    private fun initUi() {
        binding.singleActivityHeader.setSimpleHeaderListener(this)
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and begins again on
            // the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                singleActivityViewModel.mainHeaderData.collectLatest {
                    // Null header data is skipped, so the header keeps its previous text.
                    it?.let {
                        binding.singleActivityHeader.setHeaderText(it.activityTitle, it.activityItemTitle)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                singleActivityViewModel.finishActivity.collectLatest {
                    it?.let {
                        // Only true finishes the activity; false and null are ignored.
                        if (it) finish()
                    }
                }
            }
        }
    }

    override fun onSimpleHeaderBtnClick() {
        finish()
    }
}
