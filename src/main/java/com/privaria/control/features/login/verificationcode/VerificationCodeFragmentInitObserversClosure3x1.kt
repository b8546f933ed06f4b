/*
 * Collects isTimeDone and, once it is true, restyles the resend view as a bold blue link whose
 * click requests a new code and shows a confirmation toast. It works in turn with the timeLeft
 * observer, which replaces this text and click handler again on the next countdown tick.
 */
package com.privaria.control.features.login.verificationcode

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.privaria.control.R
import com.privaria.control.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class VerificationCodeFragmentInitObserversClosure3x1(
    private val fragment: VerificationCodeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loginViewModel.isTimeDone.collectLatest {
            // A false value changes nothing, so the view keeps the countdown label.
            if (it) {
                val builder = SpannableStringBuilder(fragment.getString(R.string.verification_resend_code))
                // Both spans cover the whole string, from 0 to its length.
                builder.setSpan(
                    ForegroundColorSpan(Color.BLUE),
                    0, builder.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0, builder.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                fragment.binding?.verificationResendCode?.text = builder
                fragment.binding?.verificationResendCode?.setOnClickListener {
                    fragment.loginViewModel.getCode()
                    // The toast is shown as soon as getCode returns, whatever the outcome of the
                    // request.
                    ToastUtils.showToast(
                        fragment.requireContext(),
                        fragment.resources.getString(R.string.verification_code_sent)
                    )
                }
            }
        }
    }
}
