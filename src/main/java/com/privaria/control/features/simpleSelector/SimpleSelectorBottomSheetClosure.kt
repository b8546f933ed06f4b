/*
 * Wraps binding inflation as a plain three-argument function, so it can be passed wherever an
 * inflater-based binding factory is expected.
 */
package com.privaria.control.features.simpleSelector

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.BottomSheetSimpleSelectorBinding

internal object SimpleSelectorBottomSheetClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetSimpleSelectorBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): BottomSheetSimpleSelectorBinding {
        // The object holds no state, so one instance serves every caller.
        return BottomSheetSimpleSelectorBinding.inflate(inflater, container, attachToParent)
    }
}
