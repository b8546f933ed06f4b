package com.privaria.control.features.createChecklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Proveedor de extras de creación para fragments.
 *
 * Este proveedor proporciona la creación extras necesarias para la creación de ViewModels en fragments.
 * Puede utilizar un proveedor de extras externos o obtener los extras de creación predeterminados de la actividad del fragmento.
 *
 * @param extrasProducer Proveedor de extras externos opcional.
 * @param fragment El fragmento para el cual se proporcionan los extras de creación.
 */
class CreateChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * Extras come from the activity, not the fragment, so the ViewModel is keyed to the activity's
     * SavedStateHandle and arguments. requireActivity() throws if the fragment is not attached.
     */
    override fun invoke(): CreationExtras {
        // A caller-supplied producer takes precedence; the activity's defaults are used only when
        // extrasProducer is null.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
