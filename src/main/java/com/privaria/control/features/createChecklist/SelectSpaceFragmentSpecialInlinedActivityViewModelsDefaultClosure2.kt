/*
 * Supplies CreationExtras when a fragment looks up a ViewModel scoped to its activity.
 */
package com.privaria.control.features.createChecklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SelectSpaceFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment,
) : () -> CreationExtras {
  /**
   * A supplied producer takes precedence; otherwise requireActivity throws if the fragment is
   * detached.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
