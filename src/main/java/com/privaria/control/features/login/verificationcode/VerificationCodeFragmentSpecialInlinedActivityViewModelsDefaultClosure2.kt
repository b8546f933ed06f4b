/*
 * Gives the creation extras for a view model: the producer's result when a producer is set and
 * returns non-null, otherwise the host activity's default extras.
 */
package com.privaria.control.features.login.verificationcode

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class VerificationCodeFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
