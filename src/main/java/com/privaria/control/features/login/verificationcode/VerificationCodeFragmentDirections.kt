/*
 * Supplies the navigation action from the verification code screen back to the login screen, as
 * directions that carry no arguments.
 */
package com.privaria.control.features.login.verificationcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privaria.control.R

class VerificationCodeFragmentDirections private constructor() {
    companion object {
        fun actionVerificationCodeFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_verificationCodeFragment_to_loginFragment)
    }
}
