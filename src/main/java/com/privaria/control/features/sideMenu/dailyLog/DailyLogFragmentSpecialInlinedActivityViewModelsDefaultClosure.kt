/*
 * Returns the hosting activity's ViewModelStore, so view models resolved through it outlive this
 * fragment. requireActivity throws when the fragment is unattached.
 */
package com.privaria.control.features.sideMenu.dailyLog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DailyLogFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
