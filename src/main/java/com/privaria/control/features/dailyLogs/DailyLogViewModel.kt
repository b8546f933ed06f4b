/*
 * Drives the daily log screens: it decides from a NavigationEvent which log to load or create,
 * watches that log's database flow, and publishes header, comment, counter, inspection and
 * navigation state through StateFlows for the UI to collect. setDailyLogIds must run first,
 * because initDailyLogs reads the date, ids and showingScreen it stores; navigateTo and
 * initDailyLogs are then called again as the user moves between blank, previous, selector and
 * existing-log views. Each loaded FullDailyLog passes through setCurrentDailyLog,
 * updateAssociatedInspection and updateHeaderUiForDailyLog, and the last of these computes
 * reporterIsMe and reviewerIsMe for the menu and signature logic. A signature result saves an
 * attachment (and a LogReview for reviewers), advances the status and next responder, then emits
 * FINISH. A forever-observer on SharedLiveData reloads the open log when a sync gives it a new id.
 */
package com.privaria.control.features.dailyLogs

import android.net.Uri

import androidx.lifecycle.Observer

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.AssociatedType
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.CustomMenuType
import com.privaria.control.models.enteties.DailyLog
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.LogRecordType
import com.privaria.control.models.enteties.LogReview
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.fullModel.FullDailyLog
import com.privaria.control.models.fullModel.FullLogRecord
import com.privaria.control.models.fullModel.FullLogTemplate
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.DailyLogRepository
import com.privaria.control.repositories.InspectionRepository
import com.privaria.control.repositories.LogRecordRepository
import com.privaria.control.repositories.LogReviewRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.useCases.DailyLogUseCases
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.sync.SharedLiveData
import com.privaria.control.workers.sync.UpdatedEntityLiveData
import com.quabevel.monkeytechcore.models.ResponseSuccess

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * Hilt builds this with the repositories, use cases and attachment manager below; most work runs
 * inside safeViewModelScopeIO blocks, so the fields below are written from those coroutines as
 * flows emit.
 */
