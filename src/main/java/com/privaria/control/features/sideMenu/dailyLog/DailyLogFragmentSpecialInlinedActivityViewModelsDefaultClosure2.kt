/*
 * Supplies creation extras for activity-scoped view models. It uses the given producer's result
 * when a producer is present, otherwise the hosting activity's default extras.
 */
package com.privaria.control.features.sideMenu.dailyLog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DailyLogFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity()
        .defaultViewModelCreationExtras
}
