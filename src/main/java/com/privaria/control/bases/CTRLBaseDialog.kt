/*
 * Base dialog that only fixes the view-binding inflater signature and hands it to the superclass;
 * it adds no behavior.
 */
package com.privaria.control.bases

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.quabevel.monkeytechcore.base_classes.MTBaseDialog

abstract class CTRLBaseDialog<VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : MTBaseDialog<VB>(bindingInflater) {
}