@HiltViewModel
class DailyLogViewModel @Inject constructor(
    internal val dailyLogRepository: DailyLogRepository,
    private val logRecordRepository: LogRecordRepository,
    private val logReviewRepository: LogReviewRepository,
    internal val dailyLogUseCases: DailyLogUseCases,
    private val attachmentsManager: AttachmentsManager,
    private val inspectionRepository: InspectionRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val projectsRepository: ProjectsRepository
): CTRLBaseViewModel() {


    /**
     * Id of the log on screen; null until a log is given or created, and rewritten each time the
     * watched log flow emits.
     */
    var currentDailyLogId: Long? = null
        internal set
    /**
     * Template id used to create a new log; the blank and previous branches and
     * onPreviousDailyLogSelected need it, and every load of a log resets it to null.
     */
    internal var currentLogTemplateId: Long? = null


    /**
     * Log picked in the previous-log list; the selector screen counts its records and
     * addPreviousLogRecordsToDailyLog copies from it.
     */
    private var previousDailyLogId: Long? = null
    /**
     * Passed to createNewDailyLog and shown in the header after trimming at the first T.
     */
    private var currentDate: String? = null
    private var currentDailyLog: FullDailyLog? = null
    private var currentDailyLogFlow: Flow<FullDailyLog>? = null
    private var currentLogTemplate: FullLogTemplate? = null
    private var currentLogRecordType: LogRecordType = LogRecordType.NONE
    /**
     * These flags are recomputed by updateHeaderUiForDailyLog, except that hasNextToRespond is
     * also refreshed after a status change; onMenuClick and the status transition read them.
     */
    private var reporterIsMe: Boolean = false
    private var reviewerIsMe: Boolean = false
    private var hasNextToRespond: Boolean = false
    /**
     * Guards initSyncListener so workInfoObserver is registered at most once.
     */
    private var isListenerInitialized = false

    /**
     * The screen initDailyLogs switches on; navigateTo writes it together with _navigationFlow.
     */
    private var showingScreen: NavigationEvent? = null

    private val _logTemplateHeader = MutableStateFlow<FullLogTemplate?>(null)
    val logTemplateHeader: StateFlow<FullLogTemplate?> = _logTemplateHeader

    /**
     * Filled with the previous-day list from fetchPreviousDayDailyLog for the user to pick from.
     */
    internal val _dailyLogsFlow = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val dailyLogsFlow: StateFlow<List<MainAdapterBaseItem>?> = _dailyLogsFlow

    private val _commentSection = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val commentSection: StateFlow<List<MainAdapterBaseItem>?> = _commentSection

    /**
     * StateFlow conflates equal values, so emitting the same event twice in a row reaches
     * collectors only once.
     */
    val _navigationFlow = MutableStateFlow<NavigationEvent?>(null)
    val navigationFlow: StateFlow<NavigationEvent?> = _navigationFlow

    val _menuAction = MutableStateFlow<CustomMenuType?>(null)
    val menuAction: StateFlow<CustomMenuType?> = _menuAction

    private val _dailyLogRecordsFlow = MutableStateFlow<List<FullLogRecord>?>(null)
    val dailyLogRecordsFlow: StateFlow<List<FullLogRecord>?> = _dailyLogRecordsFlow

    /**
     * Filled on the selector screen from getAllLogRecordsByDailyLogId for previousDailyLogId.
     */
    internal val _logCounters = MutableStateFlow<Map<Int, Int>?>(null)
    val logCounters: StateFlow<Map<Int, Int>?> = _logCounters

    private val _headerUiData = MutableStateFlow<HeaderUiData?>(null)
    val headerUiData: StateFlow<HeaderUiData?> = _headerUiData


    // Observer for entities updated by the sync
    private val workInfoObserver = Observer<UpdatedEntityLiveData?> { updatedEntity ->
        updatedEntity?.let {

            MTLogger.s("updatedEntity after sync: ${updatedEntity} $currentDailyLogId")

            // Sync can replace a log's id. The screen keeps the old id, so a match on oldId
            // reloads the log under updatedId. Without this, the screen would keep watching an id
            // that no longer exists.
            if (updatedEntity!!.entity == Entities.DailyLog && currentDailyLogId != null &&  currentDailyLogId == updatedEntity.oldId){
                // fetchDailyLogById suspends while it collects, so it gets its own coroutine
                // instead of blocking the LiveData callback.
                safeViewModelScopeIO {
                    fetchDailyLogById(updatedEntity.updatedId)
                }
            }
        }
    }

    /**
     * observeForever has no lifecycle owner to end it, so onCleared removes the observer
     * registered here.
     */
    init {
        initSyncListener()
    }

    // Initialize observer when ViewModel is created or reactivated
    private fun initSyncListener() {
        if (!isListenerInitialized) {
            isListenerInitialized = true
            MTLogger.s("initSyncListener initialized")
            SharedLiveData.updatedEntityLiveData.observeForever(workInfoObserver)
        }
    }


   /**
    * Stores the inputs initDailyLogs reads, then runs it. A null dailyLogId on an existing-log
    * screen loads nothing; a null logTemplateId leaves the blank branch idle and the previous
    * branch setting only its header.
    */
   fun setDailyLogIds(
        date: String,
        dailyLogId: Long?,
        logTemplateId: Long?,
        startingFragment: DailyLogViewModel.NavigationEvent
    ) {

       MTLogger.s("setDailyLogIds: currentDate: $date, dailyLogId: $dailyLogId, logTemplateId: $logTemplateId")
       currentDate = date
       currentDailyLogId = dailyLogId
       currentLogTemplateId = logTemplateId
       showingScreen = startingFragment
       initDailyLogs()
    }

    /**
     * Each branch starts its own coroutine and returns at once, so callers can run it again right
     * after navigateTo. LOG_RECORD, SINGLE_INSPECTION, FINISH and a null screen fall to the empty
     * else branch.
     */
    fun initDailyLogs(){
        MTLogger.s("initDailyLogs: showingScreen: $showingScreen, dailyLogId: $currentDailyLogId, logTemplateId: $currentLogTemplateId, previousDailyLogId: $previousDailyLogId")
        when(showingScreen) {

            NavigationEvent.EXISTING_LOG_TEMPLATE, NavigationEvent.DAILY_LOG_REVIEW -> {

                currentDailyLogId?.let {
                    safeViewModelScopeIO {
                        fetchDailyLogById(it)
                    }
                    // The log and its comments load in two separate coroutines, so neither waits
                    // on the other.
                    safeViewModelScopeIO {
                        val data = dailyLogUseCases.getCommentsForDailyLog(currentDailyLogId)
                        _commentSection.value = data
                    }
                }
            }
            NavigationEvent.BLANK_LOG_TEMPLATE -> {
                //checking that logTemplateId is not null
                if (currentLogTemplateId != null){
                    // The new log is watched by its id, so header and inspection state fill in
                    // when the repository emits it.
                    safeViewModelScopeIO {
                        //getting new starter dailyLog and updating dailyLogFlow
                        val newDailyLog = dailyLogUseCases.createNewDailyLog(currentLogTemplateId!!, currentDate = currentDate)
                        updateDailyLogFlow(newDailyLog)
                    }
                }
            }
           NavigationEvent.PREVIOUS_LOG_TEMPLATE -> {

               // With a null template id nothing is fetched, yet the header below is still set.
               currentLogTemplateId?.let { templateId ->
                // fetch last dailyLog for the logTemplateId previous day
                safeViewModelScopeIO {
                    dailyLogUseCases.fetchPreviousDayDailyLog(templateId).collectLatest {
                        // collectLatest reacts to every new list. A list of exactly one item
                        // switches to BLANK_LOG_TEMPLATE and re-runs initDailyLogs, which creates
                        // a new log; two or more items go to _dailyLogsFlow.
                        if (it.size == 1) {
                            navigateTo(NavigationEvent.BLANK_LOG_TEMPLATE)
                            initDailyLogs()

                        } else {
                            _dailyLogsFlow.value = it
                        }
                    }
                }

            }
               //update header UI with title for the navbar
               _headerUiData.value = HeaderUiData(
                   templateName = "Daily log",
                   showMenu = false
               )
           }

           NavigationEvent.PREVIOUS_LOG_TEMPLATE_SELECTOR -> {
               // Without a selected previous log this branch does nothing.
               if (previousDailyLogId != null) {
                   // fetch logRecords of the previous dailyLog to show the counters
                   safeViewModelScopeIO {
                       MTLogger.s("fetch logRecord by previous dailyLogId: $previousDailyLogId")
                       // Counters come from the previous log, while the header is rebuilt from
                       // currentDailyLog, which updateDailyLogFlow sets for the log created in
                       // onPreviousDailyLogSelected.
                       _logCounters.value = dailyLogUseCases.getAllLogRecordsByDailyLogId(previousDailyLogId!!)
                       updateHeaderUiForDailyLog()
                   }
               }
           }
           else -> {}
        }
    }




    /**
     * Watches the log by id and, on each emission, stores it and refreshes inspection and header
     * state in a fresh coroutine. collectLatest suspends until the repository flow completes,
     * which is why callers launch this inside safeViewModelScopeIO. The parameter shadows the
     * property, so the assignment needs this@DailyLogViewModel.
     */
    private suspend fun fetchDailyLogById(currentDailyLogId: Long) {
        MTLogger.s("fetchDailyLogById: $currentDailyLogId")
        // prepare header and logtemplates to show the right view, from full dailyLog we have name and template and status of the log
        currentDailyLogFlow = dailyLogRepository.getFullDailyLogByIdFlow(currentDailyLogId).filterNotNull()

        // filterNotNull above drops null emissions, so setCurrentDailyLog only receives a loaded
        // log here.
        currentDailyLogFlow?.collectLatest {
                safeViewModelScopeIO {
                    currentLogTemplateId = null
                    setCurrentDailyLog(it)
                    this@DailyLogViewModel.currentDailyLogId = currentDailyLogId
                    updateAssociatedInspection(it)
                    updateHeaderUiForDailyLog()
                }
        }
    }

    /**
     * Like fetchDailyLogById, but the id comes from a freshly created log, and currentDailyLogId
     * is taken from each emitted log, in the same coroutine as the collect.
     */
    private suspend fun updateDailyLogFlow(newDailyLog: DailyLog?) {
        //prepare header and logtemplates to show the right view, from full dailyLog we have name and template and status of the log
        currentDailyLogFlow = dailyLogRepository.getFullDailyLogByIdFlow(newDailyLog?.id).filterNotNull()
        currentDailyLogFlow?.collectLatest {
            MTLogger.s("DailyLog collected: $it")
            // clear the logTemplateId, the dailyLog now exists
            currentLogTemplateId = null
            currentDailyLogId = it.dailyLog.id
            setCurrentDailyLog(it)

            updateAssociatedInspection(it)

            updateHeaderUiForDailyLog()
        }
    }




    /**
     * Fields a caller leaves out stay null. showMenu defaults to true, and in this class only the
     * PREVIOUS_LOG_TEMPLATE header sets it to false.
     */
    data class HeaderUiData(
        val date: String? = null,
        val templateName: String? = null,
        val status: DailyLogStatus? = null,
        val shift: String? = null,
        val logRecordName: String? = null,
        val showMenu: Boolean? = true
    )

    fun getCurrentLogRecordType() = currentLogRecordType
    fun setCurrentLogRecordType(currentLogRecordType: LogRecordType) {
        this.currentLogRecordType = currentLogRecordType
    }
    /**
     * reporterIsMe and reviewerIsMe are overwritten on the next updateHeaderUiForDailyLog run, so
     * values set here last only until the log flow emits again.
     */
    fun getReporterIsMe() = reporterIsMe
    fun setReporterIsMe(reporterIsMe: Boolean) {
        this.reporterIsMe = reporterIsMe
    }
    fun getReviewerIsMe() = reviewerIsMe
    fun setReviewerIsMe(reviewerIsMe: Boolean) {
        this.reviewerIsMe = reviewerIsMe
    }
    fun getHasNextToRespond() = hasNextToRespond
    fun setHasNextToRespond(hasNextToRespond: Boolean) {
        this.hasNextToRespond = hasNextToRespond
    }
    fun isListenerInitialized() = isListenerInitialized
    /**
     * Changing this flag does not add or remove the observer; only init calls initSyncListener and
     * only onCleared removes it.
     */
    fun setListenerInitialized(isListenerInitialized: Boolean) {
        this.isListenerInitialized = isListenerInitialized
    }
    fun getShowingScreen() = showingScreen
    fun setShowingScreen(showingScreen: NavigationEvent?) {
        this.showingScreen = showingScreen
    }
    fun getCurrentDailyLog() = currentDailyLog
    /**
     * Called on each log emission; onMenuClick, refreshAssociatedData and the status updates read
     * the value stored here.
     */
    fun setCurrentDailyLog(currentDailyLog: FullDailyLog?) {
        this.currentDailyLog = currentDailyLog
    }
    fun getCurrentDailyLogFlow() = currentDailyLogFlow
    fun setCurrentDailyLogFlow(currentDailyLogFlow: Flow<FullDailyLog>?) {
        this.currentDailyLogFlow = currentDailyLogFlow
    }
    fun getCurrentLogTemplate() = currentLogTemplate
    fun setCurrentLogTemplate(currentLogTemplate: FullLogTemplate?) {
        this.currentLogTemplate = currentLogTemplate
    }
    fun getPreviousDailyLogId() = previousDailyLogId
    fun setPreviousDailyLogId(previousDailyLogId: Long?) {
        this.previousDailyLogId = previousDailyLogId
    }

    /**
     * isVisible is true only when the template has a checklistId; inspectionId and status stay
     * null when no inspection is found.
     */
    data class AssociatedData(
        val inspectionId: Long? = null,
        val status: InspectionStatus? = null,
        val isMandatory: Boolean = false,
        val isVisible: Boolean = false
    )

    private val _associatedData = MutableStateFlow<AssociatedData?>(null)
    val associatedData: StateFlow<AssociatedData?> = _associatedData

    /**
     * With no checklist on the template this returns without writing, so _associatedData keeps its
     * earlier value or null. A missing projectId is sent as -1L, and the lookup runs in its own
     * coroutine so callers do not wait.
     */
    internal fun updateAssociatedInspection(dailyLog: FullDailyLog) {
        //check if there is an associated inspection
        val visible = dailyLog.logTemplate?.logTemplate?.checklistId != null
        if (visible) {
            MTLogger.s("updateAssociatedInspection")
            safeViewModelScopeIO {
                val inspection = inspectionRepository.getAssociatedObject(
                    dailyLog.dailyLog.id,
                    AssociatedType.DAILY_LOG,
                    dailyLog.dailyLog.projectId ?: -1L
                )
                _associatedData.value = AssociatedData(
                    inspectionId = inspection?.inspection?.id,
                    status = inspection?.inspection?.status,
                    isMandatory = dailyLog.dailyLog.isInspectionRequired ?: false,
                    isVisible = visible
                )
            }
        }
    }

    /**
     * Re-reads the inspection for the stored log; does nothing if no log is loaded.
     */
    fun refreshAssociatedData() {
        safeViewModelScopeIO {
            val log = getCurrentDailyLog()
            if (log != null) {
                MTLogger.s("refreshAssociatedData")
                updateAssociatedInspection(log)
            }
        }
    }

    /**
     * True when nothing is known yet or no checklist applies. Otherwise an optional inspection
     * passes unless IN_PROGRESS, and a mandatory one passes only when COMPLETED. Example:
     * mandatory with status null gives false; optional with status null gives true.
     */
    fun isChecklistValid(): Boolean {
        val data = _associatedData.value ?: return true
        return !data.isVisible || (!data.isMandatory && data.status != InspectionStatus.IN_PROGRESS) || (data.isMandatory && data.status == InspectionStatus.COMPLETED)
    }

    /**
     * Returns quietly when no log is stored. The header date comes from currentDate, not from the
     * log; substringBefore keeps the whole string when it has no T.
     */
    internal fun updateHeaderUiForDailyLog() {
        MTLogger.s("updateHeaderUiForDailyLog: $currentDailyLog")

        safeViewModelScopeIO {

            val dailyLog = getCurrentDailyLog() ?: return@safeViewModelScopeIO
            _headerUiData.value = HeaderUiData(
                date = currentDate?.substringBefore("T"),
                templateName = dailyLog.logTemplate?.logTemplate?.name,
                status = dailyLog.dailyLog.status,
                shift = dailyLog?.logTemplate?.logTemplate?.shiftType?.status
            )
            _logTemplateHeader.value = dailyLog.logTemplate

            // check if the current tenant is the reporter
            reporterIsMe = dailyLog.logTemplate?.reporter?.tenant?.id == currentUserRepository.getCurrentTenantId()
            setReporterIsMe(reporterIsMe)

            // check if my group is among the reviewers
            reviewerIsMe = dailyLog.logTemplate?.reviewers?.mapNotNull { it.reviewer?.group?.id }?.contains(currentUserRepository.getMyGroupId())
                ?: false
            // A template with no reviewers, or only reviewers without a group, yields false.
            setReviewerIsMe(reviewerIsMe)

            // check if dailyLog has a nextToRespond
            hasNextToRespond = dailyLog.getNextToRespond() != null

            // hasNextToRespond is true whenever getNextToRespond returns non-null; for a draft it
            // decides between review and completion.
            MTLogger.s("updateHeaderUiForDailyLog: reporterIsMe: $reporterIsMe, reviewerIsMe: $reviewerIsMe, hasNextToRespond: $hasNextToRespond")
        }
    }

    /**
     * Replaces the whole header, so date, template, status and shift become null. Example: name
     * Tasks with counter 3 gives the title Tasks (3).
     */
    fun updateHeaderUiForLogRecord(logRecordName: String, logRecordCounter: Int) {
        //update header UI with title for the navbar with name dynamic
        _headerUiData.value = HeaderUiData(
            logRecordName = "$logRecordName ($logRecordCounter)"
        )
    }


    /**
     * A null record type keeps the current one. showingScreen is written before emitting so a
     * following initDailyLogs call runs the branch for the new screen.
     */
    fun navigateTo(navEvent: NavigationEvent, currentLogRecordType: LogRecordType? = null) {
        if (currentLogRecordType != null) {
            this.currentLogRecordType = currentLogRecordType
        }
        //updating showingScreen value
        showingScreen = navEvent
        _navigationFlow.value = navEvent
    }

    /**
     * With a null owner id nothing is saved; the image goes as a one-element list typed SIGNATURE.
     */
    private suspend fun saveSignature(signatureOwnerId: Long?, signatureImage: Uri, ownerType: OwnerType, commentText: String? = null) {
        MTLogger.s("saving signature for ownerId: $signatureOwnerId")
        if (signatureOwnerId != null) {
                attachmentsManager.saveAttachment(signatureOwnerId, ownerType, AttachmentType.SIGNATURE,arrayListOf(signatureImage),commentText)
        }
    }

    //save logReview and return the inserted id
    private suspend fun saveLogReview(description: String?): Long? {
        // The review is stored under the user's group id and the current time; response.data is
        // the inserted id used as the signature owner.
        MTLogger.s("saving LogReview for DailyLogId id: $currentDailyLogId")
        // Returns null when there is no current log, no description, or a failed
        // insert.
        if (currentDailyLogId == null || description == null) return null
        //prepare logreview model
        val date = DateUtils.getCurrentTimeString()
        val reviewerId = currentUserRepository.getMyGroupId()
        val logReview = LogReview(-1L, currentDailyLogId!!, reviewerId, description, date )
        val response = logReviewRepository.insertLogReview(logReview)
        if (response is ResponseSuccess) {
            MTLogger.s("saving LogReview for success")
            return response.data
        }
        MTLogger.s("saving LogReview for failed")
        return null
    }


    /**
     * Copies the stored log with the new status and one captured time for both timestamps;
     * COMPLETED also clears nextToRespondId. Nothing is written when no log is loaded.
     */
    private fun updateDailyLogStatus(newStatus: DailyLogStatus) {
        safeViewModelScopeIO {
            val date = DateUtils.getCurrentTimeString()
            var dailyLog = getCurrentDailyLog()?.dailyLog?.copy(
                status = newStatus,
                statusUpdatedAt = date,
                updatedAt = date
                )
            //when dailylog is completed there is not nextToresponder
            if (newStatus == DailyLogStatus.COMPLETED) {
                dailyLog = dailyLog?.copy(nextToRespondId = null)
            }
            if (dailyLog != null) {
                dailyLogRepository.updateDailyLog(arrayOf(dailyLog))
            }
            MTLogger.s("DailyLog updated: $dailyLog")
        }
    }

    private fun finishActivity() {
        _navigationFlow.value = NavigationEvent.FINISH
    }

    /**
     * Picks one of four menus: reporter or not, crossed with COMPLETED or not. Any user who is not
     * the reporter gets a reviewer menu, whatever reviewerIsMe holds, and a null status counts as
     * not completed.
     */
    fun onMenuClick() {
        //todo cgeck me is the reporter and add condition to show S&C

        val currentStatus = currentDailyLog?.dailyLog?.status
        if (reporterIsMe) {
            if (currentStatus == DailyLogStatus.COMPLETED) {
                _menuAction.value = CustomMenuType.DAILY_LOG_REPORTER_NO_EDIT

            } else {
                _menuAction.value = CustomMenuType.DAILY_LOG_REPORTER

            }
        } else {
            if (currentStatus == DailyLogStatus.COMPLETED) {
                _menuAction.value = CustomMenuType.DAILY_LOG_REVIEWER_NO_EDIT
            } else {
                _menuAction.value = CustomMenuType.DAILY_LOG_REVIEWER
            }
        }

    }

    /**
     * The signature delete and the status write each run in their own coroutine, and initDailyLogs
     * runs straight after them without waiting.
     */
    fun onMenuEditClick() {
        // delete attachments to remove the signature
        removeDailyLogAttachmentsIfHas()
        //update daily log status to draft
        updateDailyLogStatus(DailyLogStatus.DRAFT)
        initDailyLogs()

    }

    /**
     * Does nothing when no log id is set.
     */
    private fun removeDailyLogAttachmentsIfHas(){
        safeViewModelScopeIO {
            currentDailyLogId?.let {
                attachmentsManager.deleteSignatureIfExistForDailyLog(it)
            }
        }
    }

    /**
     * Items without an id are ignored. currentDailyLogId is cleared and set again only when the
     * new log's flow emits. The log is created in the background while the screen switches to the
     * selector, whose branch loads counters for the chosen log.
     */
    fun onPreviousDailyLogSelected(item: MainAdapterBaseItem) {
        MTLogger.s("onPreviousDailyLogSelected item: $item")
        //update previousDailyLogId with selected dailyLogId and then fetch its content
        item.id?.let {
            previousDailyLogId = it
            currentDailyLogId = null
            safeViewModelScopeIO {
                val newDailyLog = dailyLogUseCases.createNewDailyLog(currentLogTemplateId!!, currentDate = currentDate)
                updateDailyLogFlow(newDailyLog)
            }
            navigateTo(NavigationEvent.PREVIOUS_LOG_TEMPLATE_SELECTOR)
            initDailyLogs()
        }
    }

    /**
     * Copies the previous log's records of the given types into the current log with fresh
     * timestamps and the current log id, then moves to EXISTING_LOG_TEMPLATE and reloads. A failed
     * insert is logged and the loop continues; with no previous log nothing happens.
     */
    fun addPreviousLogRecordsToDailyLog(typeIds: List<Int>) {
        MTLogger.s("addPreviousLogRecordsToDailyLog previousDailyLogId: $previousDailyLogId, currentDailyLogId: $currentDailyLogId, typeIds: $typeIds")
        //copy logrecord by dailyLogId and by typeIds
        previousDailyLogId?.let { previousLogRecord ->

            safeViewModelScopeIO {
                val date = DateUtils.getCurrentTimeString()
                // fetch logRecords of the previous dailyLog by typeIds
                val oldLogRecordList =
                    logRecordRepository.getLogRecordsByLogIdAndTypeIds(
                        previousLogRecord,
                        typeIds
                    )
                // Runs before any copy is inserted, receiving 0L when no current log id is set.
                dailyLogUseCases.checkRelatedDailyLogIsValid(currentDailyLogId ?: 0L, date)
                oldLogRecordList.forEach {
                    // copy logRecord into the current dailyLog
                    val newLogRecord = it.logRecord.copy(
                        id = -1L,
                        logId = currentDailyLogId,
                        createdAt = date,
                        updatedAt = date
                    )
                    val response = logRecordRepository.insertLogRecord(newLogRecord)
                    if (response is ResponseSuccess) {
                        MTLogger.s("insert new LogRecord success: $newLogRecord")
                    }
                    else {
                        MTLogger.s("inserted new LogRecord failed: $newLogRecord")
                    }
                }
                MTLogger.s("addPreviousLogRecordsToDailyLog done")
                //reinit view to load new daily log records
                navigateTo(NavigationEvent.EXISTING_LOG_TEMPLATE)
                initDailyLogs()
            }

        }
    }


    //verify daily log author and reviewers authorizations and define its next status, and nextToRespond
    //if author, status is setted to IN_REVIEW and nextToRespond to the first reviewer, or COMPLETED when there is none
    //if reviwer, check if he is last, status is setted to COMPLETED, else status is IN_REVIEW and nextToRespond to nextReviewer
    private suspend fun updateDailyLogStatusAndNextToRespond() {

        // The copy is only read for nextToRespondId and to stop when no log is loaded; the write
        // below copies from currentDailyLog again.
        val dailyLogCopy = currentDailyLog?.dailyLog?.copy()
        val currentStatus = currentDailyLog?.dailyLog?.status
        val currentResponder = dailyLogCopy?.nextToRespondId
        val nextToResponder = currentDailyLog?.getNextToRespond()

        //check if you are the last responder
        val amILastReviewer = (reviewerIsMe && currentResponder == nextToResponder)

        // amILastReviewer is true when the user's group reviews and the stored nextToRespondId
        // equals what getNextToRespond returns.
        MTLogger.s("updateDailyLogStatusAndNextToRespond: currentResponder: $currentResponder, nextToResponder: $nextToResponder, amILastReviewer: $amILastReviewer")
        MTLogger.s("updateDailyLogStatusAndNextToRespond: reporterIsMe: $reporterIsMe, reviewerIsMe: $reviewerIsMe, hasNextToRespond: $hasNextToRespond, status: $currentStatus")

        if (dailyLogCopy == null) {
            return
        }
        // These defaults hold wherever the when sets nothing: a draft signed by a non-reporter, an
        // in-review log signed by a non-reviewer, and a log in any other status all end IN_REVIEW
        // with the stored responder.
        var newStatus = DailyLogStatus.IN_REVIEW
        var nextToRespond = dailyLogCopy?.nextToRespondId
        
        when (currentStatus) {

            // Example: a reporter signing a draft with hasNextToRespond false gives COMPLETED and
            // no responder; with it true, IN_REVIEW and the responder from getNextToRespond.
            DailyLogStatus.DRAFT -> {
                if (reporterIsMe) {
                    if (hasNextToRespond) {
                        newStatus = DailyLogStatus.IN_REVIEW
                        nextToRespond = currentDailyLog?.getNextToRespond()
                    }
                    if (!hasNextToRespond) {
                        newStatus = DailyLogStatus.COMPLETED
                        nextToRespond = null
                    }
                }
            }
            // Example: a reviewer who is last gives COMPLETED and no responder; any other reviewer
            // keeps IN_REVIEW with the responder from getNextToRespond.
            DailyLogStatus.IN_REVIEW -> {
                if (reviewerIsMe) {
                    if (amILastReviewer) {
                        newStatus = DailyLogStatus.COMPLETED
                        nextToRespond = null
                    }
                    if (!amILastReviewer) {
                        newStatus = DailyLogStatus.IN_REVIEW
                        nextToRespond = currentDailyLog?.getNextToRespond()
                    }
                }
            }
            else -> {}
        }

        //update dailyLog status and nextToRespond
        val updatedDailyLog = currentDailyLog?.dailyLog?.copy(
            nextToRespondId = nextToRespond,
            status = newStatus,
            statusUpdatedAt = DateUtils.getCurrentTimeString(),
            updatedAt = DateUtils.getCurrentTimeString()
        )
        if (updatedDailyLog != null) {
            dailyLogRepository.updateDailyLog(arrayOf(updatedDailyLog))
        }
        // Recomputed from the stored currentDailyLog, not from updatedDailyLog.
        hasNextToRespond = currentDailyLog?.getNextToRespond() != null

        MTLogger.s("DailyLog updated: newStatus: $newStatus, nextToRespond: $nextToRespond, updated: $updatedDailyLog")


    }



    /**
     * Reporter: the signature is saved against the log. Reviewer: a LogReview is inserted first
     * and the signature attached to its id; if no id comes back, the method stops before any
     * status change or FINISH. A user who is neither saves nothing but still advances the status
     * and finishes. These steps run in order in one coroutine.
     */
    fun onSignatureResult(signatureImage: Uri, commentText: String?) {

        MTLogger.s("onSignatureResult: reporterIsMe: $reporterIsMe, reviewerIsMe: $reviewerIsMe, currentDailyLogId: $currentDailyLogId")

        safeViewModelScopeIO {
            if (reporterIsMe) {
                saveSignature(currentDailyLogId, signatureImage, OwnerType.DAILY_LOG, commentText)
            } else if (reviewerIsMe) {
                val logReviewId = saveLogReview(commentText)
                MTLogger.s("onSignatureResult logReviewId: $logReviewId")
                if (logReviewId == null) return@safeViewModelScopeIO
                saveSignature(logReviewId, signatureImage, OwnerType.LOG_REVIEW)
            }
            updateDailyLogStatusAndNextToRespond()
            finishActivity()
        }

    }

    //clear data of the current dailyLog
    fun clearData() {
        // Keeps ids, date, role flags and every StateFlow value. Replacing the flow reference does
        // not stop a collect already running on the old flow.
        currentDailyLogFlow = null
        currentLogTemplate = null
        currentDailyLog = null
        showingScreen = null

    }

    /**
     * Without this removal SharedLiveData would keep holding this ViewModel after it is cleared.
     */
    override fun onCleared() {
        SharedLiveData.updatedEntityLiveData.removeObserver(workInfoObserver)
        super.onCleared()
    }



    /**
     * Serves both as the showingScreen value and as the event emitted on navigationFlow.
     */
    enum class NavigationEvent {
        EXISTING_LOG_TEMPLATE,
        BLANK_LOG_TEMPLATE,
        DAILY_LOG_REVIEW,
        PREVIOUS_LOG_TEMPLATE,
        PREVIOUS_LOG_TEMPLATE_SELECTOR,
        LOG_RECORD,
        SINGLE_INSPECTION,
        FINISH

    }
    enum class MenuEvent {
        MENU_FOR_REVIEWER,
        MENU_FOR_REPORTER
    }

}
