/*
 * Gives the fragment's activity-scoped view models the host activity's default factory, so they
 * are built the same way the activity would build them.
 */
package com.privaria.control.features.syncStatus

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the parent activity's default ViewModelProvider.Factory.
 */
class SyncStatusFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * Throws IllegalStateException if called before the fragment is attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
