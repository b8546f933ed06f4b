/*
 * Function object that supplies CreationExtras. It uses the optional producer's result when a
 * producer exists and returns non-null, and falls back to the activity's default creation extras
 * otherwise.
 */
package com.privaria.control.features.singleSpace

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class SingleSpaceActivitySpecialInlinedViewModelsDefaultClosure3(
	private val extrasProducer: (() -> CreationExtras?)?,
	private val activity: ComponentActivity
) : () -> CreationExtras {

	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
	}
}
