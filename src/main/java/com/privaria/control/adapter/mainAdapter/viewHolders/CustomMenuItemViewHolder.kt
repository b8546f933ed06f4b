/*
 * Binds one menu row: its label, its icon, and a click that passes the whole item to the
 * listener's onItemSelected.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterCustomMenuItemBinding
import com.privaria.control.utils.MTLogger

class CustomMenuItemViewHolder(val binding: MainAdapterCustomMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val layout: LinearLayout = binding.menuItemLayout
    private val text: TextView = binding.menuItemText
    private val icon: ImageView = binding.menuItemIcon

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterCustomMenuItem) {
        MTLogger.s("CustomMenuItemViewHolder: $item")
        // The label comes from textRes, or is null when there is none. A non-null freeText then
        // overrides it, so freeText wins when both are set.
        text.text = item.textRes?.let { res -> binding.root.resources.getString(res) }
        item.freeText?.let { text.text = it }
        icon.setImageResource(item.iconRes)

        layout.setOnClickListener { listener.onItemSelected(item) }
    }
}
