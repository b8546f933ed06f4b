package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterGalleryCounterItem
import com.privaria.control.databinding.MainAdapterGalleryCounterBinding
import com.privaria.control.models.enteties.OwnerType

class MainAdapterGalleryCounterViewHolder(val binding: MainAdapterGalleryCounterBinding): RecyclerView.ViewHolder(binding.root) {
    private val total = binding.galleryCounterTotal
    private val counter = binding.galleryCounter


    /**
     * Counts missing from the map, or a null map, become the text "null".
     */
    fun bindItem(item: MainAdapterGalleryCounterItem){
        val dic = item.counter
        val issueCount = dic?.get(OwnerType.DEFECT).toString()
        val checklistCount = dic?.get(OwnerType.CHECKLIST).toString()
        val rfiCount = dic?.get(OwnerType.RFI).toString()

        // Placeholders are replaced in the view's current text, so after the first bind they are
        // gone and a recycled holder keeps the earlier item's numbers.
        counter.text = counter.text.toString().replace("{{issue_count}}", issueCount)
            .replace("{{checklist_count}}", checklistCount)
            .replace("{{rfi_count}}", rfiCount)
        total.text= total.text.toString().replace("{{counter}}", item.total.toString())
    }
}
