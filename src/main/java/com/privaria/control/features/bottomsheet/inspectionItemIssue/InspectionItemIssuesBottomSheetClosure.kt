/*
 * Wraps the generated binding's static inflate call in a function object, so code that expects a
 * three-argument inflater can build this sheet's layout binding.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.SingleInspectionIssuesBottomSheetBinding

// Inflates the view binding used by the bottom sheet.
internal object InspectionItemIssuesBottomSheetClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> SingleInspectionIssuesBottomSheetBinding {

    /**
     * All three arguments pass through unchanged, and parent may be null.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SingleInspectionIssuesBottomSheetBinding =
        SingleInspectionIssuesBottomSheetBinding.inflate(inflater, parent, attachToParent)
}
