/*
 * Binds a plan-selection row by copying the title, subtitle and update date into three text views,
 * and forwards a tap on the row to the listener's onItemSelected with this item.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterPlanSelectionItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterPlanSelectionItemBinding

class PlanSelectionItemViewHolder(val binding: MainAdapterPlanSelectionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val title = binding.planSelectionItem
    private val date = binding.planSelectionItemDate
    private val profession = binding.planSelectionItemProfession
    private val mainLayout = binding.planSelectionItemLayout

    /**
     * Every field is assigned without a check, so any null value clears its view rather than
     * hiding it.
     */
    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterPlanSelectionItem) {

        title.text = item.title
        date.text = item.subtitle
        profession.text = item.updateDate

        mainLayout.setOnClickListener { listener.onItemSelected(item) }
    }
}
