package com.privaria.control.features.singleRFI

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.databinding.ActivitySingleRfiBinding
import com.privaria.control.models.enteties.Entities
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hosts SingleRFIFragment (in singleRFIContainer) under the RFI header: title, status, due date,
 * back and menu.
 */
@AndroidEntryPoint(CTRLBaseActivity::class)
class SingleRFIActivity : Hilt_SingleRFIActivity<ActivitySingleRfiBinding>(ActivitySingleRfiBinding::inflate) {

    /**
     * The fragment and its bottom sheets share this instance through activityViewModels.
     */
    private val singleRFIViewModel: SingleRFIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "itemId" extra yields -1, which the view model keeps as "no RFI".
        val rfiId = intent.getLongExtra("itemId", -1L)
        val type = intent.getSerializableExtra("type") as Entities?
        MTLogger.s("onCreate: rfiId: $rfiId, type: $type")

        // Initialised before the observers start, so the header flow is collected for this RFI.
        singleRFIViewModel.initSingleRFIItemViewModel(rfiId)

        initUi()
        initObservers()
    }

    private fun initUi() {
        binding.rfiHeaderBackBtn.setOnClickListener { close() }
        binding.rfiHeaderMenuBtn.setOnClickListener { singleRFIViewModel.onMenuCLik() }
        // Back navigation goes through close() too, so the result is reported however the screen
        // is left.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        })
    }

    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                singleRFIViewModel.mainHeaderData.collectLatest { headerData ->
                    MTLogger.s("mainHeaderData: $headerData")
                    // Null until the RFI is loaded; the header keeps its layout defaults until then.
                    headerData?.let {
                        binding.rfiHeaderTitle.text = it.rfiTile
                        binding.rfiHeaderStatus.setStatus(it.status)
                        val dueDate = it.dueDate
                        // The due date view is hidden when the RFI has none, rather than keeping
                        // an earlier date.
                        if (dueDate != null) {
                            binding.rfiHeaderDueDate.setStatusByParam(dueDate)
                            binding.rfiHeaderDueDate.show()
                        } else {
                            binding.rfiHeaderDueDate.gone()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                singleRFIViewModel.finishActivity.collectLatest {
                    // Null and false keep the screen open; only true closes it, through close() so
                    // the result is set.
                    if (it == true) close()
                }
            }
        }
    }

    /**
     * Reports RESULT_OK when the RFI was changed here, so the opener refreshes its list.
     */
    private fun close() {
        if (singleRFIViewModel.shouldUpdateParent) {
            // Otherwise the result stays RESULT_CANCELED, the activity's default.
            setResult(RESULT_OK)
        }
        finish()
    }
}
