/*
 * Returns the host activity's default ViewModelProvider.Factory for building view models;
 * requireActivity throws when no activity is attached.
 */
package com.privaria.control.features.login.verificationcode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class VerificationCodeFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
