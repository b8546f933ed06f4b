/*
 * Wraps the generated view-binding inflate call in a reusable function object that takes an
 * inflater, an optional parent and an attach flag, and returns the single-inspection fragment
 * binding.
 */
package com.privaria.control.features.singleInspection

import android.view.LayoutInflater
import android.view.ViewGroup

import com.privaria.control.databinding.FragmentSingleInspectionBinding

internal object SingleInspectionFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSingleInspectionBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentSingleInspectionBinding = FragmentSingleInspectionBinding.inflate(
        inflater,
        container,
        attachToRoot,
    )
}
