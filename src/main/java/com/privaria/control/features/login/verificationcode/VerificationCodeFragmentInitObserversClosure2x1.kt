/*
 * Collects the view model's timeLeft countdown and, for each tick, turns the resend view into a
 * plain label that does nothing when tapped.
 */
package com.privaria.control.features.login.verificationcode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class VerificationCodeFragmentInitObserversClosure2x1(
    private val fragment: VerificationCodeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loginViewModel.timeLeft.collectLatest {
            // For example, 30 displays "wait for 30 sec"; assigning a plain String also drops the
            // bold blue spans set by the isTimeDone observer.
            fragment.binding?.verificationResendCode?.text = "wait for $it sec"
            // Resending does nothing while the countdown is running
            fragment.binding?.verificationResendCode?.setOnClickListener { }
        }
    }
}
