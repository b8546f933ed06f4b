/*
 * Returns the hosting activity's default ViewModel factory for the stored fragment, looked up each
 * time it is called.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddEquipmentBottomSheetSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) :
  () -> ViewModelProvider.Factory {

  /**
   * Throws if the fragment is not attached to an activity at call time.
   */
  override fun invoke(): ViewModelProvider.Factory =
    fragment.requireActivity().defaultViewModelProviderFactory
}
