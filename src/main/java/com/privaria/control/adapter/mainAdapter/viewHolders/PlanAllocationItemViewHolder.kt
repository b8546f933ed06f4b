/*
 * Fills a plan-allocation summary row that shows both the sending and receiving companies: a date,
 * two names and two logos. Each logo is loaded as a circle through Utils with the USERS pre-signed
 * URL context type. This holder takes no listener, so it does not handle taps.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterAllocatedPlanItem
import com.privaria.control.databinding.PlanAllocationItemBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.utils.Utils

class PlanAllocationItemViewHolder(val binding: PlanAllocationItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val companyDate = binding.planItemFromCompanyDate
    private val logoFrom = binding.planItemFromCompanyLogo
    private val logoTo = binding.planItemToCompanyLogo
    private val nameFrom = binding.planItemFromCompanyName
    private val nameTo = binding.planItemToCompanyName

    fun bindItem(item: MainAdapterAllocatedPlanItem) {
        companyDate.text = item.companyDate
        val context = binding.root.context
        Utils.loadCircleImage(context, item.logoFrom, logoFrom, PreSignedUrlContextType.USERS.type)
        val context_ = binding.root.context

        // The receiving logo uses the same loader and context type as the sending logo, so both
        // logos appear the same way.
        Utils.loadCircleImage(context_, item.logoTo, logoTo, PreSignedUrlContextType.USERS.type)

        nameFrom.text = item.nameFrom
        nameTo.text = item.nameTo
    }
}
