/*
 * Loads space-info sections through FetchSpaceInfoUseCase and publishes them as two state flows: a
 * header with the section title and hierarchy, and a list of adapter items. Each public method
 * fetches inside safeViewModelScopeIO and writes into the mutable flows, which the read-only
 * properties expose. Both flows start as null, so observers see null until a load writes a value.
 */
package com.privaria.control.features.singleSpace.spaceInfo

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.useCases.FetchSpaceInfoUseCase
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SpaceInfoViewModel @Inject constructor(
    private val fetchSpaceInfoUseCase: FetchSpaceInfoUseCase
) : CTRLBaseViewModel() {

    /**
     * Holds the list shown by the adapter; null means nothing has loaded yet or no space id was
     * given.
     */
    val _adapterItems =
        MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val adapterItems: StateFlow<List<MainAdapterBaseItem>?> = _adapterItems

    val _headerData: MutableStateFlow<HeaderData?> = MutableStateFlow(null)
    val headerData: StateFlow<HeaderData?> = _headerData

    data class HeaderData(
        val section: String,
        val sectionHierarchy: String? = null,
    )

    /**
     * A null spaceId skips the fetch and sets the list to null, clearing items from any earlier
     * load.
     */
    fun loadSpaceInfoFolders(spaceId: Long?) {
        safeViewModelScopeIO {
            val items = spaceId?.let { fetchSpaceInfoUseCase.fetchSpaceInfoSectionBySpaceId(it) }
            _adapterItems.value = items
        }
    }

    /**
     * Publishes the header before fetching the sub-sections, so the header can appear while the
     * list is still loading.
     */
    fun initSingleSpaceInfo(spaceInfoSectionId: Long) {
        safeViewModelScopeIO {

            val sectionName = fetchSpaceInfoUseCase.getSectionTitle(spaceInfoSectionId)
            MTLogger.s("sectionName: $sectionName")

            val sectionHierarchy =
                fetchSpaceInfoUseCase.getSectionHierarchy(spaceInfoSectionId)
            MTLogger.s("sectionHierarchy: $sectionHierarchy")

            _headerData.value = HeaderData(
                section = sectionName,
                sectionHierarchy = sectionHierarchy
            )

            val items = fetchSpaceInfoUseCase.fetchSubSpaceInfo(spaceInfoSectionId)
            _adapterItems.value = items
        }
    }

    /**
     * Repeats the header steps of initSingleSpaceInfo but leaves the item list untouched.
     */
    fun updateHeaderData(spaceInfoSectionId: Long) {
        safeViewModelScopeIO {

            val sectionName = fetchSpaceInfoUseCase.getSectionTitle(spaceInfoSectionId)
            MTLogger.s("sectionName: $sectionName")

            val sectionHierarchy =
                fetchSpaceInfoUseCase.getSectionHierarchy(spaceInfoSectionId)
            MTLogger.s("sectionHierarchy: $sectionHierarchy")

            _headerData.value = HeaderData(
                section = sectionName,
                sectionHierarchy = sectionHierarchy
            )

        }
    }

    /**
     * Replaces only the item list; the header keeps its previous value.
     */
    fun fetchSubSingleSpaceInfo(subSpaceInfoSectionId: Long) {
        safeViewModelScopeIO {
            val items = fetchSpaceInfoUseCase.fetchSubSpaceInfo(subSpaceInfoSectionId)
            _adapterItems.value = items
        }
    }

}
