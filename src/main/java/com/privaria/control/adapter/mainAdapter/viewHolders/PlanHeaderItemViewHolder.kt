/*
 * Binds a collapsible section header in the plan list. It shows the title, turns an arrow by the
 * item's expanded state, and reports row taps through onItemSelected with the header item.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterPlanHeader
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterPlanHeaderItemBinding
import com.privaria.control.utils.MTLogger

class PlanHeaderItemViewHolder(val binding: MainAdapterPlanHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val mainLayout = binding.planHeaderMainLayout
    private val arrow = binding.planHeaderArrow
    private val title = binding.planHeaderTitle
    private val sep = binding.planHeaderSep

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterPlanHeader) {
        MTLogger.s("item isExpanded: ${item.isExpanded}")
        // Only a true isExpanded turns the arrow to -90 degrees; false or null sets it back to 0,
        // which also clears a rotation left by a reused holder.
        if (item.isExpanded == true) {
            arrow.rotation = -90f
        } else {
            arrow.rotation = 0f
        }

        title.text = item.title

        mainLayout.setOnClickListener { listener.onItemSelected(item) }
    }
}
