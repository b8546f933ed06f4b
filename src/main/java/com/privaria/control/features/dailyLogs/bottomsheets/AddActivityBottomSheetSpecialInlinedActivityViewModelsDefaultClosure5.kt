/*
 * Yields the producer's CreationExtras when a producer is given; with a null producer, falls back
 * to the host activity's default extras.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AddActivityBottomSheetSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras by {
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
