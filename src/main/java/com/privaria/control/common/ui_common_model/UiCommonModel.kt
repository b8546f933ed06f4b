/*
 * Holds one concrete UI list entry whose click behaviour comes from a nullable lambda; the
 * overridden onClickAction forwards its arguments to that lambda and does nothing when it is null.
 */
package com.privaria.control.common.ui_common_model

import android.view.View

import androidx.navigation.NavController

import com.privaria.control.common.CTRLText

data class UiCommonModel (
    override val imageResource: Int?,
    override val backgroundResource: Int?,
    override val text: CTRLText,
    override val type: UiModelAdapterViewTypes,
    val onClickAction: ((model: UiCommonModel, view: View, navController: NavController?) -> Unit)?
) : IUiModelValues {
    override fun onClickAction(model: UiCommonModel, view: View, navController: NavController?) {
        onClickAction?.invoke(model, view, navController)
    }
}
