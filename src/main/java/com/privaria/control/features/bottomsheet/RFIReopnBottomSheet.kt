/*
 * Reopens an RFI from a bottom sheet using the activity-scoped SingleRFIViewModel it shares with
 * the host screen. Tapping done sets the status to OPEN, posts the typed text as a comment and
 * closes the sheet. While started, it also closes when the view model's dismiss flag turns true.
 */
package com.privaria.control.features.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.RfiReopenBottomSheetBinding
import com.privaria.control.features.singleRFI.SingleRFIViewModel
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class RFIReopnBottomSheet : CTRLBaseBottomSheetDialog<RfiReopenBottomSheetBinding>(RfiReopenBottomSheetBinding::inflate),
    UiMainAdapter.MainAdapterListener {

    /**
     * Scoped to the activity, so the sheet and its host use the same view model instance.
     */
    private val singleRFIViewModel : SingleRFIViewModel by activityViewModels()

    private fun initUi() {
        binding?.apply {
            rfiReopenDone.setOnClickListener{
                // The text is passed on even when empty; nothing checks it.
                val comment=rfiReopenInput.text.toString()
                singleRFIViewModel.updateRFIStatus(RFIStatus.OPEN)
                singleRFIViewModel.createComment(comment)
                dismiss()
            }
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                singleRFIViewModel.dismissAction.collectLatest {
                    MTLogger.s("dismissAction: $it")
                    // Null means no dismiss signal yet, so nothing happens.
                    if (it == null)
                        return@collectLatest
                    if (it) {
                        dismiss()
                        // Resetting to false stops the same value from dismissing again when
                        // collection restarts after the sheet returns to STARTED.
                        singleRFIViewModel._dismissAction.value = false
                    }
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObserver()
    }
}
