package com.privaria.control.features.createFeatureItem

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class CreateFeatureItemViewModelInitEditIssueClosure(
    private val defectId: Long?,
    private val viewModel: CreateFeatureItemViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null id means a new issue, so nothing is collected and the edit state stays empty.
        defectId?.let {
            val defectFlow = viewModel.defectsRepository.getFullDefectFlowById(defectId)
            // A missing defect (null) is skipped. collectLatest cancels the previous emission's
            // work when a new defect arrives, so each update re-initialises the issue and gallery
            // from the newest defect only.
            defectFlow.filterNotNull().collectLatest { defect ->
                viewModel.createIssueUseCase.initEditIssue(defect)
                if (defect.attachmentOwnerships.isEmpty()) {
                    viewModel.galleryManagerUtil.initEmptyGallery()
                } else {
                    viewModel.galleryManagerUtil.addSyncedImages(defect.attachmentOwnerships)
                    viewModel.galleryManagerUtil.updateAttachmentsList(true, true)
                }
            }
        }
    }
}
