/*
 * Handles each FullSpace value emitted by a flow. A non-null value puts the space name and its
 * parent's name into the activity header, then sets the view model's space flow to null. Null
 * values change nothing.
 */
package com.privaria.control.features.singleSpace

import com.privaria.control.models.enteties.FullSpace
import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.flow.FlowCollector

internal class SingleSpaceActivityInitObserversClosure1x1(
		private val singleSpaceActivity: SingleSpaceActivity
) : FlowCollector<FullSpace?> {
	override suspend fun emit(value: FullSpace?) {
		MTLogger.s("space data: $value")
		if (value != null) {
			singleSpaceActivity.binding.singleSpaceActivityHeader.setHeaderText(
					value.space.name,
					value.parent?.name ?: ""
			)

			singleSpaceActivity.singleSpaceViewModel._spaceFlow.value = null
		}
	}
}
