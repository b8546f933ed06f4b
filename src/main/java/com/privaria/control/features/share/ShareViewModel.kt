/*
 * Runs the share job for an item and exposes its outcome as two state flows, both of which hold
 * null before any load.
 */
package com.privaria.control.features.share

import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.Entities
import com.privaria.control.utils.JobManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ShareViewModel @Inject constructor(private val jobManager: JobManager) : CTRLBaseViewModel() {

    /**
     * Backing flow for pdfAction, which stays null until a load succeeds.
     */
    var _pdfAction = MutableStateFlow<AttachmentsManager.AttachmentUrl?>(null)
    var pdfAction: StateFlow<AttachmentsManager.AttachmentUrl?> = _pdfAction

    var _error = MutableStateFlow<Boolean?>(null)
    var error: StateFlow<Boolean?> = _error

    fun loadFile(type: Entities?, itemId: Long) {
        safeViewModelScopeIO {
            val result = jobManager.executeSharePdfJob(type, itemId)
            // A null result only sets error to true, and because StateFlow skips equal values, a
            // second failure emits nothing new.
            if (result == null) {
                _error.value = true
            } else {
                _pdfAction.value = result
            }
        }
    }
}
