/*
 * Inflates the view binding for the daily-log menu sheet, passing all three arguments through
 * unchanged. An instance is given to the base dialog's constructor as its inflate function.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.view.LayoutInflater
import android.view.ViewGroup

import com.privaria.control.databinding.DailyLogMenuBottomSheetBinding

internal class DailyLogMenuBottomSheetInflater : (LayoutInflater, ViewGroup?, Boolean) -> DailyLogMenuBottomSheetBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = DailyLogMenuBottomSheetBinding.inflate(inflater, container, attachToRoot)
}
