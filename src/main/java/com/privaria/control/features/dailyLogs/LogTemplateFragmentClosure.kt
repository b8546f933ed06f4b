/*
 * Wraps the generated FragmentLogTemplateBinding.inflate in a function object, so it can be passed
 * wherever a binding factory taking inflater, parent and attach flag is expected.
 */
package com.privaria.control.features.dailyLogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.FragmentLogTemplateBinding

internal object LogTemplateFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLogTemplateBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLogTemplateBinding = FragmentLogTemplateBinding.inflate(inflater, container, attachToParent)
}
