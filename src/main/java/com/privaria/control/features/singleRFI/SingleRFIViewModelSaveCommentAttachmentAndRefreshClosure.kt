/*
 * Posts the cached images as a comment attachment, then reloads the RFI on success. The target is
 * the selected chat if one is set, otherwise the RFI itself. Any other outcome is only logged.
 */
package com.privaria.control.features.singleRFI

import android.net.Uri
import com.privaria.control.models.enteties.CommentableType
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess

internal class SingleRFIViewModelSaveCommentAttachmentAndRefreshClosure(
    private val cachedImages: ArrayList<Uri>?,
    private val viewModel: SingleRFIViewModel,
    private val imagesBody: String?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // With no image list, nothing is posted and nothing is reloaded. An empty list still goes
        // through.
        val cachedImages = cachedImages ?: return

        val response: MTResponse<*> = when (viewModel.currentSelectedChatId) {
            null -> {
                // When no chat is selected and the RFI id is zero or negative, a local error
                // response is used, so no request is made.
                if (viewModel.rfiItemId > 0) {
                    viewModel.saveAttachmentAsCommentUseCase.saveCustomAttachmentAsComment(
                        viewModel.rfiItemId,
                        CommentableType.RFI,
                        imagesBody ?: " ",
                        cachedImages
                    )
                } else {
                    ResponseError()
                }
            }

            else -> {
                viewModel.saveAttachmentAsCommentUseCase.saveCustomAttachmentAsComment(
                    viewModel.currentSelectedChatId!!,
                    CommentableType.CHAT,
                    imagesBody ?: " ",
                    cachedImages
                )
            }
        }

        if (response is ResponseSuccess) {
            MTLogger.s("CreateCommentUseCase success!")
            viewModel.fetchRFI()
        } else {
            // Failure is only logged and is not reported to the caller.
            MTLogger.s("CreateCommentUseCase failed!")
        }
    }
}
