/*
 * Builds the daily-log data shown in list and calendar views by reading templates, daily logs,
 * tenants, reviews, weather and log records from repositories, always scoped to the current
 * project id. The two Flow builders run their whole body on the injected background dispatcher
 * through flowOn and emit one list each, while the plain suspend functions run in the caller's
 * context. Dates are passed to repositories as strings fixed at midnight with a literal Z, and
 * getDailyLogStatusMap reads the first ten characters of such strings back into LocalDate keys.
 * The class holds no mutable state of its own, so calls need no particular order.
 */
package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterDailyLogWeather
import com.privaria.control.features.filters.providers.DailyLogFilterProvider
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.models.enteties.DailyLog
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.EnumUtils
import com.privaria.control.models.enteties.LogRecordType
import com.privaria.control.models.enteties.LogTemplateStatus
import com.privaria.control.models.fullModel.FullDailyLog
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.DailyLogRepository
import com.privaria.control.repositories.GroupUserRepository
import com.privaria.control.repositories.LogRecordRepository
import com.privaria.control.repositories.LogReviewRepository
import com.privaria.control.repositories.LogTemplateRepository
import com.privaria.control.repositories.LogTenantRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.WeatherRepository
import com.privaria.control.utils.MTLogger

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every collaborator is injected; the named dispatcher is used only by the flowOn calls of the
 * Flow-returning methods.
 */
