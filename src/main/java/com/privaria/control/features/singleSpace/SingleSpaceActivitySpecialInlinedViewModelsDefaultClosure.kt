/*
 * Function object that returns the activity's default ViewModelProvider.Factory on each call, so
 * the factory is read only when it is needed, not when the object is built.
 */
package com.privaria.control.features.singleSpace

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class SingleSpaceActivitySpecialInlinedViewModelsDefaultClosure(
	private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

	override fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	}
}
