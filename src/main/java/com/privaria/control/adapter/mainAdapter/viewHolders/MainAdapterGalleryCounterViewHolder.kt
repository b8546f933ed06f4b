/*
 * Fills the gallery summary header. Counts for each owner type, taken from the item's counter map,
 * replace placeholders in the counter text, and the item's total replaces the placeholder in the
 * total text.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterGalleryCounterItem
import com.privaria.control.databinding.MainAdapterGalleryCounterBinding
import com.privaria.control.models.enteties.OwnerType

class MainAdapterGalleryCounterViewHolder(val binding: MainAdapterGalleryCounterBinding): RecyclerView.ViewHolder(binding.root) {
    private val total = binding.galleryCounterTotal
    private val counter = binding.galleryCounter
    /**
     * These templates are read once at construction, before any bind, while the views still hold
     * the layout text with its placeholders. Read after a bind, they would already contain numbers
     * and no placeholders to replace.
     */
    private val counterTemplate = counter.text.toString()
    private val totalTemplate = total.text.toString()


    fun bindItem(item: MainAdapterGalleryCounterItem){
        val dic = item.counter
        // Only DEFECT, CHECKLIST and RFI are read from the map. The DEFECT count fills the
        // {{issue_count}} placeholder.
        val issueCount = dic?.get(OwnerType.DEFECT).toString()
        val checklistCount = dic?.get(OwnerType.CHECKLIST).toString()
        val rfiCount = dic?.get(OwnerType.RFI).toString()

        // Placeholders are replaced in the layout's original text, kept when the holder is created,
        // so a recycled holder shows the current item's numbers.
        counter.text = counterTemplate.replace("{{issue_count}}", issueCount)
            .replace("{{checklist_count}}", checklistCount)
            .replace("{{rfi_count}}", rfiCount)
        // The total comes from its own field, not from the sum of the three counts above.
        total.text= totalTemplate.replace("{{counter}}", item.total.toString())
    }
}
