/*
 * Shows one selectable filter option with its text and selected state, and reports a tap on either
 * the container or the text to the adapter listener together with the holder's position.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterFilterSectionItem
import com.privaria.control.adapter.mainAdapter.SimpleItemsAdapter
import com.privaria.control.databinding.MainAdapterFilterSectionItemBinding

class FilterSectionItemViewHolder(val binding: MainAdapterFilterSectionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val layout = binding.filterSectionItemLayout
    private val itemText = binding.filterSectionItem


    fun bindItem(listener: SimpleItemsAdapter.MainItemsAdapterListener, item: MainAdapterFilterSectionItem) {
        itemText.text = item.text
        itemText.isSelected = item.isSelected
        layout.setOnClickListener {
            selectItem(item, listener)
        }
        itemText.setOnClickListener {
            selectItem(item, listener)
        }
    }

    private fun selectItem(item: MainAdapterFilterSectionItem, listener: SimpleItemsAdapter.MainItemsAdapterListener) {
        // The position is read when the click happens, not when the item was bound, so it reflects
        // where the holder sits in the adapter at that moment.
        listener.onFilterItemSelected(this@FilterSectionItemViewHolder.absoluteAdapterPosition, item)
    }
}
