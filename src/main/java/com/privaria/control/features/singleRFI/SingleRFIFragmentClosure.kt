/*
 * Wraps the generated binding's inflate call in a singleton function object, so the fragment's
 * binding can be created through a plain function value.
 */
package com.privaria.control.features.singleRFI

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.FragmentSingleRfiBinding

/** Inflates the binding of [SingleRFIFragment], like `FragmentSingleRfiBinding::inflate`. */
internal object SingleRFIFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSingleRfiBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSingleRfiBinding =
        FragmentSingleRfiBinding.inflate(inflater, parent, attachToParent)
}
