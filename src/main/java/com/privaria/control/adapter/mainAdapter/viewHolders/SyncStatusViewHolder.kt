/*
 * Shows one sync status row: a title plus two images, the item's icon and its status, each loaded
 * by Glide and center-cropped into its view.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privaria.control.adapter.mainAdapter.MainAdapterSyncStatusItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterSyncStatusItemBinding
import com.privaria.control.utils.MTLogger

class SyncStatusViewHolder(val binding: MainAdapterSyncStatusItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val icon: ImageView = binding.syncStatusIcon
    private val title: TextView = binding.syncStatusTitle
    private val status: ImageView = binding.syncStatusProgressIcon

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterSyncStatusItem) {
        MTLogger.s("bind titleLogo: ${item.title}")
        title.text = item.title

        // Glide is tied to the root view's context, and loading into a view replaces any earlier
        // request on that view, so a recycled row does not keep the previous row's image.
        Glide
            .with(binding.root.context)
            .load(item.icon)
            .centerCrop()
            .into(icon)

        Glide
            .with(binding.root.context)
            .load(item.status)
            .centerCrop()
            .into(status)
    }


}
