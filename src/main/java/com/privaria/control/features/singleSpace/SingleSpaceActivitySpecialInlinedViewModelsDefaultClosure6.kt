/*
 * Function object that yields CreationExtras. It takes the optional producer's value when that is
 * non-null, and otherwise takes the activity's default creation extras.
 */
package com.privaria.control.features.singleSpace

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class SingleSpaceActivitySpecialInlinedViewModelsDefaultClosure6(
	private val extrasProducer: (() -> CreationExtras?)?,
	private val activity: ComponentActivity
) : () -> CreationExtras {

	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
	}
}
