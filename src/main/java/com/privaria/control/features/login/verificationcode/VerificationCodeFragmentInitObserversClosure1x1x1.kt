package com.privaria.control.features.login.verificationcode

import androidx.core.view.isVisible
import com.privaria.control.utils.MTLogger

internal class VerificationCodeFragmentInitObserversClosure1x1x1(
    private val fragment: VerificationCodeFragment
) : suspend (Boolean) -> Unit {

    /**
     * A valid code hides the error line and moves login on to project selection; a wrong one
     * shows the error line and the user stays on this step.
     */
    override suspend fun invoke(isValid: Boolean) {
        MTLogger.s("isCodeValid: $isValid")
        fragment.binding?.verificationCodeError?.isVisible = !isValid
        if (isValid) {
            // Only a valid code moves on. After a wrong code the boxes keep what was typed.
            fragment.loginViewModel.startSelectProject()
        }
    }
}
