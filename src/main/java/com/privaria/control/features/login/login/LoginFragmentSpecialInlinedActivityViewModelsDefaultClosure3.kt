/*
 * Returns the hosting activity's default factory on each call, which throws IllegalStateException
 * if the fragment is not attached to an activity.
 */
package com.privaria.control.features.login.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting activity's default [ViewModelProvider.Factory].
 */
class LoginFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
