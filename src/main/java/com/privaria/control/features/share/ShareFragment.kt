/*
 * Shows the progress of a file export. When the activity-shared ShareViewModel emits a file URL,
 * it passes the URL to FileViewViewModel, which downloads and caches the file. Errors from either
 * view model go to ShareViewModel's error flow and end in a "loading failed" message. sharePdfFile
 * hands a ready URI to the system share chooser.
 */
package com.privaria.control.features.share

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.databinding.FragmentShareBinding
import com.privaria.control.features.webview.FileViewViewModel
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class ShareFragment :
    Hilt_ShareFragment<FragmentShareBinding>(FragmentShareBinding::inflate) {

    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * and survives recreation of this fragment.
     */
    val shareViewModel: ShareViewModel by activityViewModels()
    val fileViewModel: FileViewViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() {
        binding?.apply {

        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops the handling of an older emission when a newer one arrives.
                // A null emission or a null url triggers no download.
                shareViewModel.pdfAction.collectLatest { pdfUrl ->
                    MTLogger.s("pdfAction: $pdfUrl")
                    pdfUrl?.url?.let {
                        fileViewModel.downloadAndCachePdf(requireContext(), it, pdfUrl.mimeType)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                shareViewModel.error.collectLatest { error ->
                    MTLogger.s("error: $error")
                    error?.let {
                        binding?.sharePb?.gone()
                        binding?.shareText?.text = getString(R.string.loading_failed)
                        // Setting the error back to null consumes it, so the same error is handled
                        // only once.
                        shareViewModel._error.value = null
                    }
                }
            }
        }
        // A failed download of the exported file goes through the same error path.
        fileViewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { shareViewModel._error.value = true }
        }

        lifecycleScope.launch {
            // This uses the fragment's own lifecycleScope rather than the view's, so it stays
            // active until the fragment itself is destroyed.
            repeatOnLifecycle(Lifecycle.State.STARTED, ShareFragmentInitObserversClosure3x1(this@ShareFragment))
        }
    }

    fun sharePdfFile(uri: Uri, mimeType: String = "application/pdf") {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, uri)
            // This lets the receiving app read the content URI without holding its own permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val intent = Intent.createChooser(shareIntent, "Share File")
        requireContext().startActivity(intent)
    }
}
