/*
 * Binds one PDF attachment row: it shows the file name, and tapping the button reports the
 * attachment ownership id to MainAdapterListener.onPdfClick. CommentByMeViewHolder creates and
 * binds these holders itself while filling its PDF layout.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterCommentPdfItemBinding
import com.privaria.control.models.fullModel.CommentPdfData
import com.privaria.control.utils.MTLogger

class CommentPdfItemViewHolder(val binding: MainAdapterCommentPdfItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val fileName = binding.pdfItemName
    private val pdfBtn = binding.pdfItemPdfBtn

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: CommentPdfData) {
        MTLogger.s("CommentViewHolder comment: $item")

        fileName.text = item.pdfName
        pdfBtn.setOnClickListener {
            listener.onPdfClick(item.attachmentOwnershipId)
        }
    }
}
