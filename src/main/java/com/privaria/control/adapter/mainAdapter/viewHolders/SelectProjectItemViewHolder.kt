/*
 * Binds one project row for a selectable project list. It shows the title, loads a rounded
 * thumbnail or clears it, shows the sync icon only for synced items, and mirrors the item's
 * selection onto the row. Taps reach the listener as an adapter position rather than as the item,
 * so the listener must look the item up itself.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.privaria.control.adapter.mainAdapter.MainAdapterSelectProjectItem
import com.privaria.control.adapter.mainAdapter.SimpleItemsAdapter
import com.privaria.control.databinding.MainAdapterSelectProjectItemBinding
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils

class SelectProjectItemViewHolder(val binding: MainAdapterSelectProjectItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val title = binding.selectProjectItemTitle
    private val icon = binding.selectProjectItemSync
    private val thumbnail = binding.selectProjectItemThumbnail
    private val mainLayout = binding.selectProjectItemLayout

    fun bindItem(mainAdapterListener: SimpleItemsAdapter.MainItemsAdapterListener, item: MainAdapterSelectProjectItem) {
        title.text = item.title
        item.thumbnail?.let {
            Glide
                .with(itemView.context)
                .load(item.thumbnail)
                // corner radius must be positive, fall back to 1px
                .transform(RoundedCorners(Utils.toDp(4, itemView.context).takeIf { it > 0 } ?: 1))
                .into(thumbnail)
        } ?: run {
            // Clearing cancels any Glide load still pending for this recycled view, so an earlier
            // row's thumbnail can't arrive after this row is bound.
            Glide.with(itemView.context).clear(thumbnail)
            thumbnail.setImageDrawable(null)
        }
        MTLogger.s("selectProject item: ${item.id} - ${item.isSynced}")
        // GONE rather than INVISIBLE, so an unsynced row leaves no blank space where the icon
        // would be.
        icon.visibility = if (item.isSynced) View.VISIBLE else View.GONE
        icon.isSelected = item.isSelected
        mainLayout.isSelected = item.isSelected
        title.isSelected = item.isSelected
        mainLayout.setOnClickListener {
            MTLogger.s("bindingAdapterPosition position: $bindingAdapterPosition")
            // The position is read at click time, not bind time; it is NO_POSITION while the row
            // is being removed or the adapter has pending changes, and such taps are dropped.
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                mainAdapterListener.onItemPosClicked(it)
            }
        }
    }
}
