/*
 * Two actions that can be applied to a single defect: edit or cancel.
 */
package com.privaria.control.models.enteties

enum class SingleIssueActionType {EDIT_DEFECT, CANCEL_DEFECT}
