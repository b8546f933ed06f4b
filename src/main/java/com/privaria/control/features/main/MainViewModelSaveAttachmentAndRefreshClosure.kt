/*
 * Saves the cached image URIs as a document in the given space and the current sub-project, then
 * sends the UI to the documents screen when the save succeeds. The use case returns a flow of
 * responses, which is collected until it completes. Only a success changes state; errors and
 * timeouts are only logged.
 */
package com.privaria.control.features.main

import android.net.Uri

import com.privaria.control.R
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError

import java.util.ArrayList

class MainViewModelSaveAttachmentAndRefreshClosure(
    private val cachedImages: ArrayList<Uri>?,
    private val model: MainViewModel,
    private val spaceId: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null list ends the call without saving anything, but an empty list is still passed on
        // to the use case.
        cachedImages ?: return
        model.saveAttachmentAsDocumentUseCase.save(
            model.currentUserRepository.id,
            spaceId,
            model.projectsRepository.getCurrentSubProjectId_2(),
            null,
            cachedImages
        ).collect { response ->
            when (response) {
                is ResponseSuccess -> {
                    MTLogger.s("ResponseSuccess gever ${response.data}")
                    model._navigation.value = R.id.docsFragment
                }
                is ResponseError -> {
                    MTLogger.s("ResponseError in saving defect")
                }
                is ResponseTimeoutError -> {
                    MTLogger.s("ResponseError timeout")
                }
                else -> {}
            }
        }
    }
}
