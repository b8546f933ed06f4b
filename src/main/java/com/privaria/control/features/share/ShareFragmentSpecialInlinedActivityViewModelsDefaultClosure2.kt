/*
 * Chooses the CreationExtras for creating a view model, preferring the supplied producer over the
 * host activity's defaults.
 */
package com.privaria.control.features.share

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ShareFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer means the activity's defaults are used, and requireActivity throws when
        // the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
