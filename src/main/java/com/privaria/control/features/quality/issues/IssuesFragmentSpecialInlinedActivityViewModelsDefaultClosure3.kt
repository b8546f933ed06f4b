/*
 * Supplies the host activity's default ViewModelProvider.Factory for building view models that are
 * scoped to that activity.
 */
package com.privaria.control.features.quality.issues

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class IssuesFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val `fragment`: Fragment
) : Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment has no activity.
        val factoryPromise: ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
        return factoryPromise
    }
}
