/*
 * Sends one pre-signed URL request for an attachment upload through the manager's retrofit service
 * and returns the server's response. The request always uses the UPLOAD type and the ATTACHMENTS
 * context.
 */
package com.privaria.control.managers

import com.privaria.control.models.enteties.AttachmentUpload
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.models.httprequests.PreSignedUrlResult
import com.quabevel.monkeytechcore.models.ServerResponse

class PreSignedUrlCall(private val manager: MediaUploadManager, private val upload: AttachmentUpload){

    suspend operator fun invoke(): ServerResponse<List<PreSignedUrlResult>>
    {
        // Only the upload's file name is sent as a key, so each call asks for a single file's URL.
        return manager.retrofit.preSignedUrl(
            body = PreSignedUrlRequest(
                type = PreSignedUrlRequestType.UPLOAD.type,
                context = PreSignedUrlContextType.ATTACHMENTS.type,
                keys = listOf(upload.fileName)
            )
        )
    }
}
