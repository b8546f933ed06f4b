package com.privaria.control.features.bottomsheet.singleInspectionItem

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for the activity-scoped ViewModel.
 */
class EditSingleInspectionItemBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    // Falls back to the activity's default extras when no producer is given or it yields null
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
