package com.privaria.control.adapter.galleryAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryCounterItem
import com.privaria.control.databinding.MainAdapterGalleryCounterBinding

class GalleryCounterViewHolder(val binding:MainAdapterGalleryCounterBinding):
    RecyclerView.ViewHolder(binding.root) {
// region Variable declaration
    private val total = binding.galleryCounterTotal
    private val counter = binding.galleryCounter
    private val totalTemplate = total.text.toString()
// endregion

    fun bindItem(item: GalleryAdapterGalleryCounterItem){
        // The placeholder is replaced in the original layout text, so every bind, including on a
        // recycled holder, starts from the text that still contains "{{counter}}".
        total.text = totalTemplate.replace("{{counter}}", item.total?.toString().orEmpty())
        // The counter label is shown exactly as the item supplies it.
        counter.text = item.counter
    }
}
