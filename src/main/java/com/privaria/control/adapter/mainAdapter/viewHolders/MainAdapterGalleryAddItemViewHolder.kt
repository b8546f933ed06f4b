/*
 * Holds the add tile of the main gallery list. bindItem takes the item but changes nothing, so the
 * tile always shows what its layout defines.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterGalleryItem
import com.privaria.control.databinding.MainAdapterGalleryAddItemBinding

class MainAdapterGalleryAddItemViewHolder(val binding: MainAdapterGalleryAddItemBinding): RecyclerView.ViewHolder(binding.root) {
    private val image = binding.galleryAddItem


    fun bindItem(item: MainAdapterGalleryItem){

    }
}
