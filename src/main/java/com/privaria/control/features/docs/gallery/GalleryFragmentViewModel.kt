/*
 * Backs a photo gallery screen: it loads gallery items for all spaces or for one space and
 * publishes them, with per-owner-type counters, through state flows. It also handles jumping to a
 * date, multi-selection, deletion and sharing. The screen first calls setParentAndId, which fixes
 * that scope; later reloads through initGalleryData and clearSelected reuse it. Selection lives in
 * selectedItems, which onMultiSelect toggles and copies into the item list, and which deletion and
 * sharing read. Deletion starts at validDeleteSelected, which either reports how many items would
 * be skipped or calls deleteSelected; deleting and the issue or RFI menu actions clear the
 * selection and refetch.
 */
package com.privaria.control.features.docs.gallery

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGalleryCounterItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGalleryItem
import com.privaria.control.adapter.mainAdapter.MainAdapterTitle
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.common.Consts
import com.privaria.control.features.docs.FragmentParentType
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.GalleryMenuAction
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.useCases.FetchGalleryUseCase
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@HiltViewModel
class GalleryFragmentViewModel @Inject constructor(
    private val fetchGalleryUseCase: FetchGalleryUseCase,
    private val attachmentsManager: AttachmentsManager
) : CTRLBaseViewModel() {

    /**
     * Snapshot shown by the screen: images mixes gallery items with MainAdapterTitle date headers,
     * and counters is the summary row.
     */
    data class GalleryFragmentData(
        val images: List<MainAdapterBaseItem>,
        val counters: MainAdapterGalleryCounterItem,
    )

    /**
     * Written only inside this view model and the loading closures; the screen observes
     * galleryData.
     */
    internal var _galleryData = MutableStateFlow<GalleryFragmentData?>(null)
    var galleryData: StateFlow<GalleryFragmentData?> = _galleryData

    var _scrollToPosition = MutableStateFlow<ScrollToDateData?>(null)
    var scrollToPosition: StateFlow<ScrollToDateData?> = _scrollToPosition

    /**
     * Number of selected items; null until the first selection and 0 after clearSelected.
     */
    var _multiSelectUi = MutableStateFlow<Int?>(null)
    var multiSelectUi: StateFlow<Int?> = _multiSelectUi

    /**
     * Number of selected items that deletion would skip, set only when that number is above zero.
     */
    var _skippedItemsDialog = MutableStateFlow<Int?>(null)
    var skippedItemsDialog: StateFlow<Int?> = _skippedItemsDialog

    /**
     * Keyed by item id, with null ids stored under -1; the owner type decides whether the item may
     * be deleted.
     */
    val selectedItems: MutableMap<Long, OwnerType?> = mutableMapOf<Long, OwnerType?>()
    /**
     * Set only by the "singleSpace" branch of setParentAndId and never reset here.
     */
    private var currentRelatedId: Long? = null
    private var currentParent: FragmentParentType? = null
    private var currentSelectedDate: Date? = null
    fun initGalleryData() {
        MTLogger.s("initGalleryData")
        // A screen opened for a single space keeps loading that space only.
        currentRelatedId?.let { return initGalleryDataBySpace(it) }
        // collectLatest drops handling of an older emission as soon as a newer one arrives, so
        // only the latest gallery state is published.
        safeViewModelScopeIO {
            fetchGalleryUseCase.fetchAllGalleryUseCase()
                .onEach(GalleryFragmentViewModelInitGalleryDataClosure1x1())
                .collectLatest(GalleryFragmentViewModelInitGalleryDataClosure1x2(this@GalleryFragmentViewModel))
        }
    }

    private fun initGalleryDataBySpace(spaceId: Long) {
        MTLogger.s("initGalleryData spaceId: $spaceId")
        safeViewModelScopeIO {
            fetchGalleryUseCase.fetchGalleryDataForSpaceUseCase(spaceId)
                .collectLatest(GalleryFragmentViewModelInitGalleryDataBySpaceClosure1x1(this@GalleryFragmentViewModel))
        }
    }

    /**
     * For example, {DOCUMENTATION=3, other=2} gives "5", and an empty map gives "0".
     */
    internal fun createCounterItem(counter: Map<OwnerType, Int>): MainAdapterGalleryCounterItem {
        // The total is the sum over all owner types.
        val totalCounter = counter.values.sum()
        MTLogger.s("createCounterItem -> counter: $counter")
        return MainAdapterGalleryCounterItem(
            null,
            totalCounter.toString(),
            counter
        )
    }

    /**
     * An unknown parent string, or "singleSpace" with a null id, loads nothing.
     */
    fun setParentAndId(parent: String, id: Long?) {
        MTLogger.s("setParentAndId: parent : $parent, id: $id")
        when (parent) {
            "singleSpace" -> {
                if (id != null) {
                    currentRelatedId = id
                    initGalleryDataBySpace(id)
                }
            }

            "mainActivity" -> {
                initGalleryData()
            }
        }
    }

    /**
     * For example, with headers for the 1st at index 0 and the 10th at index 5, selecting the 8th
     * gives differences of 7 and 2 days, so position 5 is chosen. The strict comparison keeps the
     * earliest header on a tie. With no parsable header or date, the position stays 0.
     */
    fun onDateSelected(selectedDate: String) {
        MTLogger.s("onDateSelected: $selectedDate")

        val selectedDate = DateUtils.parseSimpleStringToDate(
            selectedDate
        )
        currentSelectedDate = selectedDate

        MTLogger.s("selectedDateObj: $selectedDate")

        // Find the date header whose date is closest to the selected one
        var closestPosition = 0
        if (selectedDate != null) {
            val galleryData = _galleryData.value
            if (galleryData != null) {
                val mainAdapterData = galleryData.images
                if (mainAdapterData != null) {
                    var minDifference = Long.MAX_VALUE
                    for ((index, item) in mainAdapterData.withIndex()) {
                        if (item is MainAdapterTitle) {
                            val titleDate = DateUtils.parseSimpleStringToDate(item.title)
                            if (titleDate != null) {
                                val difference = abs(titleDate.time - selectedDate.time)
                                if (difference < minDifference) {
                                    minDifference = difference
                                    closestPosition = index
                                }
                            }
                        }
                    }
                }
            }
        }

        // The selected day is converted in the device time zone, and it is null when parsing
        // failed.
        val localDate = currentSelectedDate?.toInstant()
            ?.atZone(ZoneId.systemDefault())
            ?.toLocalDate()
        MTLogger.s("closestPosition: $closestPosition of ${_galleryData.value?.images?.size}")
        _scrollToPosition.value = ScrollToDateData(closestPosition, localDate)
    }

    /**
     * Each call toggles one gallery item; any other item type changes nothing but still
     * republishes the list and count.
     */
    fun onMultiSelect(item: MainAdapterBaseItem) {
        if (item is MainAdapterGalleryItem) {
            val alreadySelected = selectedItems.containsKey(item.id ?: -1L)
            val id = item.id ?: -1L
            val ownerType = item.ownerType
            if (alreadySelected) {
                selectedItems.remove(id)
            } else {
                selectedItems[id] = ownerType
            }
        }

        // Every gallery item is rebuilt so isSelected follows the map and isSelectable turns off
        // for all items once the last selection is removed.
        val mainAdapterData = _galleryData.value?.images
        val updatedList = mainAdapterData?.map { baseItem ->
            when (baseItem) {
                is MainAdapterGalleryItem -> baseItem.copy(
                    isSelected = selectedItems.containsKey(baseItem.id),
                    isSelectable = selectedItems.isNotEmpty()
                )
                else -> baseItem
            }
        }
        if (updatedList != null) {
            // Only images is replaced, so counters are kept.
            _galleryData.value = _galleryData.value?.copy(images = updatedList)
        }

        // The count is published after the list, including 0 when the last item is removed.
        _multiSelectUi.value = selectedItems.size
    }

    fun deleteSelected() {
        MTLogger.s("deleteSelected: $selectedItems")

        // Only unowned or documentation attachments are deleted here
        selectedItems.forEach { (id, ownerType) ->
            MTLogger.s("id: $id - ownerType: $ownerType")
            if (ownerType == null || ownerType == OwnerType.DOCUMENTATION) {
                // Each id is deleted in its own IO coroutine; clearSelected below runs right after
                // they are launched, without waiting for them.
                safeViewModelScopeIO {
                    attachmentsManager.updateDeleteAttachmentByOwnershipId(id)
                }
            }
        }

        MTLogger.s("deleteSelected all done")

        clearSelected()
    }

    /**
     * Only issue and RFI creation clear the selection; the other actions leave it as it is.
     */
    fun onMenuActionClick(action: GalleryMenuAction) {
        when (action) {
            GalleryMenuAction.CREATE_ISSUE -> clearSelected()
            GalleryMenuAction.CREATE_RFI -> clearSelected()
            GalleryMenuAction.CREATE_SAFETY -> {}
            GalleryMenuAction.ADD_TO_DAILY_LOG -> {}
            else -> {}
        }
    }

    /**
     * Each selected photo's file is copied into the cache from the phone's Pictures/CTRL folder, or
     * downloaded when it is not there, and offered through the app's FileProvider, all in one send
     * chooser. A file that can't be had is left out of the chooser.
     */
    fun shareSelected(context: Context) = safeViewModelScopeIO {
        // Selected ids for which the manager returns no file are dropped before any copying.
        val uris = ArrayList(selectedItems.keys.mapNotNull { attachmentsManager.getPdfByAttachmentOwnerId(it) }.mapNotNull { file ->
            val cached = File(context.cacheDir, file.name.substringAfterLast("/"))
            val local = File(Consts.DEVICE_IMAGE_FULL_PREFIX + file.name)
            try {
                (if (local.exists()) local.inputStream() else URL(file.url).openStream()).use { input -> cached.outputStream().use { input.copyTo(it) } }
                FileProvider.getUriForFile(context, "com.privaria.control.fileprovider", cached)
            } catch (e: Exception) {
                MTLogger.s("shareSelected skipped ${file.name}: $e")
                null
            }
        })
        // The read grant lets the receiving app open the content URIs from the FileProvider.
        val send = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser is started on the main thread because the work above runs on the IO
        // dispatcher.
        withContext(Dispatchers.Main) { context.startActivity(Intent.createChooser(send, "Share")) }
    }

    /**
     * For example, a selection of {1→null, 2→DOCUMENTATION, 3→another owner type} counts 1, so the
     * dialog gets 1 and nothing is deleted. If every item is unowned or documentation, deletion
     * goes ahead.
     */
    fun validDeleteSelected() {
        val countItemsToDelete = selectedItems.count { (_, ownerType) ->
            ownerType != null && ownerType != OwnerType.DOCUMENTATION
        }

        if (countItemsToDelete > 0) {
            _skippedItemsDialog.value = countItemsToDelete
        } else {
            deleteSelected()
        }
    }

    fun clearSelected() {
        selectedItems.clear()
        // Set to 0 rather than null, so observers see that selection mode has ended.
        _multiSelectUi.value = 0
        // This restarts the fetch for the scope the screen was opened with, a single space or the
        // full gallery.
        initGalleryData()
    }

    /**
     * The scroll index points into images, and selectedDate is the picked day, or null if it could
     * not be parsed.
     */
    data class ScrollToDateData(
        val scrollToPosition: Int,
        val selectedDate: LocalDate? = null,
    )
}
