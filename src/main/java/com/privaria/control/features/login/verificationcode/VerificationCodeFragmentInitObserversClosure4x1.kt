/*
 * Collects the nullable showPb flow, logs every value, and shows or hides the progress bar to
 * match it.
 */
package com.privaria.control.features.login.verificationcode

import androidx.core.view.isVisible
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class VerificationCodeFragmentInitObserversClosure4x1(
    private val fragment: VerificationCodeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loginViewModel.showPb.collectLatest {
            MTLogger.s("showPb: $it")
            // Null leaves visibility unchanged; true shows the bar, and false sets it to GONE
            // through isVisible.
            it?.let {
                fragment.binding?.verificationPb?.isVisible = it
            }
        }
    }
}
