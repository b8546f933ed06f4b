/*
 * Returns the activity's ViewModelStore, so view models looked up with it are activity-scoped, not
 * fragment-scoped.
 */
package com.privaria.control.features.sideMenu.dailyLog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DailyLogFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
