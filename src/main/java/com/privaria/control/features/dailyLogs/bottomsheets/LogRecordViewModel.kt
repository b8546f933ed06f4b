/*
 * Backs the daily-log bottom sheets that list, create, edit, reorder and delete log records of one
 * type within one daily log, and shows the results to the UI through StateFlows. setLogRecordIds
 * stores the daily log, type, status, weather id and reporter flag, then builds the list through
 * initLogRecordFlow. initLogRecordData chooses between an empty gallery for a new record and
 * loading an existing record for editing. The gallery combines saved attachments
 * (currentAttachments) with newly picked image Uris (currentGalleryImages) and ends with an add
 * tile. The create methods pack form fields and the stored picker selections into a payload map
 * for createLogObject, which saves or updates the record; dismissAndClearData then resets the form
 * state, while a forever observer on the sync LiveData swaps old ids for new ones until onCleared
 * removes it.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.net.Uri

import androidx.lifecycle.Observer

import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterAddLogRecordItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterLogRecordItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSpace
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.managers.DeleteManager
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.LogRecord
import com.privaria.control.models.enteties.LogRecordType
import com.privaria.control.models.fullModel.FullLogRecord
import com.privaria.control.models.fullModel.FullLogRecordWithGallery
import com.privaria.control.models.fullModel.GalleryData
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.LogRecordRepository
import com.privaria.control.useCases.DailyLogUseCases
import com.privaria.control.useCases.SaveAttachmentForLogRecordUseCase
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import com.privaria.control.workers.sync.SharedLiveData
import com.privaria.control.workers.sync.UpdatedEntityLiveData
import com.quabevel.monkeytechcore.models.ResponseSuccess

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Injected by Hilt. logRecordRepository, deleteManager, currentLogRecordId, currentGalleryImages
 * and _onDeleteDone are internal rather than private, so other code in the same module can read
 * and change them.
 */
