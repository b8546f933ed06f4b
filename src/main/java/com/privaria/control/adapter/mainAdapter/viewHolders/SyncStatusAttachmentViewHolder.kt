/*
 * Shows one synced attachment: its file name, an image that Utils.loadImageByFileName loads from
 * the item's path, and a done mark once its upload has finished.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.mainAdapter.MainAdapterSyncStatusAttachmentItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterSyncStatusAttachmentItemBinding
import com.privaria.control.utils.Utils

class SyncStatusAttachmentViewHolder(val binding: MainAdapterSyncStatusAttachmentItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val icon: ImageView = binding.syncStatusIcon
    private val title: TextView = binding.syncStatusTitle
    private val doneIcon: ImageView = binding.syncStatusDoneIcon

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterSyncStatusAttachmentItem) {
        title.text = item.fileName
        val context = itemView.context
        Utils.loadImageByFileName(context, item.path, icon)
        // Only an exact true shows the mark; false or null use GONE, so the hidden mark takes up
        // no space in the layout.
        if (item.isUploadDone == true) doneIcon.visibility = View.VISIBLE
        else doneIcon.visibility = View.GONE
    }
}
