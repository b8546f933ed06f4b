/*
 * Binds one entry of a plan's history: the PDF name, a status view given its text and color from
 * the item, and the upload date. Tapping the PDF button passes the item to onItemSelected.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterPlanHistoryItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.PlanHistoryItemBinding
import com.privaria.control.utils.DateUtils

class PlanHistoryItemViewHolder(val binding: PlanHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val pdfName = binding.planHistoryItemPdf
    private val pdfBtn = binding.planHistoryItemPdfBtn
    private val status = binding.planHistoryItemStatus
    private val uploadDate = binding.planHistoryItemUploadDate

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterPlanHistoryItem) {
        pdfName.text = item.pdfName

        status.setCustomStatus(item.status)
        status.setCustomColor(item.statusColor)

        // A null uploadDate skips parsing and sets the text to null, so the field is cleared
        // instead of keeping a previous row's date; otherwise DateUtils converts the string before
        // it is shown.
        uploadDate.text = item.uploadDate?.let { DateUtils.parseStringDateToUsDate(it) }

        pdfBtn.setOnClickListener { listener.onItemSelected(item) }
    }
}
