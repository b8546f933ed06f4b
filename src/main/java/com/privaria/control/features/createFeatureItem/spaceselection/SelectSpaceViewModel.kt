/*
 * Backs a screen where the user picks one space. fetchSpaces loads spaces for the stored
 * sub-project through the repository. It sets a progress flag around that call and publishes the
 * list to adapterItems. updateFilterParam stores a new search query and relaunches that fetch.
 * setSpace records the chosen item, which onSpaceDone or onSpaceClose then emit with a save or
 * close action through onSpaceSelectData.
 */
package com.privaria.control.features.createFeatureItem.spaceselection

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.privaria.control.adapter.mainAdapter.GridItemUiType
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.RFIToggleState
import com.privaria.control.models.enteties.SelectSpaceAction
import com.privaria.control.models.enteties.SpaceAdapterUiStyle
import com.privaria.control.repositories.SpacesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectSpaceViewModel @Inject constructor(
    private val spacesRepository: SpacesRepository,
    private val sharedPreferences: SharedPreferences
): CTRLBaseViewModel() {

    /**
     * Emitted when the screen ends; space is whatever setSpace last stored, or null if nothing was
     * picked.
     */
    data class SelectSpaceData(
        val action: SelectSpaceAction,
        val space: MainAdapterBaseItem? = null
    )

    private var currentSelectedSpace: MainAdapterBaseItem? = null
    /**
     * Search text passed to every fetch; empty until updateFilterParam supplies one.
     */
    private var queryString: String = ""
    private var filterList: List<EnumStatus> = ArrayList()

    private val gridArgs = listOf(GridItemUiType.TITLE, GridItemUiType.SELECTABLE)

    /**
     * Read once at construction, giving -1 when no id is stored.
     */
    val currentProjectId =
        sharedPreferences.getLong("currentSubProjectId", -1L)

    /**
     * Starts null, so collectors see no action until onSpaceDone or onSpaceClose runs; an equal
     * repeat of the same action and space is not re-emitted.
     */
    private val _onSpaceSelectData: MutableStateFlow<SelectSpaceData?> = MutableStateFlow(null)
    val onSpaceSelectData: StateFlow<SelectSpaceData?> = _onSpaceSelectData

    /**
     * Null until the first fetch finishes, which keeps "not loaded" apart from an empty list.
     */
    private val _adapterItems: MutableStateFlow<List<MainAdapterBaseItem>?> = MutableStateFlow(null)
    val adapterItems: StateFlow<List<MainAdapterBaseItem>?> = _adapterItems

    /**
     * Null before any fetch, true while one runs, false after it returns.
     */
    val _showPb: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val showPb: StateFlow<Boolean?> = _showPb

   suspend fun fetchSpaces() {
       _showPb.value = true
       val currentSubProjectId = sharedPreferences.getLong("currentSubProjectId", -1L)
       // Reads the sub-project id again on each fetch rather than reusing currentProjectId, so a
       // change stored after construction is picked up; -1 is the fallback when none is stored.
       // No filters and the show-all state, so every space is offered for selection.
       val (spaces, _) = spacesRepository.getFilteredSpaces(currentSubProjectId, emptyList(), RFIToggleState.SHOW_ALL, queryString, SpaceAdapterUiStyle.SPACE_SELECTION, gridArgs)
       // If the repository call throws, neither line runs, so the flag stays true and the old list
       // remains.
       _showPb.value = false
       _adapterItems.value = spaces
    }

    fun onSpaceDone() {
        _onSpaceSelectData.value = SelectSpaceData(SelectSpaceAction.SAVE, currentSelectedSpace)
    }

    fun onSpaceClose() {
        _onSpaceSelectData.value = SelectSpaceData(SelectSpaceAction.CLOSE, currentSelectedSpace)
    }

    /**
     * Replaces any earlier choice without emitting anything.
     */
    fun setSpace(item: MainAdapterBaseItem) {
        currentSelectedSpace = item
    }

    /**
     * A null argument keeps the stored value, so passing only a query leaves the filters as they
     * were; each call launches its own fetch and does not cancel earlier ones.
     */
    fun updateFilterParam(query: String? = null, filters: List<EnumStatus>? = null) {
        filters?.let { filterList = it }
        query?.let { queryString = it }

        viewModelScope.launch {
            fetchSpaces()
        }
    }
}
