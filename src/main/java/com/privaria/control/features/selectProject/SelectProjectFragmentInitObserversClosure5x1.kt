/*
 * Collects the view model's showPb flow for the given fragment.
 */
package com.privaria.control.features.selectProject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SelectProjectFragmentInitObserversClosure5x1(
	private val fragment: SelectProjectFragment
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// collectLatest cancels an unfinished handler call when a newer value arrives.
		fragment.selectProjectViewModel.showPb.collectLatest(SelectProjectFragmentInitObserversClosure5x1x1(fragment))
	}
}
