/*
 * Joins an attachment ownership row with its attachment and that attachment's creator, and turns
 * the result into item types for two gallery adapters, a view pager and PDF comments. Each mapper
 * takes its id from the ownership row. The two gallery mappers leave attachment fields null when
 * no attachment matched.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Attachment
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGalleryItem
import com.privaria.control.models.enteties.AttachmentOwnership
import com.privaria.control.models.enteties.User

data class FullAttachmentOwnership(
    @Embedded val attachmentOwnership: AttachmentOwnership,
    @Relation(parentColumn = "attachmentId", entityColumn = "id", entity = Attachment::class) val attachment: FullAttachment?
) {
    /**
     * creator is passed in rather than read from attachment.user, so the caller picks whose name
     * is shown; isDeletable defaults to false.
     */
    fun toAdapterGalleryItem(
        isDeletable: Boolean = false,
        creator: User? = null,
    ): GalleryBaseItem {
        // Example for filePath: a null path with a set file gives file; with no attachment the
        // result is null.
        return GalleryAdapterGalleryItem(
            id = this.attachmentOwnership.id,
            filePath = this.attachment?.attachment?.takeIf { it.path != null }?.path
                ?: this.attachment?.attachment?.file,
            ownerType = this.attachmentOwnership.ownerType,
            description = this.attachment?.attachment?.description,
            createdAt = this.attachment?.attachment?.createdAt,
            isDeletable = isDeletable,
            mimeType = this.attachment?.attachment?.mimeType,
            creatorName = creator?.fullName
        )
    }

    fun toMainAdapterGalleryItem(): MainAdapterGalleryItem {
        // The trailing positional false fills the parameter after createdAt in
        // MainAdapterGalleryItem.
        return MainAdapterGalleryItem(
            id = this.attachmentOwnership.id,
            filePath = this.attachment?.attachment?.takeIf { it.path != null }?.path
                ?: this.attachment?.attachment?.file,
            ownerType = this.attachmentOwnership.ownerType,
            description = this.attachment?.attachment?.description,
            createdAt = this.attachment?.attachment?.createdAt,
            false,
        )
    }

    /**
     * createName is always empty here. When no attachment exists, image becomes the text "null",
     * because toString runs on a null result.
     */
    fun toViewPagerGalleryData(): ViewPagerGalleryData = ViewPagerGalleryData(
        attachmentOwnershipId = this.attachmentOwnership.id,
        image = this@FullAttachmentOwnership.getFilePath(),
        createName = "",
        createdAt = this.attachment?.attachment?.createdAt ?: ""
    )

    /**
     * createdAt falls back to an empty string when the attachment or its timestamp is missing.
     */
    fun toCommentPdfData(): CommentPdfData = CommentPdfData(
        attachmentOwnershipId = this.attachmentOwnership.id,
        pdfName = this@FullAttachmentOwnership.getFilePath(),
        createdAt = this.attachment?.attachment?.createdAt ?: ""
    )

    /**
     * Reads the attachment's getFilePath(), unlike the gallery mappers, which use path or file.
     */
    fun getFilePath() = this.attachment?.attachment?.getFilePath().toString()
}
