/*
 * Binds a checklist area row. The holder only shows the item's area name as text and registers no
 * click handling.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemAreaItem
import com.privaria.control.databinding.MainAdapterChecklistAreaItemBinding

class ChecklistAreaItemViewHolder(val binding: MainAdapterChecklistAreaItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val areaName = binding.checklistAreaText

    fun bindItem(item : MainAdapterChecklistItemAreaItem) {
        areaName.text = item.areaName.toString()
    }

}
