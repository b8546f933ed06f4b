/*
 * Function object that returns the activity's ViewModelStore on each call, looking up the store
 * only when a view model is requested.
 */
package com.privaria.control.features.singleSpace

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class SingleSpaceActivitySpecialInlinedViewModelsDefaultClosure2(
	private val activity: ComponentActivity
) : () -> ViewModelStore {

	override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}
