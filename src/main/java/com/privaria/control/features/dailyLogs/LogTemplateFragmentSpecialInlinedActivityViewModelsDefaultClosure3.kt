/*
 * Lazily yields the activity's default factory for creating view models.
 */
package com.privaria.control.features.dailyLogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of the fragment's activity.
 */
class LogTemplateFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment): (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // Read on every invoke, so this throws if the fragment is detached at that moment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
