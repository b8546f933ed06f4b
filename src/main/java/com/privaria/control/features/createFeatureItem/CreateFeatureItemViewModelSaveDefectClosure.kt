/*
 * Saves the defect being created, handing the use case the gallery's new attachment URIs and its
 * file names, and shows the progress bar while the save runs. Each response the save flow emits
 * hides the bar again. Success then moves the creation flow on. An error or any other response is
 * only logged and leaves the stage as it was.
 */
package com.privaria.control.features.createFeatureItem

import android.net.Uri
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess

internal class CreateFeatureItemViewModelSaveDefectClosure(
    private val shouldRestart: Boolean,
    private val viewModel: CreateFeatureItemViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        MTLogger.c("ownershipBug", "saveDefect starts - shouldRestart: $shouldRestart")
        viewModel._showPb.value = true
        // The URIs are copied into a new ArrayList, so the use case receives its own list rather
        // than the gallery's collection.
        val attachments = arrayListOf<Uri>()
        attachments.addAll(viewModel.galleryManagerUtil.getNewAttachmentsUri())
        MTLogger.s("saveDefect - attachments: $attachments")
        MTLogger.c("ownershipBug", "saveDefect - attachments: $attachments")
        viewModel.createIssueUseCase.saveDefect(attachments, viewModel.galleryManagerUtil.getGalleryFileNames()).collect { value ->
            if (value is ResponseSuccess) {
                viewModel._showPb.value = false
                MTLogger.s("Defect saved successfully")
                MTLogger.c("ownershipBug", "Defect saved successfully")
                // With shouldRestart true the stage jumps straight to Restart; otherwise nextStage
                // advances from the current stage.
                if (shouldRestart) {
                    viewModel.setCreationStage(CreateFeatureItemStages.Restart)
                } else {
                    viewModel.nextStage()
                }
            } else if (value is ResponseError) {
                viewModel._showPb.value = false
                MTLogger.c("ownershipBug", "ResponseError in saving defect")
                MTLogger.s("ResponseError in saving defect")
            } else {
                viewModel._showPb.value = false
                MTLogger.c("ownershipBug", "Response is else")
                MTLogger.s("Response is else")
            }
        }
    }
}
