/*
 * Supplies the issues binding inflater as a function value, passing the inflater, optional parent
 * and attach flag straight to FragmentIssuesBinding.inflate.
 */
package com.privaria.control.features.quality.issues

import android.view.LayoutInflater
import android.view.ViewGroup

import com.privaria.control.databinding.FragmentIssuesBinding

internal object IssuesFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentIssuesBinding {
    override fun invoke(p0: LayoutInflater, group: ViewGroup?, z: Boolean): FragmentIssuesBinding =
        FragmentIssuesBinding.inflate(p0, group, z)
}
