/*
 * Returns the host activity's default factory used to build an activity-scoped view model for this
 * fragment.
 */
package com.privaria.control.features.quality.issues

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class IssuesFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val `fragment`: Fragment
) : Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached.
        val factoryPromise: ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
        return factoryPromise
    }
}
