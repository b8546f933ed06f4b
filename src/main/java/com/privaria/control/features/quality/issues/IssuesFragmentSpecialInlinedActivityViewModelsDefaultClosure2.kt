/*
 * Supplies creation extras for an activity-scoped view model. It uses the producer's result when
 * one is given, and otherwise the host activity's defaults.
 */
package com.privaria.control.features.quality.issues

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class IssuesFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: Function0<CreationExtras>?,
    private val `fragment`: Fragment
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // Falls back when the producer is null or returns null, and throws if the fragment is
        // detached.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
