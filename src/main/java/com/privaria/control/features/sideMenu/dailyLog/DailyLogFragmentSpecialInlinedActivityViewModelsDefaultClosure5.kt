/*
 * Picks creation extras for activity-scoped view models. It prefers the supplied producer and
 * falls back to the activity's defaults only when the producer is null.
 */
package com.privaria.control.features.sideMenu.dailyLog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DailyLogFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
