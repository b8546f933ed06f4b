/*
 * Produces creation extras for an activity-scoped view model. It prefers the given producer's
 * result and falls back to the activity defaults.
 */
package com.privaria.control.features.quality.issues

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class IssuesFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: Function0<CreationExtras>?,
    private val `fragment`: Fragment
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The fallback also applies when the producer is present but returns null.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
