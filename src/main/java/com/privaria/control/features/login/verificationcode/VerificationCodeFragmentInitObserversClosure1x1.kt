/*
 * Suspending block that collects the view model's isCodeValid flow and hands each value to a
 * VerificationCodeFragmentInitObserversClosure1x1x1 built on the same fragment.
 */
package com.privaria.control.features.login.verificationcode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class VerificationCodeFragmentInitObserversClosure1x1(
    private val fragment: VerificationCodeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handler still running for an older value when a newer one
        // arrives.
        fragment.loginViewModel.isCodeValid.collectLatest(
            VerificationCodeFragmentInitObserversClosure1x1x1(fragment)
        )
    }
}
