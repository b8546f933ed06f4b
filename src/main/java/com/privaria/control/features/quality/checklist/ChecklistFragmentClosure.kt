/*
 * Adapts the generated view-binding inflater to a plain function type, so the checklist fragment
 * can take it as its binding factory.
 */
package com.privaria.control.features.quality.checklist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.FragmentChecklistBinding

/** Reference to [FragmentChecklistBinding.inflate], used to create the fragment's binding. */
internal object ChecklistFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentChecklistBinding {
    /**
     * Passes all three arguments through unchanged; attachToParent decides whether the inflated
     * root is added to container.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentChecklistBinding = FragmentChecklistBinding.inflate(inflater, container, attachToParent)
}
