/*
 * Contract for one layout mode: apply shows views, and executeActions does nothing by default.
 */
package com.privaria.control.features.createFeatureItem.takePicture

import com.privaria.control.databinding.FragmentTakePictureBinding

interface LayoutStyleStrategy {
    fun apply(binding: FragmentTakePictureBinding)
    fun executeActions(fragment: TakePictureFragment, binding: FragmentTakePictureBinding) {}
}
