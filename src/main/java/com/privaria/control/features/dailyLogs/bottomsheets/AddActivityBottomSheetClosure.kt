/*
 * Supplies a shared factory that builds the add-activity sheet's view binding from an inflater,
 * optional parent and attach flag.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.BottomSheetAddActivityBinding

// Reference to BottomSheetAddActivityBinding::inflate, used to create the sheet's view binding.
internal object AddActivityBottomSheetClosure
    : Function3<LayoutInflater, ViewGroup?, Boolean, BottomSheetAddActivityBinding> {
    // All three arguments pass straight through, so a non-null parent with attachToParent true
    // adds the inflated root to that parent.
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): BottomSheetAddActivityBinding =
        BottomSheetAddActivityBinding.inflate(inflater, parent, attachToParent)
}
