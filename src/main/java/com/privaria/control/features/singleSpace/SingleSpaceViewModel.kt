/*
 * Holds the state for one space's screen. fetchSpace collects the repository's flow for a space
 * into _spaceFlow and records the loaded space's id in currentSpaceId. saveAttachmentAndRefresh
 * reads that id, along with the current user and sub-project ids, to save cached image URIs
 * through the use case, and calls fetchSpace again when the save succeeds. onAddImageClick only
 * emits on addImageBtnAction for whoever collects it. All of this work is launched through
 * safeViewModelScopeIO.
 */
package com.privaria.control.features.singleSpace

import android.net.Uri
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.FullSpace
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.SpacesRepository
import com.privaria.control.useCases.SaveAttachmentAsDocumentUseCase
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

@HiltViewModel
class SingleSpaceViewModel @Inject constructor(
    private val spacesRepository: SpacesRepository,
    val currentUserRepository: CurrentUserRepository,
    val projectsRepository: ProjectsRepository,
    val saveAttachmentAsDocumentUseCase: SaveAttachmentAsDocumentUseCase
) : CTRLBaseViewModel() {
    /**
     * This is set only from a collected space, so it stays null until fetchSpace delivers one.
     */
    var currentSpaceId: Long? = null
    var shouldRefreshWhenFinish = false
    val addImageBtnAction = MutableSharedFlow<Boolean>()

    data class SingleSpaceData(
        val items: List<MainAdapterBaseItem>,
        val counters: Map<EnumStatus, Int>
    )

    /**
     * spaceFlow starts out as the same object seen through a read-only type; both are var, so
     * reassigning either one breaks that link.
     */
    var _spaceFlow = MutableStateFlow<FullSpace?>(null)
    var spaceFlow: StateFlow<FullSpace?> = _spaceFlow

    val issuesFlow = MutableStateFlow<SingleSpaceData?>(null)
    val galleryFlow = MutableStateFlow<FullSpace?>(null)

    /**
     * Nothing here cancels a collection started by an earlier call, so each later call, including
     * the one after a save, adds another collector writing to the same state.
     */
    fun fetchSpace(spaceId: Long) {
        MTLogger.s("fetchSpace")
        safeViewModelScopeIO {
            spacesRepository.getSpaceByIdFlow(spaceId).collect { response ->
                _spaceFlow.value = response
                // A null response clears the id as well as the space.
                currentSpaceId = response?.space?.id
            }
        }
    }

    fun onAddImageClick() {
        safeViewModelScopeIO {
            addImageBtnAction.emit(true)
        }
    }

    fun saveAttachmentAndRefresh(cachedImages: ArrayList<Uri>?) {
        MTLogger.s("saveAttachmentAndRefresh ${cachedImages?.size}, currentSpaceId: $currentSpaceId")
        safeViewModelScopeIO {
            // A null list ends the coroutine without saving anything.
            val imagesArray = cachedImages ?: return@safeViewModelScopeIO
            val currentUserId = currentUserRepository.id

            // If no space has loaded yet, the save uses -1, and a success then calls
            // fetchSpace(-1).
            val spaceId = currentSpaceId ?: -1L

            val subProjectId = projectsRepository.getCurrentSubProjectId_2()
            saveAttachmentAsDocumentUseCase.save(
                currentUserId,
                spaceId,
                subProjectId,
                null,
                cachedImages = imagesArray
            ).collect { value ->
                when (value) {
                    is ResponseSuccess<*> -> {
                        MTLogger.s("ResponseSuccess gever ${value.data}")
                        // This reloads with the id captured before the save, not the current value
                        // of currentSpaceId.
                        fetchSpace(spaceId)
                    }
                    is ResponseError -> {
                        MTLogger.s("ResponseError in saving defect")
                    }
                    is ResponseTimeoutError -> {
                        MTLogger.s("ResponseError in saving timeout")
                    }
                }
            }
        }
    }

}
