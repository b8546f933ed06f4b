/*
 * Turns the checklist screen's generated binding inflate call into a function value for any caller
 * that expects a (LayoutInflater, ViewGroup?, Boolean) factory.
 */
package com.privaria.control.features.createChecklist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.FragmentCreateChecklistBinding

internal object CreateChecklistFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateChecklistBinding {

    /**
     * All three arguments pass through unchanged.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCreateChecklistBinding =  FragmentCreateChecklistBinding.inflate(inflater, container, attachToRoot)

}
