/*
 * Builds two streams for the home screen: filtered spaces with per-status counts, and dashboard
 * items that depend on network status. Each flow emits a single value when it is collected. Only
 * the spaces flow is moved to the background dispatcher. getHomeItemsList therefore makes its
 * repository and job calls on the collector's dispatcher.
 */
package com.privaria.control.useCases

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBoldTitle
import com.privaria.control.adapter.mainAdapter.MainAdapterEmpty
import com.privaria.control.adapter.mainAdapter.MainAdapterSpace
import com.privaria.control.managers.NetworkManager
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.models.enteties.NetworkStatus
import com.privaria.control.models.enteties.SpaceAdapterUiStyle
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.RFIRepository
import com.privaria.control.repositories.SpacesRepository
import com.privaria.control.utils.JobManager
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Named

class FetchHomeUseCase @Inject constructor(
    private val spacesRepository: SpacesRepository,
    private val projectsRepository: ProjectsRepository,
    private val rfiRepository: RFIRepository,
    private val jobManager: JobManager,
    private val networkManager: NetworkManager,
    private val currentUserRepository: CurrentUserRepository,
    private val resourceProvider: ResourceProvider,
    @Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher
) {

    suspend fun getAllSpacesWithRFIs(filterList: List<EnumStatus>?, query: String?, toggleBtnState: EnumStatus?): Flow<Pair<List<MainAdapterBaseItem>, Map<EnumStatus, Int>>> {

        return flow {
            // The sub-project id is read inside the flow, so each collection uses whichever id is
            // current at that moment.
            val spaces = spacesRepository.getFilteredSpaces(
                projectsRepository.getCurrentSubProjectId_2(),
                filterList,
                toggleBtnState,
                query,
                SpaceAdapterUiStyle.HOME_GRID_ISSUES

            )

            // The counts map must be non-null. A null second element throws NullPointerException,
            // which fails the flow.
            emit(Pair(spaces.first, spaces.second!!))

        }.flowOn(backgroundDispatcher)
    }


    fun getHomeItemsList(networkState: NetworkStatus?): Flow<List<MainAdapterBaseItem>> {
        return flow {

            MTLogger.s("getHomeItemsList - NetworkUtils - networkState: $networkState")
            val itemsList = mutableListOf<MainAdapterBaseItem>()
            val userName = currentUserRepository.getFullUserName()
            // Every "%@" placeholder in the greeting string is replaced by the user's full name.
            val helloTitle = resourceProvider.getString(R.string.hello_dashboard).replace("%@", userName)
            itemsList.add(MainAdapterBoldTitle(title = helloTitle, textSize = 20, startPadding = 14))

            // The greeting title always comes first. AVAILABLE appends the job's items, and
            // OFFLINE appends a 200 dp spacer and a no-internet empty view. A null or any other
            // status leaves only the greeting.
            when (networkState) {
                NetworkStatus.AVAILABLE -> {
                    val itemsListFromJob = jobManager.executeDashboardJob(projectsRepository.getCurrentProjectId())
                    // A null job result adds nothing, so the list keeps just the greeting.
                    if (itemsListFromJob != null) {
                        itemsList.addAll(itemsListFromJob)
                    }
                }

                NetworkStatus.OFFLINE -> {
                    itemsList.add(MainAdapterSpace(spaceHeightDp = 200))
                    itemsList.add(MainAdapterEmpty(emptyScreenType = MainAdapterViewType.NO_INTERNET_DASHBOARD))
                }

                else -> {}
            }

            emit(itemsList)

        }
    }
}
