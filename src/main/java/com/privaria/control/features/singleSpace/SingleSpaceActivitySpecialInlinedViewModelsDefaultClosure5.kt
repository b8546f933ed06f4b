/*
 * Function object that hands back the activity's ViewModelStore on each call, so the store is
 * fetched only when a view model is looked up.
 */
package com.privaria.control.features.singleSpace

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class SingleSpaceActivitySpecialInlinedViewModelsDefaultClosure5(
	private val activity: ComponentActivity
) : () -> ViewModelStore {

	override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}
