package com.privaria.control.features.createChecklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Proveedor de fábrica de ViewModels predeterminado para fragments.
 *
 * Este proveedor proporciona una fábrica de ViewModels predeterminada para fragmentos,
 * obtenida del proveedor de fábrica de ViewModels de la actividad asociada al fragmento.
 *
 * @param fragment El fragmento para el cual se proporciona la fábrica de ViewModels.
 */
class CreateChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Built again on every call, so the factory reflects whatever the activity currently reports.
     * Matches the activity-scoped extras above.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when called before attach or after detach.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
