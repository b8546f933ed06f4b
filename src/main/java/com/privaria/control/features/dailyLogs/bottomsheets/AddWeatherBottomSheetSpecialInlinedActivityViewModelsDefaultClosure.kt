/*
 * Supplies the host activity's ViewModelStore, so the view models it provides are shared at
 * activity scope.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddWeatherBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity() throws IllegalStateException if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
