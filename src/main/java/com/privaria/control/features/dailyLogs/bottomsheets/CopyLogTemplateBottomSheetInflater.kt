/*
 * Inflates the view binding for the copy-template sheet, passing all three arguments through
 * unchanged. An instance is given to the base dialog's constructor as its inflate function.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.view.LayoutInflater
import android.view.ViewGroup

import com.privaria.control.databinding.CopyLogTemplateBottomSheetBinding

internal class CopyLogTemplateBottomSheetInflater : (LayoutInflater, ViewGroup?, Boolean) -> CopyLogTemplateBottomSheetBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = CopyLogTemplateBottomSheetBinding.inflate(inflater, container, attachToRoot)
}
