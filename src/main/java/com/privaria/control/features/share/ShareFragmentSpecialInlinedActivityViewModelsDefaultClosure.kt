package com.privaria.control.features.share

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ShareFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    /**
     * Resolves to the activity's store, so the view model is shared with the activity and every
     * fragment in it.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
