/*
 * Binds the row that expands or collapses a list, labelling it from the item's expanded flag.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterShowMore
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterShowMoreBinding

class ShowMoreViewHolder (val binding: MainAdapterShowMoreBinding) : RecyclerView.ViewHolder(binding.root) {

    private val showMore = binding.showMore

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterShowMore) {
        // A null isExpanded counts as collapsed, so the row offers show more.
        showMore.text = itemView.context.getString(if (item.isExpanded == true) R.string.show_less else R.string.show_more)
        showMore.setOnClickListener {
            // The item is passed unchanged; any toggling is left to the listener.
            listener.onItemClicked(item)
        }
    }
}
