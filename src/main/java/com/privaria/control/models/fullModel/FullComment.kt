/*
 * Loads a comment with its author, as a FullUser, and the attachment ownerships whose ownerId
 * equals the comment id. It also turns the result into a main-adapter list item. Attachments are
 * split by MIME type into gallery entries and PDF entries. A flag then decides whether the comment
 * is shown as written by the current user.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.AttachmentOwnership
import com.privaria.control.models.enteties.User
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCommentByMeItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCommentItem
import com.privaria.control.models.enteties.Comment
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger

data class FullComment(
    @Embedded val comment: Comment,
    @Relation(parentColumn = "commenter_id", entityColumn = "id", entity = User::class) val user: FullUser,
    @Relation(parentColumn = "id", entityColumn = "ownerId", entity = AttachmentOwnership::class) val attachmentOwnerships: List<FullAttachmentOwnership>
)

fun FullComment.toAdapterItem(isCreatedByMe: Boolean = false): MainAdapterBaseItem {
    /**
     * An attachment joins the gallery only if its MIME type exists and lacks "pdf". "image/jpeg"
     * qualifies, "application/pdf" does not, and a null attachment or MIME type makes the
     * comparison null, so it is left out.
     */
    val gallery = attachmentOwnerships.filter {
        it.attachment?.attachment?.mimeType?.contains("pdf") == false
    }
        .onEach{
            MTLogger.s("fullComment gallery: $it")
        }.mapNotNull {
            // mapNotNull drops any ownership whose conversion returns null, so the gallery can be
            // shorter than the filtered list.
            it.toViewPagerGalleryData()
        }

    /**
     * Needs an explicit true, so attachments without a MIME type land in neither list.
     */
    val pdfs = attachmentOwnerships.filter {
        it.attachment?.attachment?.mimeType?.contains("pdf") == true
    }
        .onEach{
            MTLogger.s("fullComment pdf: $it")
        }.mapNotNull {
            it.toCommentPdfData()
        }

    /**
     * Both branches pass identical arguments; only the item class differs, which lets the adapter
     * lay out the current user's comments differently.
     */
    return if (isCreatedByMe) {
        MainAdapterCommentByMeItem(
            this.comment.id,
            this.user.user.firstName,
            this.user.user.lastName,
            this.comment.body,
            this.user.user.thumbnail,
            this.user.tenant?.name ?: "",
            false,
            DateUtils.stringToDate(this.comment.createdAt),
            gallery,
            pdfs
        )
    } else {
        MainAdapterCommentItem(
            this.comment.id,
            this.user.user.firstName,
            this.user.user.lastName,
            this.comment.body,
            this.user.user.thumbnail,
            this.user.tenant?.name ?: "",
            false,
            DateUtils.stringToDate(this.comment.createdAt),
            gallery,
            pdfs
        )
    }

}
