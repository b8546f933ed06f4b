package com.privaria.control.features.singleIssue

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras if present, otherwise the hosting activity's default ones.
 */
class SingleIssueFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or a producer that returns null, both fall back to the activity's
        // defaults.
        extrasProducer?.invoke()?.let { return it }
        // requireActivity throws when the fragment is detached, so resolve only while attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
