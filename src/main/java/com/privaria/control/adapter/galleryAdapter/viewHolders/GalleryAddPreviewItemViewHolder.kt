/*
 * Binds the preview strip's add tile: a tap on its main layout sends the bound
 * GalleryAdapterAddPreviewItem to the listener's onItemClicked.
 */
package com.privaria.control.adapter.galleryAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddPreviewItem
import com.privaria.control.databinding.MainAdapterGalleryAddPreviewItemBinding

class GalleryAddPreviewItemViewHolder(val binding: MainAdapterGalleryAddPreviewItemBinding) :
    RecyclerView.ViewHolder(binding.root){
//region Variables
    private val image = binding.galleryAddItem
    private val layout = binding.mainLayout
//endregion


    fun bindItem(listener: GalleryAdapter.GalleryAdapterListener?, item: GalleryAdapterAddPreviewItem){
        // Each bind installs a fresh handler, so a recycled holder reports its latest item, and a
        // null listener turns the tap into a no-op.
        layout.setOnClickListener {
            listener?.onItemClicked(item)
        }
    }
}
