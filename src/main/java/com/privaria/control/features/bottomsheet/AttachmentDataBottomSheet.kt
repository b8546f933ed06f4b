/*
 * Shows the details of an image attachment in a bottom sheet, read from a view model shared with
 * the hosting activity. Once the view exists, it starts collecting the view model's image-data
 * flow and then asks the view model to initialise that data. Each non-null emission fills the
 * sheet: optional fields reveal and fill their views only when present, while the from/to layout
 * is always filled.
 */
package com.privaria.control.features.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.BottomSheetAttachmentDataBinding
import com.privaria.control.features.fullImage.FullImageViewModel
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.show
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AttachmentDataBottomSheet : CTRLBaseBottomSheetDialog<BottomSheetAttachmentDataBinding>(BottomSheetAttachmentDataBinding::inflate) {

    /**
     * Scoped to the activity, so this sheet reads the same view model instance that other
     * fragments of that activity use.
     */
    private val fullImageViewModel by activityViewModels<FullImageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObserver()
        fullImageViewModel.initFullImageData()
    }

    private fun initUi() {
        binding?.run {
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the sheet is at least STARTED and restarts when it
                // returns there; collectLatest cancels an unfinished handling when a newer value
                // arrives, and null values are skipped.
                fullImageViewModel.fullImageData.collectLatest { data ->
                    MTLogger.s("dailyLogViewModel collector: $data")
                    binding?.run {
                        data?.let { fullImageData -> handleImageData(fullImageData) }
                    }
                }
            }
        }
    }

    /**
     * Views are only ever shown here, never hidden, so a field that later becomes null keeps its
     * earlier content.
     */
    private fun handleImageData(fullImageData: FullImageViewModel.FullImageData) {
        binding?.apply {
            fullImageData.title?.let { title ->
                imageDataTitle.show()
                imageDataTitle.text = title
            }
            fullImageData.status?.let { status ->
                imageDataStatus.show()
                imageDataStatus.setStatus(status)
            }
            fullImageData.description?.let { description ->
                imageDataDescription.show()
                imageDataDescription.text = description
            }
            fullImageData.icon?.let { icon ->
                imageDataIcon.show()
                imageDataIcon.setImageResource(icon)
            }
            fullImageData.progress?.let { progress ->
                imageDataSeekBar.show()
                imageDataSeekBar.progress = progress
            }
            // Called on every emission, passing each from/to value even when it is null.
            imageDataToFromLayout.initFromToLayout(
                fullImageData.fromThumbnail,
                fullImageData.fromCompanyName,
                fullImageData.fromName,
                fullImageData.toThumbnail,
                fullImageData.toCompanyName,
                fullImageData.toName
            )
            // Writes the same view as description after it, so spannable text replaces a plain
            // description when both are set.
            fullImageData.spannableText?.let { spannableText ->
                imageDataDescription.show()
                imageDataDescription.text = spannableText
            }
        }
    }
}