class DailyLogUseCases @Inject constructor(
    private val logTemplateRepository: LogTemplateRepository,
    private val dailyLogRepository: DailyLogRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val weatherRepository: WeatherRepository,
    private val logRecordRepository: LogRecordRepository,
    private val logReviewRepository: LogReviewRepository,
    private val groupUserRepository: GroupUserRepository,
    private val projectsRepository: ProjectsRepository,
    private val logTenantRepository: LogTenantRepository,
    @Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher
) {

    /**
     * Emits one item per template scheduled on the date's weekday whose name matches the search.
     * The item is the stored daily log for that exact date if one exists, otherwise an item built
     * from the template, but only if the template is ACTIVE.
     */
    suspend fun fetchLogTemplatesAndDailyLogs(
        date: LocalDate,
        searchQuery: String?,
        featureFilters: List<Filter>?
    ): Flow<List<MainAdapterBaseItem>> = flow {
        val currentProjectId = projectsRepository.getCurrentProjectId()

        MTLogger.s("fetchLogTemplatesAndDailyLogs execute for: $date")
        val dailyLogItems = mutableListOf<MainAdapterBaseItem>()
        // Fixed to Locale.ENGLISH so the weekday name, such as Monday, does not change with the
        // device language when it is matched against templates.
        val dayName = date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)// Return day name

        MTLogger.s("fetchLogTemplatesAndDailyLogs dayName: $dayName")
        val logTemplates = logTemplateRepository.getLogTemplatesByDate(currentProjectId, dayName)
        MTLogger.s("fetchLogTemplatesAndDailyLogs logTemplates: $logTemplates")

        // A null query becomes the empty string, and every name contains it, so no search keeps
        // all templates.
        val searchQueryLower = searchQuery?.lowercase() ?: ""

        val filteredLogTemplates = logTemplates.filter { fullLogTemplate ->
            val lowercaseTemplateName = fullLogTemplate.logTemplate.name.lowercase()
            lowercaseTemplateName.contains(searchQueryLower)
        }

        // The time and the Z are quoted literals, so any date formats as yyyy-MM-ddT00:00:00.000Z,
        // midnight whatever the time zone; lookups only match stored dates kept in this exact text
        // form.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00.000'Z'")
        val formattedDate = date.format(formatter)

        MTLogger.s("fetchLogTemplatesAndDailyLogs formattedDate: $formattedDate")

        for (logTemplate in filteredLogTemplates) {
            val dailyLog = dailyLogRepository.getDailyLogByTemplateIdAndDate(logTemplate.logTemplate.id, formattedDate, currentProjectId)

            // All logs of this template; only the first is used, as a stub for the template item,
            // when no log exists for the date.
            val templateDailyLogs = dailyLogRepository.getDailyLogsByTemplateId(currentProjectId, logTemplate.logTemplate.id)
            val myGroupId = currentUserRepository.getMyGroupId()
            val currentTenantId = currentUserRepository.getCurrentTenantId()

            if (dailyLog != null) {
                MTLogger.s("adding DailyLog to view")
                // The tenant record of the template is passed to the item builder together with
                // the user's group and tenant ids.
                val tenantTemplate = logTenantRepository.getLogTenantByTemplateId(logTemplate.logTemplate.id)
                // Add DailyLog if it exists
                dailyLogItems.add(dailyLog.toMainAdapterDailyLogTemplateItem(myGroupId, false, false, currentTenantId, tenantTemplate))
            } else {
                MTLogger.s("adding LogTemplate to view")
                // Only active templates are listed
                if (logTemplate.logTemplate.status == LogTemplateStatus.ACTIVE) {
                    // The safe call makes the stub null both when the repository returns null and
                    // when the template has no logs.
                    val dailyLogStub = templateDailyLogs?.firstOrNull()
                    // Add LogTemplate as a DailyLogTemplateItem if no DailyLog exists
                    dailyLogItems.add(
                        logTemplate.toMainAdapterDailyLogTemplateItem(
                            dailyLogStub,
                            myGroupId,
                            currentTenantId
                        )
                    )
                }
            }
        }

        MTLogger.s("fetchLogTemplatesAndDailyLogs items size: ${dailyLogItems.size}")
        // Collectors receive exactly one list, after which the flow completes.
        emit(dailyLogItems)
    }.flowOn(backgroundDispatcher)

    /**
     * Emits an item for every daily log of the given template in the current project, regardless
     * of date, built with zero group and tenant ids, a null tenant and both flags true.
     */
    suspend fun fetchPreviousDayDailyLog(logTemplateId: Long): Flow<List<MainAdapterBaseItem>> = flow {
        val currentProjectId = projectsRepository.getCurrentProjectId()
        MTLogger.s("fetchPreviousDayDailyLog execute for logTemplateId: $logTemplateId currentProjectId: $currentProjectId")
        val dailyLogItems = mutableListOf<MainAdapterBaseItem>()

        // The full list is read only so that each entry can be logged.
        val allDailyLog = dailyLogRepository.getAllDailyLogs()

        for (single in allDailyLog)
            MTLogger.s("allDailyLog: $single")

        // Fetch all DailyLogs of the template
        val dailyLogsForTemplate = dailyLogRepository.getDailyLogsByTemplateId(currentProjectId, logTemplateId)

        MTLogger.s("dailyLogsForTemplate size: ${dailyLogsForTemplate?.size}")

        // A null result from the repository still emits, as an empty list.
        if (dailyLogsForTemplate != null) {
            for (dailyLog in dailyLogsForTemplate) {
                dailyLogItems.add(dailyLog.toMainAdapterDailyLogTemplateItem(0, true, true, 0, null))
            }
        }

        emit(dailyLogItems)
    }.flowOn(backgroundDispatcher)

    /**
     * Covers the span from two months before today up to today, both bounds given as midnight
     * strings, and turns the logs found into one status per day.
     */
    suspend fun fetchAllMonthDailyLogsStatus(): Map<LocalDate, DailyLogStatus> {
        val currentProjectId = projectsRepository.getCurrentProjectId()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00.000'Z'")
        val todayDate = LocalDate.now()
        val today = LocalDate.now().format(formatter)
        val oneMonthAgo = todayDate.minusMonths(2).format(formatter)

        MTLogger.s("fetchAllMonthDailyLogsStatus: today: $today oneMonthAgo: $oneMonthAgo")


        val logsForCurrentMonth = dailyLogRepository.getLogsBetweenDates(
            currentProjectId,
            oneMonthAgo,
            today
        )
        MTLogger.s("logsForCurrentMonth: logsForCurrentMonth: $logsForCurrentMonth")

        val result = getDailyLogStatusMap(logsForCurrentMonth)
        MTLogger.s("fetchAllMonthDailyLogsStatus result: $result")
        return result
    }

    private fun getDailyLogStatusMap(dailyLogs: List<DailyLog>): Map<LocalDate, DailyLogStatus> {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // Parse the date and group logs by date
        val logsByDate = dailyLogs.groupBy { log ->
            val dateString = log.date.substring(0, 10)
            LocalDate.parse(dateString, formatter)
        }

        // Priority map for statuses
        val statusPriority = mapOf(
            DailyLogStatus.IN_REVIEW to 2,
            DailyLogStatus.DRAFT to 1,
            DailyLogStatus.NOT_STARTED to 0,
        )

        // Resolve status for each date
        return logsByDate.mapValues { (_, logsForDate) ->
            if (logsForDate.all { it.status == DailyLogStatus.COMPLETED }) {
                // A day counts as COMPLETED only when every log of that day is COMPLETED.
                DailyLogStatus.COMPLETED
            } else {
                // Otherwise the highest priority wins, IN_REVIEW over DRAFT over NOT_STARTED;
                // statuses missing from the map count as 0 and maxByOrNull keeps the first of
                // equal values, so COMPLETED and DRAFT gives DRAFT, while COMPLETED followed by
                // NOT_STARTED gives COMPLETED. groupBy never yields an empty list, so the
                // NOT_STARTED fallback is not reached from here.
                logsForDate.maxByOrNull { statusPriority[it.status] ?: 0 }?.status ?: DailyLogStatus.NOT_STARTED
            }
        }
    }

    suspend fun getWeatherById(weatherId: Long): MainAdapterDailyLogWeather {
        MTLogger.s("getWeatherById: $weatherId")
        // Throws NullPointerException when the repository has no weather for the id.
        return weatherRepository.getWeatherById(weatherId)!!.toAdapterItem()
    }

    /**
     * Returns at most one comment item, built from the review attached to the daily log.
     */
    suspend fun getCommentsForDailyLog(currentDailyLogId: Long?): List<MainAdapterBaseItem> {
        MTLogger.s("getCommentsForDailyLog start: currentDailyLogId $currentDailyLogId")
        // A null id returns an empty list without any repository access.
        if (currentDailyLogId == null) return listOf()
        val items = mutableListOf<MainAdapterBaseItem>()

        return (logReviewRepository.getFullLogReviewByDailyLogId(currentDailyLogId))?.let { logReview ->
            val groupId = logReview.reviewer?.group?.id ?: -1
            // The comment counts as the user's own when any of the current user's group
            // memberships has the reviewer's group id.
            val isMyComment = groupUserRepository.getGroupUserById(currentUserRepository.id).any { it.groupId == groupId }
            items.add(logReview.toMainAdapterCommentItem(isMyComment))
            return@let items
        } ?: items
    }

    /**
     * True when the current user and the commenter share at least one group id; a user with no
     * memberships never matches.
     */
    private suspend fun commentCreatedByUserInSameGroup(commenterId: Long): Boolean {
        val currentUserId = currentUserRepository.id

        // kontrola, jestli uživatel patří do stejné skupiny jako komentář
        val userGroupIds = groupUserRepository.getGroupUserById(currentUserId).map { it.groupId }
        val commenterGroupIds = groupUserRepository.getGroupUserById(commenterId).map { it.groupId }

        val commonGroupIds = userGroupIds.intersect(commenterGroupIds.toSet())

        return commonGroupIds.isNotEmpty()
    }

    /**
     * Counts the log records of a daily log per type id and adds one under the weather type when
     * the log has stored weather. For example, two records of type 3 and one of type 5 plus
     * weather give {3=2, 5=1, WEATHER=1}, or the weather count is raised by one if records of that
     * type exist.
     */
    suspend fun getAllLogRecordsByDailyLogId(
        previousDailyLogId: Long,
    ): Map<Int, Int> {
        val logRecordList = logRecordRepository.getLogRecordsByDailyLogId(previousDailyLogId)
        val weatherId = dailyLogRepository.getDailyLogById(previousDailyLogId)?.weatherId
        val weather = if (weatherId != null) {
            // Throws if the weather id points at no stored weather, as getWeatherById does.
            getWeatherById(weatherId)
        } else null
        // Throws NullPointerException if any record has no type id.
        val resultMap = logRecordList.groupingBy { it.logRecord.typeId!! }.eachCount().toMutableMap()
        if (weather != null) {
            val weatherTypeValue = LogRecordType.WEATHER.value
            resultMap[weatherTypeValue] = (resultMap[weatherTypeValue] ?: 0) + 1
        }
        return resultMap
    }

    /**
     * Applies feature filters, then the name search, then the status filter, sorts by date
     * descending, and pairs the items with header counts taken from the unfiltered list.
     */
    suspend fun fetchAllDailyLogsList(
        query: String? = "",
        filters: List<EnumStatus>?,
        featureFilters: List<Filter>?
    ): Pair<Map<EnumStatus, Int>, List<MainAdapterBaseItem>> {
        MTLogger.s("fetchAllDailyLogsList start")

        val currentProjectId = projectsRepository.getCurrentProjectId()
        val allDailyLogList = dailyLogRepository.getAllFullDailyLogs(currentProjectId)

        MTLogger.s("fetchAllDailyLogsList: allDailyLogs size: ${allDailyLogList.size}")
        //Filtering based on feature filters
        val featureFilteredDailyLogList: List<FullDailyLog> = filterByFeatureFilter(allDailyLogList, featureFilters)
        //Filtering based on search query
        val searchFilteredDailyLogList: List<FullDailyLog> = featureFilteredDailyLogList.filter {
            (it.logTemplate?.logTemplate?.name?.lowercase())?.contains(query?.lowercase() ?: "") ?: false
        }
        //Filtering based on status filters
        val statusFilteredDailyLogList = searchFilteredDailyLogList.filter {
                // A null or empty status filter keeps every log.
                filters.isNullOrEmpty() || filters.contains(it.dailyLog.status)
        }

        // Ordering follows text comparison of the stored date strings.
        val resultList = statusFilteredDailyLogList.sortedByDescending { it.dailyLog.date }

        MTLogger.s("fetchAllDailyLogsList: filtered DailyLogs size: ${allDailyLogList.size}")

        // Fetch user data
        val myGroupId = currentUserRepository.getMyGroupId()
        val currentTenantId = currentUserRepository.getCurrentTenantId()

        MTLogger.s("fetchAllMonthDailyLogsStatus result: $resultList, myGroupId: $myGroupId")

        val items = resultList.map {
            // Tenant lookup runs once per item; the template id may be null when the log has no
            // template.
            val tenantTemplate = logTenantRepository.getLogTenantByTemplateId(it.logTemplate?.logTemplate?.id)
            it.toMainAdapterDailyLogTemplateItem(myGroupId, false, true, currentTenantId, tenantTemplate)
        }
        // Header counts come from every log of the project, so they do not change with the query
        // or the filters.
        val cleanMapToReturn = getHeaderData(allDailyLogList)

        return Pair(cleanMapToReturn, items)
    }

    /**
     * Starts from the map supplied by EnumUtils and adds the number of logs found for each status.
     */
    private fun getHeaderData(dailyLogList: List<FullDailyLog>): Map<EnumStatus, Int> {
        val cleanMapToReturn: MutableMap<EnumStatus, Int> = EnumUtils.getCleanDailyLogStatusMap()

        // withDefault makes getValue return 0 for statuses not yet counted, so the first log of a
        // status gives 1.
        val dailyLogCounters = mutableMapOf<DailyLogStatus, Int>().withDefault { 0 }
        for (fullDailyLog in dailyLogList) {
            dailyLogCounters[fullDailyLog.dailyLog.status] = dailyLogCounters.getValue(fullDailyLog.dailyLog.status) + 1
        }

        // getValue on the supplied map throws NoSuchElementException if that map has neither the
        // status key nor a default.
        dailyLogCounters.forEach { (key, v) ->
            cleanMapToReturn[key] = cleanMapToReturn.getValue(key) + v
        }

        // toMap hands back a new read-only copy, so callers cannot change the working map.
        return cleanMapToReturn.toMap()
    }

    /**
     * A null filter list returns the input unchanged; any non-null list, even an empty one, is
     * checked through the provider.
     */
    private fun filterByFeatureFilter(filtered: List<FullDailyLog>, featureFilter: List<Filter>?): List<FullDailyLog> {
        return if (featureFilter == null) {
            filtered
        } else {
            // A fresh provider per call keeps filter settings from carrying over between calls.
            val provider = DailyLogFilterProvider()
            provider.setFilters(featureFilter)
            filtered.filter {
                provider.isValidForFilter(it)
            }
        }
    }

    /**
     * Returns null without touching any repository when currentDate is null; otherwise creates the
     * log through the repository and returns its result, which may itself be null.
     */
    suspend fun createNewDailyLog(
        logTemplateId: Long,
        status: DailyLogStatus = DailyLogStatus.DRAFT,
        currentDate: String? = null
    ): DailyLog? {
        if (currentDate != null) {

            val currentProjectId = projectsRepository.getCurrentProjectId()


            // Throws NullPointerException when no template has this id.
            val currentLogTemplate = logTemplateRepository.getFullLogTemplateById(logTemplateId)!!
            MTLogger.s("currentLogTemplate: $currentLogTemplate")

            // The template reporter's group becomes the next responder, or -1 when there is no
            // reporter or group.
            val nextResponderId = currentLogTemplate.reporter?.group?.id ?: -1

            MTLogger.s("currentLogTemplate: $currentLogTemplate logTemplateId: $logTemplateId, nextToRespond: $nextResponderId, projectId: $currentProjectId, formattedDate: $currentDate")


            MTLogger.s("inspectionData: ${currentLogTemplate.logTemplate.checklistId} - ${currentLogTemplate.logTemplate.isChecklistRequired}")

            // A null checklist flag is treated as not required.
            val isChecklistRequired: Boolean = currentLogTemplate.logTemplate.isChecklistRequired ?: false

            val newCreatedDailyLog: DailyLog? = dailyLogRepository.createNewDailyLog(
                currentLogTemplate.logTemplate.id,
                currentDate,
                currentProjectId,
                nextResponderId,
                status,
                isChecklistRequired
            )
            MTLogger.s("new DailyLog created: $newCreatedDailyLog")
            return newCreatedDailyLog
        }
        return null
    }

    /**
     * Returns at once for positive ids; for zero or negative ids it stores a copy of the daily log
     * with updatedAt set to the record's creation time, so that, as the log message says, it goes
     * into the next payload.
     */
    suspend fun checkRelatedDailyLogIsValid(dailyLogId: Long, logRecordCreatedAt: String) {
        if (dailyLogId > 0) {
            return
        }
        MTLogger.s("updating DailyLog (id: $dailyLogId related to LogRecord) to be in the next payload")
        // Nothing is written when no daily log has this id.
        dailyLogRepository.getDailyLogById(dailyLogId)?.let {
            dailyLogRepository.updateDailyLog(
                arrayOf(it.copy(updatedAt = logRecordCreatedAt))
            )
        }

    }
}
