/*
 * Deletes a gallery item for the view model's current inspection item, first by matching its file
 * path against that item's stored attachments, then by its URI, and finally refreshes the
 * attachments list. Both deletions go through galleryManagerUtil with the same attachmentsManager,
 * passing either an attachment id and path or only a URI.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem

import android.net.Uri
import com.privaria.control.models.fullModel.FullAttachmentOwnership

internal class SingleInspectionItemViewModelOnGalleryItemDeleteClosure(
    private val filePath: String?,
    private val uri: Uri?,
    private val viewModel: SingleInspectionItemViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val id: Long? = viewModel.currentInspectionItemId
        val filePath: String? = filePath

        // Without a file path or a current item id the lookup is skipped, but the URI deletion and
        // the refresh still run.
        if (filePath != null && id != null) {
            val attachments: List<FullAttachmentOwnership> =
                viewModel.attachmentsManager.getFullAttachmentsByInspectionItemId(id)

            // Only the first attachment whose path matches exactly is deleted. With no match, this
            // step deletes nothing.
            val foundItem: FullAttachmentOwnership? = attachments.find { item ->
                item.getFilePath() == filePath
            }

            if (foundItem != null) {
                viewModel.galleryManagerUtil.onGalleryItemDelete(
                    viewModel.attachmentsManager,
                    foundItem.attachmentOwnership.id,
                    filePath,
                    null
                )
            }
        }

        // The uri is deleted independently of the file path branch.
        uri?.let {
            viewModel.galleryManagerUtil.onGalleryItemDelete(
                viewModel.attachmentsManager,
                null,
                null,
                it
            )
        }

        // The refresh runs on every call, even when neither deletion ran.
        viewModel.galleryManagerUtil.updateAttachmentsList()
    }
}
