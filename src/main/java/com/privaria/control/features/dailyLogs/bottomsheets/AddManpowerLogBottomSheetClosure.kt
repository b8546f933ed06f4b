/*
 * A stateless singleton function that inflates the add-manpower bottom sheet layout into its
 * generated view binding, passing the inflater, the optional parent and the attach flag straight
 * through.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.BottomSheetAddManpowerLogBinding

internal object AddManpowerLogBottomSheetClosure : (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetAddManpowerLogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): BottomSheetAddManpowerLogBinding {
        return BottomSheetAddManpowerLogBinding.inflate(inflater, container, attachToParent)
    }
}
