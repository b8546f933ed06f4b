package com.privaria.control.useCases

import javax.inject.Inject

/**
 * Defect editing actions shared by the edit-details sheet and the view model that saves the edit.
 */
class DefectUseCase @Inject constructor() {

    /**
     * EDIT_ISSUE_SEND_UPDATED_DEFECT: the edited defect was sent, so the edit sheet can close.
     */
    enum class EditDefectActionType {
        /**
         * This is the only value, so every EditDefectAction means the edited defect was sent.
         */
        EDIT_ISSUE_SEND_UPDATED_DEFECT
    }

    /**
     * One action on the edited defect, as the edit-details sheet receives it.
     */
    data class EditDefectAction(val actionType: EditDefectActionType)
}
