package com.privaria.control.features.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.databinding.ActivityFileViewBinding
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.ToastUtils
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Shows a remote file: downloads it into the cache (FileViewViewModel), then shows a PDF in the
 * PDF viewer or an image in the zoomable image view.
 *
 * Extras: "link" (the file's URL), "mimeType" (e.g. "image/jpeg"; anything else is read as a
 * PDF), and "shouldCapture": with it the capture button saves what is on screen as an image and
 * returns its uri as "imagePath" with RESULT_OK (a plan picked for a new issue).
 */
@AndroidEntryPoint(CTRLBaseActivity::class)
class FileViewActivity : Hilt_FileViewActivity<ActivityFileViewBinding>(ActivityFileViewBinding::inflate) {

    private val fileViewViewModel: FileViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val link = intent.getStringExtra("link")
        val mimeType = intent.getStringExtra("mimeType")
        val shouldCapture = intent.getBooleanExtra("shouldCapture", false)
        MTLogger.s("FileViewActivity link: $link, mimeType: $mimeType, shouldCapture: $shouldCapture")

        initUi(shouldCapture)
        initObservers()

        // Without a link nothing is downloaded and the screen stays empty.
        link?.let {
            fileViewViewModel.downloadAndCachePdf(this, it, mimeType)
        }
    }

    private fun initUi(shouldCapture: Boolean) {
        binding.pdfView.gone()
        binding.jpegView.gone()
        if (shouldCapture) {
            binding.pdfViewCapture.show()
            binding.pdfViewCapture.setOnClickListener { captureAndFinish() }
        } else {
            binding.pdfViewCapture.gone()
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                fileViewViewModel.downloadComplete.collectLatest { fileResult ->
                    MTLogger.s("downloadComplete: $fileResult")
                    // Null until the download has finished.
                    fileResult?.let { showFile(it) }
                }
            }
        }
        // A failed download shows nothing, so the failure is said once.
        fileViewViewModel.errorEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { ToastUtils.showToast(this, getString(R.string.loading_failed)) }
        }
    }

    private fun showFile(fileResult: FileViewViewModel.FileResult) {
        if (fileResult.fileType == "pdf") {
            binding.jpegView.gone()
            binding.pdfView.show()
            binding.pdfView.fromUri(fileResult.uri)
                .onError { MTLogger.s("pdfView onError: $it") }
                .load()
        } else {
            binding.pdfView.gone()
            binding.jpegView.show()
            binding.jpegView.setImageURI(fileResult.uri)
        }
    }

    /**
     * Saves the shown page or image as a JPEG in the cache and returns its file uri to the caller.
     */
    private fun captureAndFinish() {
        val shownView = if (binding.jpegView.isShown) binding.jpegView else binding.pdfView
        // Nothing is captured before the file is shown.
        if (shownView.width == 0 || shownView.height == 0) return
        val bitmap = shownView.drawToBitmap()
        val file = File(cacheDir, "capture_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val imagePath = Uri.fromFile(file).toString()
        MTLogger.s("captured: $imagePath")
        setResult(RESULT_OK, Intent().putExtra("imagePath", imagePath))
        finish()
    }

    override fun onDestroy() {
        fileViewViewModel.cancelDownload()
        super.onDestroy()
    }
}
