/*
 * Inflates the add-equipment sheet's view binding through a function object shaped like the
 * generated inflate call, so it can be handed to code expecting a binding factory.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.BottomSheetAddEquipmentBinding

internal object AddEquipmentBottomSheetClosure : (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetAddEquipmentBinding {
    /**
     * The Boolean goes straight through as inflate's attach-to-parent flag.
     */
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        z: Boolean
    ): BottomSheetAddEquipmentBinding = BottomSheetAddEquipmentBinding.inflate(inflater, group, z)
}
