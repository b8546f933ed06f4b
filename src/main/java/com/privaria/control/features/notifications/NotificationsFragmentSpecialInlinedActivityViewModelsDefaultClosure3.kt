package com.privaria.control.features.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default view model provider factory of the host activity.
 */
class NotificationsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Always the activity's factory, matching the activity-scoped store so creation resolves
     * consistently.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
