/*
 * Implements a three-argument function type by passing every argument unchanged to
 * FragmentTakePictureBinding.inflate, so binding creation can be handed over as a value wherever
 * such a function is expected.
 */
package com.privaria.control.features.createFeatureItem.takePicture

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.FragmentTakePictureBinding

// Inflates the fragment's view binding (FragmentTakePictureBinding::inflate).
internal object TakePictureFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentTakePictureBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentTakePictureBinding {
        return FragmentTakePictureBinding.inflate(p1, p2, p3)
    }

}
