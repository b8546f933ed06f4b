/*
 * Wraps FragmentPlansBinding.inflate as a function object over inflater, optional parent and
 * attach flag, usable wherever a binding factory lambda is expected.
 */
package com.privaria.control.features.docs.plans

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.FragmentPlansBinding

internal object PlansFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlansBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, asParent: Boolean): FragmentPlansBinding {
        return FragmentPlansBinding.inflate(inflater, parent, asParent)
    }
}
