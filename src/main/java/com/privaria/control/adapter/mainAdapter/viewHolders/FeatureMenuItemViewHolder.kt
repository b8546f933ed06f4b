/*
 * Binds one feature-menu row: bindItem sets the label, the icon and its selected state from a
 * MainAdapterFeatureMenuItem, and makes the whole row layout, not just the text, report clicks to
 * the adapter listener.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterFeatureMenuItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterFeatureMenuItemBinding

class FeatureMenuItemViewHolder(val binding: MainAdapterFeatureMenuItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val layout: LinearLayout = binding.featureMenuItemLayout
    private val text: TextView = binding.featureMenuItemText
    private val icon: ImageView = binding.featureMenuItemIcon

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterFeatureMenuItem) {
        // The string resource is resolved first and freeText, when present, overwrites it; with
        // neither set, the label is given null and shows as empty.
        text.text =
            item.textRes?.let { binding.root.resources.getString(it) }

        item.freeText?.let {
            text.text = it
        }

        icon.setImageResource(item.iconRes)
        // A null isSelected counts as not selected.
        icon.isSelected = item.isSelected ?: false

        layout.setOnClickListener {
            listener.onItemSelected(item)
        }
    }
}
