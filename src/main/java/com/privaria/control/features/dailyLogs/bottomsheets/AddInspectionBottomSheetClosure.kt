/*
 * A function object that inflates the add-inspection bottom sheet binding, so it can be passed
 * wherever a three-argument inflate factory of this binding type is expected.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.BottomSheetAddInspectionBinding

internal object AddInspectionBottomSheetClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetAddInspectionBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): BottomSheetAddInspectionBinding = BottomSheetAddInspectionBinding.inflate(inflater, parent, attachToParent)
}
