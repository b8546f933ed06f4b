package com.privaria.control.features.createFeatureItem

/**
 * Main stages of the create feature-items workflow
 */
enum class CreateFeatureItemStages {
    Permissions,
    TakePictures,
    NoPicture,
    SelectSpace,
    FillIssueDetails,
    FillRFIDetails,
    ChoosePlan,
    ConfirmPlan,
    SelectClassification,
    SelectAssignee,
    Done,
    /**
     * Finish and Restart follow Done as terminal choices of the workflow.
     */
    Finish, Restart
}
