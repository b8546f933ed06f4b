/*
 * Binds the gallery's add tile: a tap anywhere on its main layout sends the bound
 * GalleryAdapterAddGalleryItem to the adapter listener's onItemClicked.
 */
package com.privaria.control.adapter.galleryAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.databinding.MainAdapterGalleryAddItemBinding

class GalleryAddItemViewHolder(val binding: MainAdapterGalleryAddItemBinding) :
    RecyclerView.ViewHolder(binding.root){
//region Variables
    private val image = binding.galleryAddItem
    private val layout = binding.mainLayout
//endregion


    fun bindItem(listener: GalleryAdapter.GalleryAdapterListener?, item: GalleryAdapterAddGalleryItem){
        // The listener is nullable, so with none attached the tap does nothing; each bind replaces
        // the previous click handler.
        layout.setOnClickListener {
            listener?.onItemClicked(item)
        }
    }
}