@HiltViewModel
class LogRecordViewModel @Inject constructor(
    private val currentUserRepository: CurrentUserRepository,
    private val dailyLogUseCases: DailyLogUseCases,
    internal val logRecordRepository: LogRecordRepository,
    private val saveAttachmentForLogRecordUseCase: SaveAttachmentForLogRecordUseCase,
    private val attachmentsManager: AttachmentsManager,
    internal val deleteManager: DeleteManager
) : CTRLBaseViewModel() {

    /**
     * Guards initSyncListener so the observer is registered at most once per instance.
     */
    private var isListenerInitialized = false
    /**
     * Set only by setLogRecordIds; it feeds every list item and decides the delete button state in
     * initGalleryWithLogRecord.
     */
    private var reporterIsMe = false

    /**
     * dismissAndClearData sets this to true to ask the sheet to close; nothing in this class sets
     * it back to false.
     */
    val dismissAction = MutableStateFlow(false)

    /**
     * startCameraFlow() sets this to true when the add tile is tapped; nothing in this class
     * resets it.
     */
    val startCameraFlow = MutableStateFlow(false)

    /**
     * Set when an existing record is loaded for editing; clearData does not reset it.
     */
    var currentUpdatingLogRecord: FullLogRecord? = null

    /**
     * Saved attachments of the record being edited. initGalleryWithLogRecord replaces the list,
     * deleteById trims it and clearData empties it.
     */
    private var currentAttachments: MutableList<GalleryBaseItem> = mutableListOf()
    /**
     * Image Uris picked during this session that are not yet saved; saveAndDismiss uploads them
     * after a successful insert.
     */
    internal val currentGalleryImages = mutableListOf<Uri>()

    /**
     * -1 means no existing record, so createLogObject builds a LogRecord with id -1. The sync
     * observer replaces it when this record's id changes.
     */
    internal var currentLogRecordId = -1L
    /**
     * -1 until setLogRecordIds or initGalleryWithLogRecord sets it; createLogObject uses it as the
     * record's logId.
     */
    private var currentDailyLogId = -1L
    /**
     * Read only when the type is WEATHER, and only a value above zero adds the weather row.
     */
    private var currentWeatherId = -1L
    /**
     * A numeric LogRecordType value, -1 until set; it is compared with LogRecordType.WEATHER.value
     * and passed to LogRecordType.fromInt.
     */
    var currentLogRecordType = -1
    var currentDailyLogStatus = DailyLogStatus.NOT_STARTED

    /**
     * The three picker selections are kept as plain text until a create method copies them into
     * the payload; clearData resets all three to empty strings.
     */
    var deliveryFrom = ""
    private var constructor = ""
    private var suppliedBy = ""

    /**
     * Null before the first load and after clearItems, so collectors can tell "not loaded" apart
     * from an empty list.
     */
    private val _logRecordItemsFlow = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val logRecordItemsFlow: StateFlow<List<MainAdapterBaseItem>?> = _logRecordItemsFlow

    /**
     * When built by initEmptyGallery or updateAttachmentsList, the image list always ends with a
     * GalleryAdapterAddGalleryItem; clearData sets it to null.
     */
    private val _galleryData = MutableStateFlow<GalleryData?>(null)
    val galleryData: StateFlow<GalleryData?> = _galleryData

    /**
     * Holds the record and its gallery for the edit form; initGalleryWithLogRecord sets it and
     * clearData sets it to null.
     */
    private val _editLogRecord = MutableStateFlow<FullLogRecordWithGallery?>(null)
    val editLogRecord: StateFlow<FullLogRecordWithGallery?> = _editLogRecord

    /**
     * The save button state, set through updateBtnState; null means no state has been decided yet.
     */
    private val _btnState = MutableStateFlow<Boolean?>(null)
    val btnState: StateFlow<Boolean?> = _btnState

    /**
     * True only when the current user is the reporter and the daily log is still DRAFT.
     */
    private val _deleteBtnState = MutableStateFlow<Boolean?>(null)
    val deleteBtnState: StateFlow<Boolean?> = _deleteBtnState

    /**
     * Internal, so code outside this class can publish the delete result; this class never writes
     * it.
     */
    internal val _onDeleteDone = MutableStateFlow<Boolean?>(null)
    val onDeleteDone: StateFlow<Boolean?> = _onDeleteDone

    /**
     * An error text for the sheet to show once; clearErrorMessage empties it after it was shown.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    /**
     * Asks the sheet to reset its form; null until requested.
     */
    val shouldRestFlow = MutableStateFlow<Boolean?>(null)

    /**
     * Asks the delivery sheet to navigate to the camera itself; null until requested. Taps on the
     * add tile go through startCameraFlow instead, which the host fragment handles.
     */
    val openCameraFlow = MutableStateFlow<Boolean?>(null)

    fun clearErrorMessage() {
        _errorMessage.value = null
    }

    /**
     * Exposed as mutable so callers outside the class can set it; currentLogRecordData is its
     * read-only view.
     */
    val _currentLogRecordData = MutableStateFlow<CurrentLogRecordData?>(null)
    val currentLogRecordData: StateFlow<CurrentLogRecordData?> = _currentLogRecordData

    /**
     * A generic form snapshot with up to five text lines and one selected list item, all empty or
     * null by default.
     */
    data class CurrentLogRecordData(
        val line1: String = "",
        val line2: String = "",
        val line3: String = "",
        val line4: String = "",
        val line5: String = "",
        val selection1: MainAdapterSimpleItem? = null,
    )

    /**
     * Remaps ids after sync. When the watched daily log's id changes, it stores the new id and
     * rebuilds the list so that queries use the new id. For a log record, only the stored id
     * changes, so a later update targets the synced row. Example: with currentDailyLogId 5, a
     * DailyLog event with oldId 5 and updatedId 42 sets the id to 42 and reloads. Events for other
     * ids or other entities are ignored.
     */
    private val workInfoObserver = Observer<UpdatedEntityLiveData> { updatedEntity ->
        MTLogger.s("updatedEntity after sync: $updatedEntity currentDailyLogId: $currentDailyLogId currentLogRecordId: $currentLogRecordId")

        if (updatedEntity != null) {
            if(updatedEntity.entity == Entities.DailyLog) {
                if (currentDailyLogId == updatedEntity.oldId) {
                    currentDailyLogId = updatedEntity.updatedId
                    initLogRecordFlow()
                }
            } else if(updatedEntity.entity == Entities.LogRecord) {
                if (currentLogRecordId == updatedEntity.oldId) {
                    currentLogRecordId = updatedEntity.updatedId
                }
            }
        }
    }

    /**
     * Registered in init so id remaps are caught for the ViewModel's whole life, even before
     * setLogRecordIds is called.
     */
    init {
        initSyncListener()
    }

    private fun initSyncListener() {
        if(!isListenerInitialized) {
            isListenerInitialized = true
            MTLogger.s("initSyncListener initialized: $workInfoObserver")
            // observeForever ignores lifecycles, so the observer stays attached until onCleared
            // removes it.
            SharedLiveData.updatedEntityLiveData.observeForever(workInfoObserver)
        }
    }

    /**
     * Suspends until the use case's flow finishes, because collect returns only when the flow
     * completes. The Uris are copied into a new ArrayList before being passed on.
     */
    internal suspend fun saveAttachmentAndRefresh(
        cachedImages: List<Uri>,
        logRecordId: Long,
        logRecordCreatedAt: String? = null
    ) {
        saveAttachmentForLogRecordUseCase
            .save(logRecordId, ArrayList(cachedImages.filterNotNull()), logRecordCreatedAt)
            .collect(LogRecordViewModelSaveAttachmentAndRefreshClosure2)
    }

    /**
     * Rebuilds the whole list on each call. It adds an optional weather row first, then an add
     * tile and a 16 dp spacer for DRAFT logs, then one item per stored record of the current type,
     * each with its own gallery lookup. The list is published once it is complete.
     */
    internal fun initLogRecordFlow() {
        MTLogger.s("initLogRecordFlow -> currentDailyLogId: $currentDailyLogId: currentDailyLogStatus: $currentDailyLogStatus, currentType $currentLogRecordType")
        val logRecordsItems = mutableListOf<MainAdapterBaseItem>()

        safeViewModelScopeIO {
            // The weather row appears only when the type is WEATHER and a weather id above zero
            // was given.
            if(currentLogRecordType == LogRecordType.WEATHER.value && currentWeatherId > 0) {
                logRecordsItems.add(dailyLogUseCases.getWeatherById(currentWeatherId))
            }

            if(currentDailyLogStatus == DailyLogStatus.DRAFT) {
                // Only DRAFT logs get the add tile. It uses the fixed id -2147483647
                // (Int.MIN_VALUE + 1 widened to Long).
                logRecordsItems.add(MainAdapterAddLogRecordItem((Int.MIN_VALUE + 1).toLong(), LogRecordType.fromInt(currentLogRecordType)))
                // The spacer height is 16 dp converted to pixels.
                logRecordsItems.add(MainAdapterSpace(0L, Utils.toPx(16)))
            }

            val dbItems = logRecordRepository.getLogRecordsByDailyLogIdAndType(currentDailyLogId, currentLogRecordType)
            // index counts records only, leaving out the weather, add and spacer rows. This
            // matches the positions that updateItemPosition works with.
            dbItems.forEachIndexed { index, fullLogRecord ->
                MTLogger.s("fullLogRecord: ${fullLogRecord.logRecord.id}")

                // Runs one attachment query per record, each with a single-id list.
                val imagesData = attachmentsManager
                    .getGalleryDataByLogRecordIds(listOf(fullLogRecord.logRecord.id))

                logRecordsItems.add(
                    fullLogRecord.toMainAdapterLogRecordItem(
                        type = LogRecordType.fromInt(currentLogRecordType),
                        fullAttachments = imagesData,
                        position = index,
                        reporterIsMe = reporterIsMe
                    )
                )
            }

            MTLogger.s("logRecordsItems size: ${logRecordsItems.size}")
            // Assigned once at the end, so collectors never see a partly built list.
            _logRecordItemsFlow.value = logRecordsItems
        }
    }

    fun setDeliveryFrom(deliveryFrom: MainAdapterSimpleItem) {
        this.deliveryFrom = deliveryFrom.simpleItem
    }

    fun setConstructor(constructor: MainAdapterSimpleItem) {
        this.constructor = constructor.simpleItem
    }

    fun setSuppliedBy(suppliedBy: MainAdapterSimpleItem) {
        this.suppliedBy = suppliedBy.simpleItem
    }

    /**
     * Stores the context that createLogObject and initLogRecordFlow read, then reloads the list
     * with it.
     */
    fun setLogRecordIds(
        dailyLogId: Long,
        logRecordType: Int,
        dailyLogStatus: DailyLogStatus,
        weatherId: Long,
        reporterIsMeData: Boolean
    ) {
        MTLogger.s("setLogRecordIds dailyLogId: $dailyLogId, logRecordType: $logRecordType")
        currentDailyLogId = dailyLogId
        currentLogRecordType = logRecordType
        currentDailyLogStatus = dailyLogStatus
        currentWeatherId = weatherId
        reporterIsMe = reporterIsMeData

        initLogRecordFlow()
    }

    /**
     * Null means a new record: the id becomes -1 and the gallery shows only the add tile.
     * Otherwise the existing record is loaded.
     */
    fun initLogRecordData(currentLogRecordId: Long?) {
        MTLogger.s("initLogRecordData currentLogRecordId: $currentLogRecordId")
        this.currentLogRecordId = currentLogRecordId ?: -1
        if (currentLogRecordId != null) {
            initGalleryWithLogRecord(currentLogRecordId)
        } else {
            initEmptyGallery()
        }
    }

    /**
     * Loads the record and its attachments and takes the daily log id and type from the stored
     * record. It then publishes the edit form and the delete state, and rebuilds the gallery from
     * the saved attachments.
     */
    private fun initGalleryWithLogRecord(logRecordId: Long) {
        safeViewModelScopeIO {
            val logRecord = logRecordRepository.getFullLogRecordsById(logRecordId)!!
            val attachments = attachmentsManager
                .getGalleryDataByLogRecordIds(listOf(logRecordId), true)
            currentDailyLogId = logRecord.dailyLog?.id ?: -1
            // A null typeId gives -1.
            currentLogRecordType = logRecord.logRecord.typeId?.toInt() ?: -1

            currentUpdatingLogRecord = logRecord

            _editLogRecord.value = FullLogRecordWithGallery(logRecord, attachments)
            // Reads the reporterIsMe and currentDailyLogStatus values stored by setLogRecordIds.
            // Before that call they default to false and NOT_STARTED, which keeps delete disabled.
            _deleteBtnState.value = reporterIsMe && currentDailyLogStatus == DailyLogStatus.DRAFT

            val currentAttachments = mutableListOf<GalleryBaseItem>()
            currentAttachments.addAll(attachments.images)
            // Replaces the list instance instead of editing it in place; deleteById later removes
            // items from this new list.
            this@LogRecordViewModel.currentAttachments = currentAttachments

            val updatedImages = ArrayList<Uri>()

            // An empty list still rebuilds the gallery from the saved attachments, any Uris
            // already in currentGalleryImages, and the add tile.
            updateAttachmentsList(updatedImages)
        }
    }

    private fun initEmptyGallery() {
        _galleryData.value = GalleryData(listOf(GalleryAdapterAddGalleryItem()), emptyMap())
    }

    /**
     * Saved items come with an id and new picks with a uri; each value that is present triggers
     * its own removal.
     */
    fun onGalleryItemDelete(id: Long?, uri: Uri?) {
        id?.let { deleteById(it) }
        uri?.let { deleteByUri(it) }
    }

    private fun deleteById(imageId: Long) {
        // Marks the attachment deleted in storage inside the coroutine, while the in-memory lists
        // drop it right away.
        safeViewModelScopeIO { attachmentsManager.updateDeleteAttachmentByOwnershipId(imageId) }
        currentAttachments.removeAll { it.id == imageId }
        val imagesList = _galleryData.value?.images?.filter {
            // Items with a null id, such as the add tile and new picks, are kept.
            it.id == null || it.id != imageId
        }
        // copy(it) replaces the first property of GalleryData with the filtered list; if no
        // gallery is shown, the value stays null.
        _galleryData.value = imagesList?.let { _galleryData.value?.copy(it) }
    }

    private fun deleteByUri(uri: Uri) {
        // remove drops only the first matching Uri. If the same Uri was picked twice, one copy
        // stays pending while the filter below removes both tiles.
        currentGalleryImages.remove(uri)
        // Only not yet saved images (without id) are matched by uri
        val imagesList = _galleryData.value?.images?.filter {
            it !is GalleryAdapterGalleryItem || ( it.id != null || it.uri != uri )
        }
        _galleryData.value = imagesList?.let { _galleryData.value?.copy(it) }
    }

    /**
     * Appends the new Uris to the pending list and rebuilds the gallery: saved attachments first,
     * then each pending Uri as a deletable tile, then the add tile. A null argument leaves the
     * gallery unchanged. Example: 2 saved images, 1 earlier pick and 2 new picks give 2 + 3 + 1 =
     * 6 items.
     */
    fun updateAttachmentsList(cachedImages: ArrayList<Uri>?) {
        cachedImages?.let {
            // addAll keeps duplicates, so picking the same Uri twice shows two tiles.
            currentGalleryImages.addAll(it)

            val attachmentList = mutableListOf<GalleryBaseItem>()
            attachmentList.addAll(currentAttachments)

            val uriList = currentGalleryImages.map { uri ->
                GalleryAdapterGalleryItem(
                    uri = uri,
                    isDeletable = true
                )
            }
            attachmentList.addAll(uriList)
            attachmentList.add(GalleryAdapterAddGalleryItem())

            _galleryData.value = GalleryData(attachmentList, emptyMap())
        }
    }

    fun startCameraFlow() {
        startCameraFlow.value = true
    }

    fun createDeliveryLogRecord(
        title: String,
        quantity: String,
        trackingNumber: String,
        deliveredAt: String,
        note: String,
        isUpdate: Boolean = false
    ) {
        // "from" comes from the setDeliveryFrom selection and is an empty string if nothing was
        // picked.
        val logObjectData = mapOf(
            "title" to title,
            "quantity" to quantity,
            "trackingNumber" to trackingNumber,
            "deliveredAt" to deliveredAt,
            "note" to note,
            "from" to deliveryFrom,
        )

        createLogObject(logObjectData, LogRecordType.DELIVERIES_LOG, isUpdate)
    }

    fun createWeatherLogRecord(
        note: String,
        isUpdate: Boolean = false
    ) {
        val logObjectData = mapOf(
            "note" to note
        )

        createLogObject(logObjectData, LogRecordType.WEATHER, isUpdate)
    }

    fun createActivityLogRecord(
        title: String,
        description: String,
        quantity: String,
        isUpdate: Boolean = false
    ) {
        // companyName comes from the setConstructor selection, not from a parameter.
        val logObjectData = mapOf(
            "title" to title,
            "description" to description,
            "quantity" to quantity,
            "companyName" to constructor
        )

        createLogObject(logObjectData, LogRecordType.DAILY_ACTIVITY, isUpdate)
    }

    fun createManpowerLogRecord(
        companyName: String,
        employees: String,
        hours: String,
        totalHours: String,
        note: String,
        isUpdate: Boolean = false
    ) {
        // Here companyName is a parameter, unlike the activity payload, which uses the stored
        // constructor selection.
        val logObjectData = mapOf(
            "companyName" to companyName,
            "employees" to employees,
            "hours" to hours,
            "totalHours" to totalHours,
            "note" to note
        )

        createLogObject(logObjectData, LogRecordType.MANPOWER_LOG, isUpdate)
    }

    fun createEquipmentLogRecord(
        title: String,
        quantity: String,
        totalHours: String,
        note: String,
        isUpdate: Boolean = false
    ) {
        // suppliedBy comes from the setSuppliedBy selection.
        val logObjectData = mapOf(
            "title" to title,
            "quantity" to quantity,
            "totalHours" to totalHours,
            "suppliedBy" to suppliedBy,
            "note" to note
        )

        createLogObject(logObjectData, LogRecordType.EQUIPMENT, isUpdate)
    }

    fun createInspectionLogRecord(
        inspectionType: String,
        inspectionTime: String,
        inspectorName: String,
        note: String,
        isUpdate: Boolean = false
    ) {
        val logObjectData = mapOf(
            "inspectionType" to inspectionType,
            "inspectionTime" to inspectionTime,
            "inspectorName" to inspectorName,
            "note" to note
        )

        createLogObject(logObjectData, LogRecordType.INSPECTION, isUpdate)
    }

    fun createNoteLogRecord(
        title: String,
        note: String,
        isUpdate: Boolean = false
    ) {
        val logObjectData = mapOf(
            "title" to title,
            "note" to note
        )

        createLogObject(logObjectData, LogRecordType.GENERAL_NOTES, isUpdate)
    }

    /**
     * Builds the LogRecord from the current ids, the current user and a fresh timestamp; createdAt
     * is set to now even on updates. isUpdate chooses between the update path and the insert path.
     */
    private fun createLogObject(
        logObjectData: Map<String, String>,
        logRecordType: LogRecordType,
        isUpdate: Boolean = false
    ) {
        MTLogger.s("createLogObject: logRecordType: $logRecordType, currentDailyLogId: $currentDailyLogId, currentLogRecordId: $currentLogRecordId")
        val logRecordCreatedAt = DateUtils.getCurrentTimeString()
        val logRecord = LogRecord(
            id = currentLogRecordId,
            logId = currentDailyLogId,
            typeId = logRecordType.value,
            updatedById = currentUserRepository.id,
            payload = logObjectData,
            createdAt = logRecordCreatedAt,
        )

        if(isUpdate) {
            updateAndDismiss(logRecord)
        }
        else {
            saveAndDismiss(logRecord, logRecordCreatedAt)
        }
    }

    private fun saveAndDismiss(
        logRecord: LogRecord,
        logRecordCreatedAt: String
    ) {
        MTLogger.s("saving logRecord: $logRecord")
        safeViewModelScopeIO {
            // Runs before the insert with the same timestamp; a null logId is passed as 0.
            dailyLogUseCases.checkRelatedDailyLogIsValid(logRecord.logId ?: 0L, logRecordCreatedAt)

            // Only ResponseSuccess continues, and its data is the new row id that the attachments
            // are linked to.
            when (val logRecordResult = logRecordRepository.insertLogRecord(logRecord)) {
                is ResponseSuccess -> {
                    MTLogger.s("saving success! logRecordResult: ${logRecordResult.data} | currentGalleryImages: ${currentGalleryImages.toString()}")
                    if (currentGalleryImages.isNotEmpty()) {
                        // Waits for the upload before dismissing, because dismissAndClearData
                        // empties currentGalleryImages, the same list that is passed here.
                        saveAttachmentAndRefresh(currentGalleryImages, logRecordResult.data!!, logRecordCreatedAt)
                    }
                    dismissAndClearData()
                    // Reloads after clearing so the list shows the new record. clearData leaves
                    // the daily log id and type untouched, so the query still targets the same
                    // log.
                    initLogRecordFlow()
                }
                else -> MTLogger.s("saving failed!")
            }
        }
    }

    private fun updateAndDismiss(logRecord: LogRecord) {
        MTLogger.s("updateAndDismiss logRecord: $logRecord")
        safeViewModelScopeIO { LogRecordViewModelUpdateAndDismissClosure(logRecord, this@LogRecordViewModel).invoke() }
    }

    /**
     * Internal so that delegated code in the module can call it after an update or delete.
     */
    internal fun dismissAndClearData() {
        MTLogger.s("dismissAndClearData!")
        clearData()
        dismissAction.value = true
    }

    /**
     * Resets the form state but keeps the daily log id, type, status, reporter flag and list, so
     * the sheet can be reused for the same log. shouldRestFlow, currentUpdatingLogRecord and
     * _deleteBtnState are not changed.
     */
    fun clearData() {
        MTLogger.s("clearData!")
        _galleryData.value = null
        _btnState.value = null
        _editLogRecord.value = null
        suppliedBy = ""
        constructor = ""
        deliveryFrom = ""
        currentGalleryImages.clear()
        currentAttachments.clear()
        currentLogRecordId = -1
    }

    /**
     * Swaps the sortIndex of the record at position with its neighbour in memory, then passes all
     * record items on. Example: moving up at position 2 swaps items 2 and 1. Moving up at 0, or
     * down at the last position, changes nothing but still passes the list on.
     */
    fun updateItemPosition(logRecordId: Long?, position: Int, isUp: Boolean) {
        MTLogger.s("updateItemPosition - logRecordId: $logRecordId, position: $position, isUp: $isUp")

        // logRecordId only decides whether any work runs; the swap itself goes by position.
        logRecordId?.let {

            // filterIsInstance skips the weather, add and spacer rows, so position lines up with
            // the index set in initLogRecordFlow.
            val logRecordsItems = _logRecordItemsFlow.value?.filterIsInstance<MainAdapterLogRecordItem>() ?: listOf()

            if(isUp && position > 0) {
                val sortIndex = logRecordsItems[position].sortIndex
                logRecordsItems[position].sortIndex = logRecordsItems[position - 1].sortIndex
                logRecordsItems[position - 1].sortIndex = sortIndex
            } else if(!isUp && position < logRecordsItems.size - 1) {
                val sortIndex = logRecordsItems[position].sortIndex
                logRecordsItems[position].sortIndex = logRecordsItems[position + 1].sortIndex
                logRecordsItems[position + 1].sortIndex = sortIndex
            }

            safeViewModelScopeIO {
                LogRecordViewModelUpdateItemPositionClosure1x1(logRecordsItems, this@LogRecordViewModel).invoke()
            }
        }
    }

    fun updateBtnState(isEnabled: Boolean) {
        _btnState.value = isEnabled
    }

    /**
     * Setting null makes collectors treat the list as not loaded, not as empty.
     */
    fun clearItems() {
        _logRecordItemsFlow.value = null
    }

    fun deleteLogRecord(logRecord: FullLogRecordWithGallery) {
        safeViewModelScopeIO { LogRecordViewModelDeleteLogRecordClosure(logRecord, this@LogRecordViewModel).invoke() }
    }

    /**
     * Needed because an observeForever observer keeps referencing this instance until it is
     * removed.
     */
    override fun onCleared() {
        super.onCleared()
        SharedLiveData.updatedEntityLiveData.removeObserver(workInfoObserver)
    }
}
