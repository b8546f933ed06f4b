/*
 * Defines the four floating-action-button entries as enum constants, each carrying a
 * string-resource label, a drawable icon, no background and the VIEW_TYPE_FAB view type through
 * IUiModelValues. The companion lists every constant through IUiModelTypes so shared UI model code
 * can enumerate the buttons.
 */
package com.privaria.control.features.main.fab

import android.view.View
import androidx.navigation.NavController
import com.privaria.control.R
import com.privaria.control.common.CTRLText
import com.privaria.control.common.ui_common_model.IUiModelTypes
import com.privaria.control.common.ui_common_model.IUiModelValues
import com.privaria.control.common.ui_common_model.UiCommonModel
import com.privaria.control.common.ui_common_model.UiModelAdapterViewTypes

enum class FabTypes(
    override val text:CTRLText,
    override val backgroundResource:Int?,
    override val imageResource:Int?,
    override val type:UiModelAdapterViewTypes
):IUiModelValues {
    /**
     * Only this entry overrides the click handler, and it delegates straight to the enum-level
     * handler below.
     */
    ADD_ISSUE(
        text = CTRLText.ResourceString(R.string.fab_add_issue),
        backgroundResource = null,
        imageResource = R.drawable.ic_issue,
        type = UiModelAdapterViewTypes.VIEW_TYPE_FAB
    ){
        override fun onClickAction(model: UiCommonModel, view: View, navController: NavController?) {
            super.onClickAction(model, view, navController)
        }
    },
    ADD_INSPECTIONS(
        text = CTRLText.ResourceString(R.string.fab_add_inspection),
        backgroundResource = null,
        imageResource = R.drawable.ic_inspection,
        type = UiModelAdapterViewTypes.VIEW_TYPE_FAB
    ),
    ADD_DOCUMENTATION(
        text = CTRLText.ResourceString(R.string.fab_add_documentation),
        backgroundResource = null,
        imageResource =  R.drawable.ic_documentation,
        type = UiModelAdapterViewTypes.VIEW_TYPE_FAB
    ),
    ADD_RFI(
        text = CTRLText.ResourceString(R.string.fab_add_rfi),
        backgroundResource = null,
        imageResource = R.drawable.ic_rfi ,
        type = UiModelAdapterViewTypes.VIEW_TYPE_FAB
    );

    /**
     * Shared click handler for every entry without its own override; the body is empty, so these
     * clicks perform no action here.
     */
    override fun onClickAction(model: UiCommonModel, view: View, navController: NavController?) {

    }

    /**
     * Builds a fresh list on each read, ordered as declared: ADD_ISSUE, ADD_INSPECTIONS,
     * ADD_DOCUMENTATION, ADD_RFI.
     */
    companion object: IUiModelTypes<FabTypes> {
        override val enumValues: List<IUiModelValues> get() {
            return FabTypes.values().toList()
        }
    }

}
