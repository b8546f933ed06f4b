package com.privaria.control.features.share

import com.bumptech.glide.Glide
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Shows the downloaded file (image or pdf) once the file view model reports it as complete.
internal class ShareFragmentInitObserversClosure3x1(
    private val fragment: ShareFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels work for an earlier result when a newer one arrives, so only the
        // latest file is shown.
        fragment.fileViewModel.downloadComplete.collectLatest { fileResult ->
            MTLogger.s("downloadComplete -> fileResult: $fileResult")
            // A null result means nothing has finished yet; the view stays as it is until a
            // non-null value arrives.
            if (fileResult != null) {
                // Binding is null once the view is destroyed, so a late result changes nothing.
                fragment.binding?.apply {
                    sharePb.gone()
                    shareText.gone()

                    // Only "image" and "pdf" get a viewer and a share action; any other type just
                    // hides the progress and shows the button.
                    if (fileResult.fileType == "image") {
                        shareJpegView.show()
                        Glide.with(fragment.requireContext()).load(fileResult.uri).into(shareJpegView)
                        shareBtn.setOnClickListener {
                            fragment.sharePdfFile(fileResult.uri, "image/*")
                        }
                    } else if (fileResult.fileType == "pdf") {
                        sharePdfView.show()
                        sharePdfView.fromUri(fileResult.uri)
                            .enableSwipe(true)
                            .enableDoubletap(true)
                            .load()
                        shareBtn.setOnClickListener {
                            fragment.sharePdfFile(fileResult.uri)
                        }
                    }

                    shareBtn.show()
                }
            }
        }
    }
}
