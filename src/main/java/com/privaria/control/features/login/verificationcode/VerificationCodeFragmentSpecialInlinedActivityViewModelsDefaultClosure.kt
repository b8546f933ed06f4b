/*
 * Returns the host activity's ViewModelStore, so view models are scoped to the activity;
 * requireActivity throws when no activity is attached.
 */
package com.privaria.control.features.login.verificationcode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class VerificationCodeFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
