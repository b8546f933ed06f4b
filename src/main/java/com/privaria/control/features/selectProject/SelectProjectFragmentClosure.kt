/*
 * Wraps the generated binding's static inflate call in a three-argument function object, so the
 * select-project view binding can be built wherever a function is expected.
 */
package com.privaria.control.features.selectProject

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.FragmentSelectProjectBinding

// Binding inflater passed as FragmentSelectProjectBinding::inflate
internal object SelectProjectFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectProjectBinding {

    override fun invoke(p0: LayoutInflater, group: ViewGroup?, z: Boolean): FragmentSelectProjectBinding {
        // All arguments pass through unchanged; z decides whether the inflated root is attached to
        // group.
        return FragmentSelectProjectBinding.inflate(p0, group, z)
    }
}
