/*
 * Supplies a function object that inflates the single-space screen's view binding from the layout
 * inflater it is given.
 */
package com.privaria.control.features.singleSpace

import android.view.LayoutInflater

import com.privaria.control.databinding.ActivitySingleSpaceBinding

internal object SingleSpaceActivityClosure : (LayoutInflater) -> ActivitySingleSpaceBinding {

	override fun invoke(p1: LayoutInflater) = ActivitySingleSpaceBinding.inflate(p1)
}
