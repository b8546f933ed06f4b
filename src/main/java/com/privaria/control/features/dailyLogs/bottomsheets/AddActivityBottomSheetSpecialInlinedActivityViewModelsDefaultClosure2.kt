/*
 * Provides CreationExtras for creating view models: the given producer's result when one is set,
 * else the host activity's default extras.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AddActivityBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras by {
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
