package com.privaria.control.features.login.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's [ViewModelStore] for activity-scoped view models.
 */
class LoginFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Throws if the fragment is not attached, so call only after attachment; every call reads the
     * current activity's store.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
