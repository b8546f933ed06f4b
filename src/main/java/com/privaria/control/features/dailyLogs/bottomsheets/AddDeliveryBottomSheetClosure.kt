/*
 * Wraps the generated binding's static inflate in a function object. Callers that expect a
 * (LayoutInflater, ViewGroup?, Boolean) factory can then build a BottomSheetAddDeliveryBinding by
 * calling this singleton.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.BottomSheetAddDeliveryBinding

/**
 * Binding inflater for [AddDeliveryBottomSheet], equivalent to `BottomSheetAddDeliveryBinding::inflate`.
 */
internal object AddDeliveryBottomSheetClosure :
        (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetAddDeliveryBinding {

    /**
     * All three arguments pass through unchanged. With attachToParent false, the layout uses the
     * parent's layout params but is not added to the parent.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): BottomSheetAddDeliveryBinding = BottomSheetAddDeliveryBinding.inflate(inflater, parent, attachToParent)
}
