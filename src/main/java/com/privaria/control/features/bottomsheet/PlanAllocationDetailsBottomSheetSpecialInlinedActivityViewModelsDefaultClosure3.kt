package com.privaria.control.features.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

    /**
     * Internal class for implementation detail of [activityViewModels].
     *
     * @suppress
     */
    class PlanAllocationDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
        /**
         * Returns the default [ViewModelProvider.Factory] of the activity associated with this fragment.
         */
        override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
    }
