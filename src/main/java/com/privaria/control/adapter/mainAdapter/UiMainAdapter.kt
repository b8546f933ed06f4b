/*
 * Wraps a SimpleItemsAdapter for one RecyclerView and picks a layout manager from the kinds of
 * items submitted. It also keeps the single-selection position, the multi-selected ids and the
 * chosen filters. initMainAdapter must run first, because it creates the lateinit adapter and
 * stores the context, RecyclerView and listener that later calls rely on. The inner adapter
 * reports clicks back through MainItemsAdapterListener. This class then flips selection or
 * expansion flags on the items, rebinds the affected rows and forwards the event to the outer
 * MainAdapterListener.
 */
package com.privaria.control.adapter.mainAdapter

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.filters.providers.abs.FilterType
import com.privaria.control.models.enteties.ChecklistItemActionType
import com.privaria.control.models.enteties.ChecklistItemState
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.utils.MTLogger
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

class UiMainAdapter(
    private val isSimpleList: Boolean = false
) : SimpleItemsAdapter.MainItemsAdapterListener {

    /**
     * Lateinit, so calling any method that touches it before initMainAdapter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemsAdapter: SimpleItemsAdapter
    private var context: Context? = null
    private var listener: MainAdapterListener? = null

    private var currentRV: RecyclerView? = null

    /**
     * initMainAdapter overwrites this with its argument, which defaults to null; when it is null,
     * an empty list gets no placeholder row.
     */
    private var currentAdapterType: MainAdapterViewType? = MainAdapterViewType.EMPTY_ISSUES

    /**
     * Index into currentList of the single selected row, or NO_POSITION (-1) when nothing is
     * selected.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Each entry is a one-key map from filter type to filter text; nothing here prevents the same
     * pair being added twice.
     */
    private val selectedFilters = mutableListOf<Map<FilterType, String>>()
    /**
     * Ids toggled by onItemMultiSelect; grid items are rebuilt as selected when their id is in
     * this list.
     */
    private val selectedItems = mutableListOf<Long>()

    fun initMainAdapter(
        context: Context,
        recyclerView: RecyclerView,
        listenerInstance: MainAdapterListener,
        type: MainAdapterViewType? = null
    ): SimpleItemsAdapter {
        this.context = context
        currentRV = recyclerView
        currentAdapterType = type
        this.listener = listenerInstance
        // Request manager tied to the context's lifecycle, handed to the inner adapter for image
        // loading.
        val glide = Glide.with(context)

        itemsAdapter = SimpleItemsAdapter(glide, this, listenerInstance)
        // PREVENT_WHEN_EMPTY makes RecyclerView hold back saved scroll state until the adapter has
        // items, so the position survives a list that arrives late.
        itemsAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        return itemsAdapter
    }

    private fun showEmptyView(type: MainAdapterViewType) {
        // The placeholder uses id -1 and carries the view type; because the list is not empty, the
        // commit callback in initItems does not submit another placeholder.
        initItems(listOf(MainAdapterEmpty(-1, type)))
    }

    fun initItems(items: List<MainAdapterBaseItem>) {
        MTLogger.s("initItems for $currentAdapterType: ${items.size}")
        // The list stays invisible until the diff is committed, so old rows are not shown while
        // the layout manager may be swapped.
        currentRV?.alpha = 0f

        val newLayoutManager = determineLayoutManager(items)
        val currentLayoutManager = currentRV?.layoutManager

        // The comparison is by class only, so a fresh manager of the same class is discarded and
        // the existing one is kept.
        if (currentLayoutManager?.javaClass != newLayoutManager.javaClass) {
            MTLogger.s("replacing Layout Manager - FROM $currentLayoutManager TO $newLayoutManager")
            currentRV?.layoutManager = newLayoutManager
        }

        // The callback runs after the diff is applied. For an empty list with a known type, it
        // submits a one-item placeholder list, which runs initItems a second time; alpha is
        // restored in both passes.
        itemsAdapter.submitList(items) {
            currentAdapterType?.let { type ->
                if (items.isEmpty()) {
                    MTLogger.s("initItems - show empty layout")
                    showEmptyView(type)
                }
            }
            currentRV?.alpha = 1f
        }
    }

    private fun determineLayoutManager(items: List<MainAdapterBaseItem>): RecyclerView.LayoutManager {
        // Checks run in priority order: grid, then flex, then horizontal, then vertical. For
        // example, a list holding both gallery items and filter sections gets the grid.
        return when {
            isGridItems(items) -> {
                GridLayoutManager(context, 3).apply {
                    // Titles span the full row, other items take a single cell
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Reads currentList at layout time rather than the items argument. For
                            // example, with a title at position 0 and six grid items, the title
                            // fills a whole row and the items fill two rows of three.
                            return when (itemsAdapter.currentList[position]) {
                                is MainAdapterTitle -> 3
                                else -> 1
                            }
                        }
                    }
                }
            }
            isFlexItems(items) -> {
                FlexboxLayoutManager(context).apply {
                    // Filter chips wrap left to right into rows and align to the top of each row.
                    flexDirection = FlexDirection.ROW
                    alignItems = AlignItems.FLEX_START
                }
            }
            isHorizontalItems(items) -> {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            else -> {
                LinearLayoutManager(context)
            }
        }
    }

    private fun isGridItems(items: List<MainAdapterBaseItem>): Boolean {
        return items.any { it is MainAdapterGridItem || it is MainAdapterGalleryItem }
    }

    private fun isFlexItems(items: List<MainAdapterBaseItem>): Boolean {
        return items.any { it is MainAdapterFilterSectionItem }
    }

    private fun isHorizontalItems(items: List<MainAdapterBaseItem>): Boolean {
        return items.any { it is MainAdapterFeatureMenuItem }
    }

    fun initItemsWithSelected(items: List<MainAdapterBaseItem>) {
        MTLogger.s("initItems with List<MainAdapterBaseItem>: ${items.size}")
        // Only the first item's type is checked. If several items are flagged, the last one wins;
        // if none is, selectedPosition keeps its previous value.
        val item = items.firstOrNull()
        if (item is MainAdapterGridItem || item is MainAdapterSelectProjectItem) {
            items.forEachIndexed { i, itm ->
                if (itm is MainAdapterGridItem && itm.isSelected) {
                    selectedPosition = i
                } else if (itm is MainAdapterSelectProjectItem && itm.isSelected) {
                    selectedPosition = i
                }
            }
        }
        itemsAdapter.submitList(items)
    }

    /**
     * Returns a copy, so callers cannot change the internal list.
     */
    fun getSelectedItems(): List<Long> = selectedItems.toList()

    override fun onItemPosClicked(itemPos: Int) {
        MTLogger.s("onItemPosClicked: curSelectedPosition: $selectedPosition, newItemPos: $itemPos")
        // The size check skips deselecting an old position that lies beyond the current list, for
        // example after the list has shrunk.
        if (selectedPosition != RecyclerView.NO_POSITION && itemsAdapter.currentList.size > selectedPosition) {
            setItemSelectedByPos(selectedPosition, false)
            itemsAdapter.notifyItemChanged(selectedPosition)
        }

        // Deselecting comes before selecting, so clicking the already selected row (say 2) sets it
        // false and then true, and it stays selected.
        setItemSelectedByPos(itemPos, true)
        itemsAdapter.notifyItemChanged(itemPos)
        selectedPosition = itemPos

        listener?.onItemClicked(itemsAdapter.currentList[itemPos])
    }

    /**
     * Returns the backing list itself, so later toggles are visible to anyone holding the result.
     */
    fun getSelectedFilters(): List<Map<FilterType, String>> = selectedFilters

    override fun onFilterItemSelected(sectionPosition: Int, filter: MainAdapterFilterSectionItem) {
        // Type and text come from the row at sectionPosition; the filter argument is only passed
        // on to the listener.
        val section = itemsAdapter.currentList[sectionPosition] as MainAdapterFilterSectionItem
        val type = section.filterType
        val text = section.text
        MTLogger.s("onFilterItemSelected: filter: $filter")
        // A map already holding this type with this text means the filter is active, so the click
        // removes it; otherwise the pair is added.
        if (selectedFilters.any { it[type] == text }) {
            selectedFilters.removeAll(UiMainAdapterOnFilterItemSelectedClosure(type, text))
            section.isSelected = false
        } else {
            selectedFilters.add(mapOf(type to text))
            section.isSelected = true
        }

        // The item was changed in place, so the row must be rebound explicitly.
        itemsAdapter.notifyItemChanged(sectionPosition)
        listener?.onFilterItemSelected(filter)
    }

    override fun onFilterByDateSelected(item: MainAdapterFilterByDateSection) {
        listener?.onFilterByDateSelected(item)
    }

    fun clearSelectedFilters() {
        selectedFilters.clear()
    }

    /**
     * Appends without clearing and does not touch the items' isSelected flags; call
     * clearSelectedFilters first to avoid duplicate entries.
     */
    fun setPreSelectedFilters(preSelected: List<Filter>) {
        preSelected.forEach {
            selectedFilters += mapOf(it.type to it.text)
        }
    }

    /**
     * Items of other types are left unchanged, but callers still rebind the position.
     */
    private fun setItemSelectedByPos(position: Int, isSelected: Boolean) {
        val item = itemsAdapter.currentList[position]
        when (item) {
            is MainAdapterGridItem -> item.apply { this.isSelected = isSelected }
            is MainAdapterSelectProjectItem -> item.apply { this.isSelected = isSelected }
            is MainAdapterFilterSectionItem -> item.apply { this.isSelected = isSelected }
            else -> {}
        }
    }

    override fun onItemClicked(updatedItem: MainAdapterBaseItem) {
        MTLogger.s("onItemClicked: $updatedItem")
        // Both values start at 0, so the checks below always pass and row 0 is rebound when no
        // item matched or none was previously selected.
        var updatedItemPos = 0
        var previousItemPos = 0

        itemsAdapter.currentList.forEachIndexed { i, item ->
            when (item) {
                is MainAdapterGridItem -> {
                    // This keeps at most one grid or project item selected. The clicked item is
                    // toggled, so clicking the selected item leaves nothing selected.
                    if (item.isSelected && item.id != updatedItem.id) {
                        previousItemPos = i
                        item.isSelected = false
                    }
                    if (item.id == updatedItem.id) {
                        updatedItemPos = i
                        item.isSelected = !item.isSelected
                    }
                }
                is MainAdapterSelectProjectItem -> {
                    if (item.isSelected && item.id != updatedItem.id) {
                        previousItemPos = i
                        item.isSelected = false
                    }
                    if (item.id == updatedItem.id) {
                        updatedItemPos = i
                        item.isSelected = !item.isSelected
                    }
                }
                else -> {}
            }
        }
        if (updatedItemPos != RecyclerView.NO_POSITION) {
            itemsAdapter.notifyItemChanged(updatedItemPos)
        }
        if (previousItemPos != RecyclerView.NO_POSITION) {
            itemsAdapter.notifyItemChanged(previousItemPos)
        }
        MTLogger.s("updatedItemPos: $updatedItemPos, previousItemPos: $previousItemPos")
        listener?.onItemClicked(updatedItem)
    }

    override fun onItemClickedToExpand(updatedItem: MainAdapterBaseItem) {
        MTLogger.s("onItemClickedToExpand: $updatedItem")
        var previousItemPos = RecyclerView.NO_POSITION
        // Accordion behaviour: the target checklist item is toggled and rebound at once, and any
        // other expanded item collapses and is rebound after the loop.
        itemsAdapter.currentList.forEachIndexed { i, item ->
            when (item) {
                is MainAdapterChecklistItemItem -> {
                    if (item.id == updatedItem.id) {
                        item.isExpanded = !item.isExpanded
                        itemsAdapter.notifyItemChanged(i)
                    } else {
                        if (item.isExpanded) {
                            previousItemPos = i
                            item.isExpanded = false
                        }
                    }
                }
                else -> {}
            }
        }
        if (previousItemPos != RecyclerView.NO_POSITION) {
            itemsAdapter.notifyItemChanged(previousItemPos)
        }
    }

    fun setPreSelectedItems(ids: List<Long>) {
        // Adds the ids without removing duplicates or existing entries.
        selectedItems.addAll(ids)
    }

    fun clearPreSelectedItems() {
        selectedItems.clear()
    }

    override fun onItemMultiSelect(selectedItem: MainAdapterBaseItem) {
        MTLogger.s("onItemMultiSelect: $selectedItem")
        // Toggles membership; adding an item whose id is null throws a NullPointerException
        // because of the !! operator.
        when (selectedItems.contains(selectedItem.id)) {
            true -> selectedItems.remove(selectedItem.id)
            false -> selectedItems.add(selectedItem.id!!)
        }
        // Grid items are replaced with copies rather than changed in place, so the diff sees a
        // change and rebinds them.
        itemsAdapter.submitList(itemsAdapter.currentList.map { item ->
            when (item) {
                is MainAdapterGridItem -> item.copy(isSelected = selectedItems.contains(item.id))
                else -> item
            }
        })
        listener?.onItemClicked(selectedItem)
    }

    override fun onItemLongClick(item: MainAdapterBaseItem) {
        MTLogger.s("onItemLongClick: $item")
        listener?.onItemLongClick(item)
    }

    fun getItemCount(): Int {
        // Logs the count as a side effect of every call.
        MTLogger.s("getItemCount: ${itemsAdapter.itemCount}")
        return itemsAdapter.itemCount
    }

    /**
     * Every method has an empty default body, so implementers override only the callbacks they
     * need.
     */
    interface MainAdapterListener {
        fun onItemTypeSelected(item: MainAdapterBaseItem, type: Int? = null) {}
        fun onItemSelected(item: MainAdapterBaseItem) {}
        fun onItemClicked(item: MainAdapterBaseItem) {}
        fun onItemLongClick(item: MainAdapterBaseItem) {}

        fun onFilterItemSelected(item: MainAdapterFilterSectionItem) {}
        fun onFilterByDateSelected(item: MainAdapterFilterByDateSection) {}

        fun refreshList(
            currentFilterList: List<EnumStatus>,
            currentSearchInput: String,
            currentSwitchState: EnumStatus
        ) {
        }

        fun onPdfClick(attachmentOwnershipIds: Long) {}
        fun onImageClick(attachmentOwnershipIds: List<Long>) {}

        fun onChatGroupClick(chatId: Long?) {}

        fun onItemDeleted(item: GalleryBaseItem) {}

        fun onItemUpdate(item: MainAdapterBaseItem) {}

        fun onChecklistItemClick(item: MainAdapterChecklistItemItem, action: ChecklistItemActionType) {}
        fun onChecklistItemStatusClick(state: ChecklistItemState, item: MainAdapterChecklistItemItem, position: Int) {}

        fun reassignIssue(item: MainAdapterSingleIssue) {}
    }

    companion object {
        const val ADD_ANIMATION_DURATION = 150L
        const val REMOVE_ANIMATION_DURATION = 150L
    }

    fun clearList() {
        // Submitting an empty list shows the placeholder for the current type through the commit
        // callback in initItems.
        initItems(emptyList())
    }

    fun swapItems(items: List<MainAdapterBaseItem>, fromPosition: Int, toPosition: Int) {
        MTLogger.s("swapItems: fromPosition: $fromPosition toPosition: $toPosition")
        // Passes the new list and both positions straight to the inner adapter.
        itemsAdapter.swapItems(items, fromPosition, toPosition)
    }
}
