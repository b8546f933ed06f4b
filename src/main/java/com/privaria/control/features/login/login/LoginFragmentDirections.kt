/*
 * Defines the navigation actions from the login screen, one for the country selection screen and
 * one for the verification code screen; each call returns directions built from an action ID.
 */
package com.privaria.control.features.login.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.privaria.control.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToCountrySelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_CountrySelectionFragment)

        fun actionLoginFragmentToVerificationCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_verificationCodeFragment)
    }
}
