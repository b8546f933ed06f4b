package com.privaria.control.features.bottomsheet.editDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class EditIssueDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {

    // Falls back to the activity's default extras when no producer is given or it yields none
    public override fun invoke(): CreationExtras {
        // A producer that returns null falls through to the activity defaults, the same as having
        // no producer.
        if (this.extrasProducer != null) {
            val produced: CreationExtras? = extrasProducer.invoke()
            if (produced != null) {
                return produced
            }
        }

        // Throws if the fragment is not attached to an activity at call time.
        return this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
