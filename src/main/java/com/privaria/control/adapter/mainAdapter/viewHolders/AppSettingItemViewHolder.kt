/*
 * Binds one app-setting row: the title and switch state come from the item, and a tap anywhere on
 * the row flips the switch and passes the item to the listener.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.mainAdapter.MainAdapterAppSettingsItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterAppSettingItemBinding

class AppSettingItemViewHolder(
    val binding: MainAdapterAppSettingItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val title: TextView = binding.appSettingTitle
    private val switch: SwitchCompat = binding.appSettingSwitch
    private val mainLayout: LinearLayout = binding.appSettingLayout

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterAppSettingsItem) {
        title.text = item.title
        // A null isChecked shows as off.
        switch.isChecked = item.isChecked ?: false
        // Direct taps on the switch are turned off, so the row click is the only way to toggle it.
        switch.isClickable = false

        mainLayout.setOnClickListener {
            // Only the view is toggled here; the listener receives the item, not the new switch
            // state.
            switch.toggle()
            listener.onItemClicked(item)
        }
    }
}
