/*
 * Builds the same UPLOAD/ATTACHMENTS request from the upload's file name as PreSignedUrlCall. It
 * sends it through the preSignedUrlMobile endpoint instead and returns that response unchanged.
 */
package com.privaria.control.managers

import com.privaria.control.models.enteties.AttachmentUpload
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.models.httprequests.PreSignedUrlResult
import com.quabevel.monkeytechcore.models.ServerResponse

class PreSignedUrlMobileCall (private val manager: MediaUploadManager, private val upload: AttachmentUpload){

    suspend operator fun invoke(): ServerResponse<List<PreSignedUrlResult>>
    {
        return manager.retrofit.preSignedUrlMobile(
            body = PreSignedUrlRequest(
                type = PreSignedUrlRequestType.UPLOAD.type,
                context =  PreSignedUrlContextType.ATTACHMENTS.type,
                keys = listOf(upload.fileName)
            )
        )
    }
}
