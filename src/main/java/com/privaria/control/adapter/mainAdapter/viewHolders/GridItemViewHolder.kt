/*
 * Binds one grid cell, choosing its click behaviour from the item's uiArg flags before passing the
 * data to the cell view. With MULTI_SELECT, a tap goes to multi-select. With SELECTABLE, a tap
 * reports the current adapter position. With neither flag, a tap selects the item and a long press
 * starts multi-select. Hidden items get no handlers.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.GridItemUiType
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.SimpleItemsAdapter
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterGridItemBinding

class GridItemViewHolder(val binding: MainAdapterGridItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val gridItemView = binding.searchCustomGridItem


    fun bindItem(
        mainAdapterListener: SimpleItemsAdapter.MainItemsAdapterListener,
        listener: UiMainAdapter.MainAdapterListener,
        item: MainAdapterGridItem
    ) {
        if (item.isVisible) {
            // MULTI_SELECT is checked first, so an item with both flags behaves as multi-select. A
            // null uiArg does not equal true and falls through to the default branch.
            if (item.uiArg?.contains(GridItemUiType.MULTI_SELECT) == true) {
                gridItemView.setOnClickListener {
                    mainAdapterListener.onItemMultiSelect(item)
                }
                // Each branch sets or clears both listeners because a recycled view may still hold
                // handlers from its previous item.
                gridItemView.setOnLongClickListener(null)
            } else if (item.uiArg?.contains(GridItemUiType.SELECTABLE) == true) {
                gridItemView.setOnLongClickListener(null)
                gridItemView.setOnClickListener {
                    bindingAdapterPosition.let {
                        if (it != RecyclerView.NO_POSITION) {
                            mainAdapterListener.onItemPosClicked(it)
                        }
                    }
                }
            } else {
                gridItemView.setOnClickListener {
                    listener.onItemSelected(item)
                }
                gridItemView.setOnLongClickListener {
                    mainAdapterListener.onItemMultiSelect(item)
                    true
                }
            }
        } else {
            gridItemView.setOnClickListener(null)
            gridItemView.setOnLongClickListener(null)
        }
        gridItemView.let {
            it.bindData(item)
        }
    }
}
