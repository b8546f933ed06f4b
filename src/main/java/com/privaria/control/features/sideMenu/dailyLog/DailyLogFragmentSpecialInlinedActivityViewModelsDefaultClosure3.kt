/*
 * Returns the hosting activity's default ViewModelProvider factory for building activity-scoped
 * view models. requireActivity throws if the fragment is detached.
 */
package com.privaria.control.features.sideMenu.dailyLog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DailyLogFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
