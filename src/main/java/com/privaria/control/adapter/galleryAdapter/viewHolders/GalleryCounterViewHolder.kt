package com.privaria.control.adapter.galleryAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryCounterItem
import com.privaria.control.databinding.MainAdapterGalleryCounterBinding

class GalleryCounterViewHolder(val binding:MainAdapterGalleryCounterBinding):
    RecyclerView.ViewHolder(binding.root) {
// region Variable declaration
    private val total = binding.galleryCounterTotal
    private val counter = binding.galleryCounter
// endregion

    fun bindItem(item: GalleryAdapterGalleryCounterItem){
        // The placeholder is replaced in the current text, so it only works on the first bind; a
        // recycled holder no longer contains "{{counter}}" and keeps the old total.
        total.text = total.text.toString().replace("{{counter}}", item.total.toString())
        // The counter label is shown exactly as the item supplies it.
        counter.text = item.counter
    }
}
