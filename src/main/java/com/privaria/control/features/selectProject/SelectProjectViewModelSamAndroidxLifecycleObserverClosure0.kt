/*
 * Adapts a Kotlin function to a lifecycle Observer, forwarding each changed value to that
 * function.
 */
package com.privaria.control.features.selectProject

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SelectProjectViewModelSamAndroidxLifecycleObserverClosure0<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

	/**
	 * Two adapters compare equal when the other is also an Observer and FunctionAdapter wrapping
	 * an equal delegate; hashCode uses the same delegate so both stay consistent.
	 */
	override fun equals(other: Any?): Boolean =
		if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

	override fun getFunctionDelegate(): Function<*> = function

	override fun hashCode(): Int = getFunctionDelegate().hashCode()

	override fun onChanged(value: T) = function(value)
}
