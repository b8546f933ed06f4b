/*
 * Handles a single PDF request: it opens the attachment's URL with its MIME type, then clears the
 * request in the view model.
 */
package com.privaria.control.features.singlePlan.planInbox

import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.utils.MTLogger

/** Opens a requested PDF and clears the request. */
internal class PlanInboxFragmentInitObserversClosure5x1x1(
    private val fragment: PlanInboxFragment,
) : suspend (AttachmentsManager.AttachmentUrl?) -> Unit {
    override suspend fun invoke(pdfAction: AttachmentsManager.AttachmentUrl?) {
        MTLogger.s("pdfAction: $pdfAction")
        pdfAction?.let {
            // A request without a URL opens nothing but is still cleared below.
            pdfAction.url?.let { url -> fragment.openPdf(url, pdfAction.mimeType) }
        }
        // Runs for null requests too, so every call ends with no pending request.
        fragment.singlePlanViewModel._pdfAction.value = null
    }
}
