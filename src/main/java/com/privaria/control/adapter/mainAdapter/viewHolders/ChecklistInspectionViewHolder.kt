/*
 * Binds a checklist inspection row, filling its title, status view and chapter summary from the
 * item and making the whole layout clickable. A click hands the item to the adapter listener
 * tagged as an inspection. The receiver can then tell it apart from workflow or menu selections
 * sent through the same callback.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistInspection
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.databinding.MainAdapterChecklistInspectionBinding

class ChecklistInspectionViewHolder(val binding: MainAdapterChecklistInspectionBinding) : RecyclerView.ViewHolder(binding.root) {

    private val mainLayout : ConstraintLayout = binding.checklistWorkflowLayout
    private val title : TextView = binding.checklistWorkflowTitle
    private val status : CTRLStatusView = binding.checklistWorkflowStatus
    private val chapters : TextView = binding.checklistWorkflowChapters

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterChecklistInspection) {

        title.text = item.title
        status.setStatus(item.status)
        chapters.text = item.chapterString

        // The click listener is replaced on every bind, so a recycled row reports its current
        // item.
        mainLayout.setOnClickListener {
            listener.onItemTypeSelected(item, Consts.ITEM_TYPE_INSPECTION)
        }

    }


}
