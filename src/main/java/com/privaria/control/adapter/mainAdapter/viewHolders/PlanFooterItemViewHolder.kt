/*
 * Holds a footer row for the plan list; bindItem sets no views or listeners, so the footer shows
 * its layout exactly as inflated.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterPlanFooter
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterPlanFooterItemBinding

class PlanFooterItemViewHolder(val binding: MainAdapterPlanFooterItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterPlanFooter) {

    }
}
