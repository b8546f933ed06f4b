package com.privaria.control.features.singleInspection

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Caller-provided creation extras, or the activity's default ones when none are given. */
class SingleInspectionActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Calls extrasProducer on every invoke; if the producer is null, the activity's defaults are
     * read again on each call.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
