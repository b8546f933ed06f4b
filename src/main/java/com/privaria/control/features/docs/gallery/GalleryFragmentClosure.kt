/*
 * Wraps FragmentGalleryBinding.inflate in a three-argument function object, so the binding
 * inflater can be passed around as a value.
 */
package com.privaria.control.features.docs.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.FragmentGalleryBinding

internal object GalleryFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGalleryBinding {
    override fun invoke(p0: LayoutInflater, group: ViewGroup?, z: Boolean): FragmentGalleryBinding {
        // The third argument decides whether the inflated root is attached to the parent.
        return FragmentGalleryBinding.inflate(p0, group, z)
    }
}
