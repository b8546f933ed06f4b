/*
 * Enumerates the kinds of action that can be taken on a checklist item.
 */
package com.privaria.control.models.enteties

enum class ChecklistItemActionType {
    MARK_AS_VALID,
    CREATE_DEFECT,
    ADD_SIGNATURE,
    SINGLE_CHECKLIST_ITEM,
    INSPECTION_ITEM_ISSUES,
    EDIT_SINGLE_CHECKLIST_ITEM,
}
