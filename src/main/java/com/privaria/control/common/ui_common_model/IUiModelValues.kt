/*
 * Describes one UI list entry (image, background, text, view type and click handler) and converts
 * such entries into UiCommonModel instances. generate copies each field in input order and binds
 * the click handler as a reference to the source object's onClickAction, so a click on the copy
 * runs the source's logic.
 */
package com.privaria.control.common.ui_common_model

import android.view.View

import androidx.navigation.NavController

import com.privaria.control.common.CTRLText

interface IUiModelValues {
    val imageResource: Int?
    val backgroundResource: Int?
    val text: CTRLText
    val type: UiModelAdapterViewTypes
    fun onClickAction(model:UiCommonModel, view: View, navController: NavController?)

    companion object {
        /**
         * @param values: [List<IUiModelValues>] which will be converted to [List<UiCommonModel>]
         * @return Converted values to [List<UiCommonModel>].
         * */
        fun generate(values: List<IUiModelValues>): List<UiCommonModel> {
            val uiModelList = mutableListOf<UiCommonModel>()
             // Empty input yields an empty list; duplicate entries are copied as separate models.
             values.forEach {
                val uiCommonModel = UiCommonModel(
                    imageResource = it.imageResource,
                    backgroundResource = it.backgroundResource,
                    text = it.text,
                    type = it.type,
                    onClickAction = it::onClickAction
                )
                uiModelList.add(uiCommonModel)
            }
            return uiModelList
        }
    }
}
