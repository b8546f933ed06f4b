package com.privaria.control.features.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras from [extrasProducer], falling back to the
 * default creation extras of the host activity.
 */
class NotificationsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * A non-null producer result wins; a null producer or a producer returning null falls back to
     * activity defaults.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
