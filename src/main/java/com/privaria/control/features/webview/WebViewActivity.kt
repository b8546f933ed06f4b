/*
 * Shows the page passed in the launching intent's "link" extra inside a WebView, with JavaScript,
 * DOM storage and pinch zoom enabled. Every link the page follows loads again in the same WebView
 * rather than leaving to another app. Load events and errors are only logged. The back button
 * walks the WebView's history before closing the activity.
 */
package com.privaria.control.features.webview

import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.databinding.ActivityWebViewBinding
import com.privaria.control.utils.MTLogger

class WebViewActivity : CTRLBaseActivity<ActivityWebViewBinding>(ActivityWebViewBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extras, or no "link" string, the WebView stays unconfigured and blank.
        val extras = intent.extras
        extras?.let {
            val link = it.getString("link")
            MTLogger.s("WebViewActivity link: $link")
            if (link != null) {
                binding.webview.settings.javaScriptEnabled = true
                binding.webview.settings.domStorageEnabled = true
                binding.webview.settings.databaseEnabled = true
                // Together with useWideViewPort, this lays pages out for a wide viewport and zooms
                // out to fit the screen width.
                binding.webview.settings.loadWithOverviewMode = true
                binding.webview.settings.useWideViewPort = true
                binding.webview.settings.builtInZoomControls = true
                // Pinch zoom stays available while the on-screen zoom buttons are hidden.
                binding.webview.settings.displayZoomControls = false
                binding.webview.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        webView: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // Returning true tells the WebView that the app handled the navigation,
                        // and loading the URL here keeps it inside this WebView.
                        webView?.loadUrl(request?.url.toString())
                        return true
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        MTLogger.s("webView onPageStarted")
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        MTLogger.s("webView onPageFinished")
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        MTLogger.s("webView onReceivedError: $error")
                    }

                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?
                    ) {
                        MTLogger.s("webView onReceivedHttpError: $errorResponse")
                    }

                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler,
                        error: SslError?
                    ) {
                        // The base WebViewClient cancels the load, so the page with the bad
                        // certificate is not shown; the dialog only informs the user.
                        super.onReceivedSslError(view, handler, error)
                        val builder: AlertDialog.Builder = AlertDialog.Builder(this@WebViewActivity)
                        // This text is shown exactly as written, not looked up as a string
                        // resource.
                        var message = "notification_error_ssl_cert_invalid"
                        builder.setMessage(message)
                        // The only button just dismisses the dialog and does nothing further to
                        // the page.
                        builder.setNegativeButton("cancel") { dialog, which -> dialog.dismiss() }
                        val dialog: AlertDialog = builder.create()
                        dialog.show()
                    }
                }
                binding.webview.loadUrl(link)
            }
        }
    }

    override fun onBackPressed() {
        // Back first steps through the pages visited in this WebView. Only once no history is left
        // does it fall back to the base activity's behavior.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
