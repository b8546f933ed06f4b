/*
 * Binds a checklist workflow row. Title and status come from the item, and WorkflowProgressView
 * builds its own display from the whole item through initUi. Only the progress view is clickable,
 * and it reports the item to the adapter listener with the workflow type.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistWorkflowItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.customviews.WorkflowProgressView
import com.privaria.control.databinding.MainAdapterChecklistWorkflowItemBinding

class ChecklistWorkflowItemViewHolder(val binding: MainAdapterChecklistWorkflowItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val title2: TextView = binding.checklistWorkflowTitle2
    private val status2: CTRLStatusView = binding.checklistWorkflowStatus2
    private val progress: WorkflowProgressView = binding.checklistWorkProgressView

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterChecklistWorkflowItem) {
        title2.text = item.workflowTitle
        status2.setStatus(item.workflowStatus)
        progress.initUi(item)
        // The handler is set on each bind and replaces the previous item's handler on a recycled
        // row.
        progress.setOnClickListener {
            listener.onItemTypeSelected(item, Consts.ITEM_TYPE_WORKFLOW)
        }
    }

}
