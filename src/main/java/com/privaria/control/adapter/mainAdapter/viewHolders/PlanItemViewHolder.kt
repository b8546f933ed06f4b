/*
 * Binds one plan row of the main list from a MainAdapterPlanItem and routes taps on it back to the
 * adapter's listener. The adapter calls bindItem each time this recycled holder gets a new item.
 * Each optional view is therefore hidden first and shown only when its value is present, so text
 * from an earlier row never stays visible. Taps on the row go to onItemSelected. Taps on the
 * approve, see-more and menu controls all go to onItemTypeSelected, told apart by a Consts item
 * type.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.databinding.MainAdapterPlanItemBinding
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class PlanItemViewHolder(val binding: MainAdapterPlanItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Views are taken from the binding once, at construction, and reused by every later bind.
     */
    private val mainLayout = binding.planItemMainLayout
    private val title = binding.planItemCompanyName
    private val version = binding.planItemVersion
    private val updateDate = binding.planItemUpdateDate
    private val classification = binding.planItemClassification
    private val planStatus = binding.planItemPlanStatus
    private val planAllocationStatus = binding.planItemStatus
    private val sep = binding.planItemSep
    private val sepL = binding.planItemSideL
    private val sepR = binding.planItemSideR
    private val menu = binding.planItemMenuBtn
    private val btnsLayout = binding.planItemBtnsLayout
    private val approveLayout = binding.planItemApproveButton
    private val seeMoreLayout = binding.pplanItemSeeMoreButton

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterPlanItem) {

        MTLogger.s("${item.title} - ${item.planAllocationIds} - ${item.planAllocationStatusParam}")

        title.text = item.title

        // A null version hides the line; a version of 3 shows "Version: 3".
        version.gone()
        if (item.version != null) {
            version.show()
            version.text = "Version: ${item.version}"
        }

        updateDate.text = "Upload date: ${item.updateDate}"

        planStatus.gone()
        if (item.status != null) {
            planStatus.show()
            planStatus.text = item.status
        }

        classification.gone()
        if (item.classification != null) {
            classification.text = item.classification
            classification.show()
        }

        // The status widget is shown and configured only when the item carries a status parameter.
        planAllocationStatus.gone()
        item.planAllocationStatusParam?.let {
            planAllocationStatus.show()
            planAllocationStatus.setStatusByParam(it)
        }

        // Listeners are set again on every bind so each lambda captures the current item, not one
        // bound to this holder earlier.
        mainLayout.setOnClickListener { listener.onItemSelected(item) }

        approveLayout.setOnClickListener {
            listener.onItemTypeSelected(item, Consts.ITEM_TYPE_PLAN_APPROVE)
        }
        seeMoreLayout.setOnClickListener {
            listener.onItemTypeSelected(item, Consts.ITEM_TYPE_PLAN_SEE_MORE)
        }
        menu.setOnClickListener {
            listener.onItemTypeSelected(item, Consts.ITEM_TYPE_MENU)
        }

        // The base label is set before the count is appended, so a recycled row never keeps an old
        // count. A pending count of 2 gives "<approve text> (2)". A count of 0 is still appended,
        // because only null skips it.
        val approveText = itemView.context.getString(R.string.approve)
        approveLayout.text = approveText
        item.allocationsPendingCount?.let {
            approveLayout.text = "$approveText ($it)"
        }

        // isLast is a nullable Boolean: only true hides the separator, while false or null shows
        // it.
        if (item.isLast == true) sep.gone()
        else sep.show()

        if (item.isWithSep) {
            sepL.show()
            sepR.show()
        } else {
            sepL.gone()
            sepR.gone()
        }

        if (item.isWithMenu) menu.show()
        else menu.gone()

        // The approve and see-more buttons appear only when the item has at least one allocation
        // id and is pending. A null or empty list hides them.
        if (!item.planAllocationIds.isNullOrEmpty() && item.isPending) btnsLayout.show()
        else btnsLayout.gone()
    }
}
