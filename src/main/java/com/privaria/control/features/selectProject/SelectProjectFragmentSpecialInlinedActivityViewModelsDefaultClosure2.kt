/*
 * Produces creation extras for a view model: the given producer's result when a producer exists
 * and returns non-null, otherwise the host activity's default extras.
 */
package com.privaria.control.features.selectProject

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SelectProjectFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
	private val extrasProducer: (() -> CreationExtras?)?,
	private val fragment: Fragment
) : () -> CreationExtras {
	override fun invoke(): CreationExtras =
		extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
