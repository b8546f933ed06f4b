/*
 * Lists seven plain block identifiers with no attached values or behavior.
 */
package com.privaria.control.models.enteties

enum class CreateIssueFlowBlockTypes {
    CAMERA, SELECT_SPACE, CHOOSE_PLAN, PLAN_CONFIRM, ISSUE_DETAILS, RFI_DETAILS, ON_ACTIVITY_RESULT
}
