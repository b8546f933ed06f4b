/*
 * Collects autoCodeResult and forwards each non-null value to the fragment's setVerificationCode.
 */
package com.privaria.control.features.login.verificationcode

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class VerificationCodeFragmentInitObserversClosure5x1(
    private val fragment: VerificationCodeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loginViewModel.autoCodeResult.collectLatest {
            // Only the presence of a value is logged, never the code itself.
            MTLogger.s("autoCodeResult received: ${it != null}")
            // Null emissions are skipped without touching the fragment.
            it?.let {
                fragment.setVerificationCode(it)
            }
        }
    }
}
