package com.privaria.control.features.createFeatureItem.takePicture

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 *
 * Provider function to obtain the CreationExtras for the ViewModel creation.
 * If an `extrasProducer` is provided, it will use that to retrieve the extras.
 * If the extras are absent, it will fall back to the default
 * `CreationExtras` from the associated `FragmentActivity`.
 *
 * @param extrasProducer A lambda function that produces CreationExtras, or null if not available.
 * @param fragment The Fragment instance from which to obtain the default extras.
 * @return The CreationExtras used for creating the ViewModel.
 */
class TakePictureFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A non-null producer always wins; the activity's default extras are used only when the
     * producer is null or returns null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
