/*
 * Lists the six states a checklist item can take.
 */
package com.privaria.control.models.enteties

enum class ChecklistItemState {
    Valid,
    Invalid,
    Na,
    Normal,
    Delete,
    Done
}
