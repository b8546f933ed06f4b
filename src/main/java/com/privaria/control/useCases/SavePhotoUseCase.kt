/*
 * Injectable class that receives the attachments manager through its constructor.
 */
package com.privaria.control.useCases

import com.privaria.control.managers.AttachmentsManager
import javax.inject.Inject

class SavePhotoUseCase @Inject constructor(
    private val attachmentsManager: AttachmentsManager
)
