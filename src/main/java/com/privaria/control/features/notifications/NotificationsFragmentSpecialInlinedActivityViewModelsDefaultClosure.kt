/*
 * Supplies the host activity's view model store, so view models resolved through it are shared
 * with that activity.
 */
package com.privaria.control.features.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NotificationsFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
