/*
 * Fills one plan row of the main list from a MainAdapterPlanBySpaceItem and sends its taps back to
 * the adapter's MainAdapterListener. bindItem writes the fixed text fields directly. For each
 * optional field it first hides the view and shows it again only when the item has a value. Every
 * click passes the same item: a tap on the row goes to onItemSelected, while the menu, PDF, accept
 * and reject buttons go to onItemTypeSelected, each with its own Consts code so one callback can
 * tell them apart.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterPlanBySpaceItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.databinding.MainAdapterPlanBySpaceItemBinding
import com.privaria.control.models.enteties.PlanAllocationStatus
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class PlanBySpaceItemViewHolder(val binding: MainAdapterPlanBySpaceItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Views are looked up once from the binding when the holder is created, so each later bind
     * only sets their content.
     */
    private val mainLayout = binding.planSpaceItemMainLayout
    private val btnsLayout = binding.planSpaceItemBtnsLayout
    private val acceptBtn = binding.planSpaceItemAccept
    private val rejectBtn = binding.planSpaceItemDelete
    private val title = binding.planSpaceItemTitle
    private val description = binding.planSpaceItemDescription
    private val version = binding.planSpaceItemVersion
    private val updateDate = binding.planSpaceItemUpdateDate
    private val classification = binding.planSpaceItemClassification
    private val status = binding.planSpaceItemStatus
    private val allocationStatus = binding.planSpaceAllocationItemStatus
    private val menu = binding.planSpaceItemMenuBtn
    private val typeTitle = binding.planSpaceItemTypeTitle
    private val type = binding.planSpaceItemType
    private val owner = binding.planSpaceItemOwner
    private val ownerLogo = binding.planSpaceItemOwnerLogo
    private val thumbnail = binding.planSpaceItemThumbnail
    private val pdfBtn = binding.planSpaceItemPdfBtn
    private val pdfName = binding.planSpaceItemPdfName

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterPlanBySpaceItem) {
        title.text = item.title
        updateDate.text = "Upload date: ${item.updateDate}"
        classification.text = item.classification
        // The view is hidden before the null check because RecyclerView reuses holders: without
        // this, a row whose item has no description would still show the text of the item bound
        // before it. Version, status, allocation status, type and thumbnail below use the same
        // reset.
        description.gone()
        item.description?.let {
            description.show()
            description.text = it
        }

        version.gone()
        item.version?.let {
            version.show()
            version.text = "Version: $it"
        }

        MTLogger.s("item.title: ${item.title}, item.isAllocatedToMe: ${item.isAllocatedToMe}")
        MTLogger.s("item.status: ${item.status}")
        MTLogger.s("item.allocationStatus: ${item.planStatus}")

        status.gone()
        item.status?.let {
            status.show()
            status.text = it
        }

        allocationStatus.gone()
        item.planAllocationStatusParam?.let {
            allocationStatus.show()
            allocationStatus.setStatusByParam(it)
        }

        // The type value and its title label are shown and hidden together, so the label never
        // appears without a value.
        type.gone()
        typeTitle.gone()
        item.typeStr?.let {
            type.show()
            typeTitle.show()
            type.text = it
        }

        owner.text = item.planOwner

        // Listeners are replaced on every bind, so each lambda holds the current item rather than
        // one from an earlier use of this holder.
        mainLayout.setOnClickListener { listener.onItemSelected(item) }

        menu.setOnClickListener {
            listener.onItemTypeSelected(item, Consts.ITEM_TYPE_MENU)
        }

        Utils.loadCircleImage(itemView.context, item.planOwnerLogo, ownerLogo, PreSignedUrlContextType.TENANTS.type)

        thumbnail.gone()
        item.thumbnail?.let {
            thumbnail.show()
            Utils.loadSimpleImage(itemView.context, it, thumbnail)
        }

        pdfName.text = item.pdfName
        pdfBtn.setOnClickListener {
            listener.onItemTypeSelected(item, Consts.ITEM_TYPE_PLAN_LIST_PDF)
        }

        // Accept/reject buttons only for unset or pending plans allocated to the current user
        btnsLayout.visibility =
            if ((item.planStatus == null || item.planStatus == PlanAllocationStatus.PENDING) && item.isAllocatedToMe == true) View.VISIBLE else View.GONE

        // The accept and reject listeners are set on every bind, even when btnsLayout is gone.
        // With planStatus PENDING and isAllocatedToMe true the buttons show. With isAllocatedToMe
        // null or false they stay hidden, because the check compares it to true.
        acceptBtn.setOnClickListener {
            listener.onItemTypeSelected(item, Consts.ITEM_TYPE_PLAN_SPACE_ACCEPT)
        }

        rejectBtn.setOnClickListener {
            listener.onItemTypeSelected(item, Consts.ITEM_TYPE_PLAN_SPACE_REJECT)
        }
    }
}
