/*
 * Shows a full-screen dialog with fixed terms text in which the phrase "Privacy Policy" is
 * coloured blue. Tapping the body text starts FileViewActivity with a document address passed as
 * the "link" extra. Tapping "I Agree" reports the agreement to the activity-scoped
 * SelectProjectViewModel and then closes the dialog.
 */
package com.privaria.control.features.dialogs

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.fragment.app.activityViewModels

import com.privaria.control.R
import com.privaria.control.databinding.DialogCommonBinding
import com.privaria.control.features.selectProject.SelectProjectViewModel
import com.privaria.control.features.webview.FileViewActivity
import com.quabevel.monkeytechcore.base_classes.MTBaseDialog

class TermsDialog : MTBaseDialog<DialogCommonBinding>(DialogCommonBinding::inflate) {
    /**
     * activityViewModels returns the instance scoped to the hosting activity, so the agreement is
     * reported to the same view model that the activity and its other fragments share.
     */
    private val selectProjectViewModel by activityViewModels<SelectProjectViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the full-screen style
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        binding?.apply {
            commonDialogTitleTextView.setText("Terms and Conditions")
            val text =
                "I agree to the Terms and Conditions and the Privacy Policy [Link]. I understand and confirm that the platform is not designed to provide alerts on safety matters. If such alerts are provided, they should be delivered by other means to the applicable persons. \n" +
                        "I understand that the platform is only a utility tool, and the user must rely on other sources and take care of an appropriate backup, and not rely on the platform alone with relation to any information and alerts, including but not limited to, alerts or warnings required under the law.\n"
            val spannable = SpannableString(text).apply {
                // The span starts at the first index of "Privacy Policy" and ends 14 characters
                // later, the phrase's length. EXCLUSIVE_EXCLUSIVE keeps the colour from spreading
                // to text inserted at either edge.
                setSpan(
                    ForegroundColorSpan(Color.BLUE),
                    text.indexOf("Privacy Policy"),
                    text.indexOf("Privacy Policy") + "Privacy Policy".length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            commonDialogBodyTextView.setText(spannable)
            commonDialogPositiveButton.setText("I Agree")
            // The listener sits on the whole text view, so a tap anywhere in the body opens the
            // document, not only a tap on the blue phrase.
            commonDialogBodyTextView.setOnClickListener {
                openLink()
            }
            commonDialogPositiveButton.setOnClickListener {
                // The view model is told before dismiss(), while the fragment is still attached
                // and can reach the activity-scoped instance.
                selectProjectViewModel.onTermsAgreed()
                dismiss()
            }
        }
    }

    private fun openLink() {
        // open FileViewActivity
        val intent = Intent(requireContext(), FileViewActivity::class.java).apply {
            // The address is sent as a string extra under the key "link", so the receiving
            // activity has to read that same key.
            putExtra(
                "link",
                "https://docs.example/files/terms.pdf"
            )
        }
        startActivity(intent)
    }
}
