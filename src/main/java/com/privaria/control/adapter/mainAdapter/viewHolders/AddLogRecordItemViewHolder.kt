/*
 * Binds the list row that adds a new log record.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterAddLogRecordItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterAddLogRecordItemBinding

class AddLogRecordItemViewHolder(val binding: MainAdapterAddLogRecordItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The row keeps a reference only to its add button.
     */
    private val addBtn: TextView = binding.logRecordAddItem

    /**
     * The item adds no text or state to the row; it is only passed back on click.
     */
    fun bindItem(
        listener: UiMainAdapter.MainAdapterListener,
        item: MainAdapterAddLogRecordItem
    ) {
        // Tapping the add button sends this item to the listener, and the listener's own code
        // decides what to do next.
        addBtn.setOnClickListener {
            listener.onItemSelected(item)
        }
    }
}
