/*
 * Binds one allocated-plan row of the main list from a MainAdapterAllocatedPlanItem and reports
 * the row's user actions to the adapter's MainAdapterListener. bindItem first resets the optional
 * views and fills the texts and both logos, then attaches the checkbox, expand and pdf handlers.
 * The holder never writes to the item: expansion and the checked background are drawn only from
 * item.isExpanded and item.isChecked, so the listener has to update the item and rebind it for a
 * tap to change them.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterAllocatedPlanItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.databinding.MainAdapterAllocatedPlanItemBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class AllocatedPlanItemViewHolder(
    val binding: MainAdapterAllocatedPlanItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Its background marks whether the row is checked.
     */
    private val mainLayout: ConstraintLayout = binding.planItemMainLayout
    private val cb: CheckBox = binding.planItemCb
    private val expandBtn: ImageButton = binding.planItemExpandBtn
    private val title: TextView = binding.planItemCompanyName
    private val version: TextView = binding.planItemVersion
    private val updateDate: TextView = binding.planItemUpdateDate
    private val classification: TextView = binding.planItemClassification
    private val status: CTRLStatusView = binding.planItemStatus
    private val companyDate: TextView = binding.planItemFromCompanyDate
    private val logoFrom: ImageView = binding.planItemFromCompanyLogo
    private val logoTo: ImageView = binding.planItemToCompanyLogo
    private val nameFrom: TextView = binding.planItemFromCompanyName
    private val nameTo: TextView = binding.planItemToCompanyName
    private val pdf: TextView = binding.planItemPdf
    private val allocatedCounter: TextView = binding.planItemAllocatedCounter
    private val note: TextView = binding.planItemSenderNote
    /**
     * Shown or hidden on each bind according to item.isExpanded.
     */
    private val detailsLayout: LinearLayout = binding.planItemExpandableLayout

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterAllocatedPlanItem) {
        MTLogger.s("item pdf: ${item.pdf}")

        // The old listener is cleared before isChecked is set, because setting the state of a
        // recycled CheckBox would otherwise fire the previous item's handler and report a change
        // the user never made.
        cb.setOnCheckedChangeListener(null)
        cb.isChecked = item.isChecked
        title.text = item.title

        // Optional views are reset before the null check so a recycled holder doesn't keep the
        // previous item's version, classification or pdf text.
        version.gone()
        if (item.version != null) {
            version.show()
            version.text = "Version ${item.version}"
        }

        updateDate.text = item.updateDate
        companyDate.text = item.companyDate

        classification.gone()
        item.classification?.let {
            classification.text = item.classification
            classification.show()
        }

        // Both the status text and its color come from the item.
        status.setCustomStatus(item.status)
        status.setCustomColor(item.statusColor)

        // Both logos are loaded with the USERS pre-signed URL context type.
        Utils.loadImage(binding.root.context, item.logoFrom, logoFrom, PreSignedUrlContextType.USERS.type)
        Utils.loadImage(binding.root.context, item.logoTo, logoTo, PreSignedUrlContextType.USERS.type)

        nameFrom.text = item.nameFrom
        nameTo.text = item.nameTo

        pdf.gone()
        if (item.pdf != null) {
            pdf.show()
            pdf.text = item.pdf
        }
        // Set even when the pdf view is hidden, and it reports the whole item through
        // onItemSelected, not a typed event.
        pdf.setOnClickListener {
            listener.onItemSelected(item)
        }

        // The string resource holds a {{space_count}} placeholder, so an allocatedCounter of 3
        // puts "3" in its place.
        allocatedCounter.text =
            binding.root.context.getString(R.string.allocate_to_space_count).replace(
                "{{space_count}}",
                item.allocatedCounter.toString()
            )
        note.text = item.note

        // 13 = checked, 14 = unchecked
        cb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                listener.onItemTypeSelected(item, Consts.ITEM_TYPE_ALLOCATED_PLAN_CB_TRUE)
            else
                listener.onItemTypeSelected(item, Consts.ITEM_TYPE_ALLOCATED_PLAN_CB_FALSE)
        }

        // 15 = expand toggle
        expandBtn.setOnClickListener {
            listener.onItemTypeSelected(item, Consts.ITEM_TYPE_ALLOCATED_PLAN_EXPAND)
        }

        // Both branches set visibility and rotation, so a recycled holder can't keep the previous
        // item's state, with 180 degrees turning the button to the expanded position.
        if (item.isExpanded) {
            detailsLayout.show()
            expandBtn.rotation = 180f
        } else {
            detailsLayout.gone()
            expandBtn.rotation = 0f
        }

        // The stroked shape marks a checked row, and the plain shape is used otherwise.
        if (item.isChecked)
            mainLayout.setBackgroundResource(R.drawable.shape_white_4r_black_stroke)
        else
            mainLayout.setBackgroundResource(R.drawable.shape_white_4r)
    }
}
