/*
 * Supplies the sheet's binding inflater as a stateless singleton function object.
 */
package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.BottomSheetSingleActivityItemProgressBinding

internal object SingleActivityItemProgressBottomSheetClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetSingleActivityItemProgressBinding {
    /**
     * With attachToParent true, the root is added to container immediately; pass false when the
     * caller attaches the view itself.
     */
    override fun invoke(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ) = BottomSheetSingleActivityItemProgressBinding.inflate(inflater, container, attachToParent)
}
