/*
 * Function object that returns the activity's default ViewModelProvider.Factory each time it is
 * invoked, so the factory is read only when it is needed.
 */
package com.privaria.control.features.singleSpace

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class SingleSpaceActivitySpecialInlinedViewModelsDefaultClosure4(
	private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

	override fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	}
}
