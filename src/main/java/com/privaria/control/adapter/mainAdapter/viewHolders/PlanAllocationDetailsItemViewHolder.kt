/*
 * Fills a plan-allocation detail row with the sender's date, name and circular logo, an optional
 * sender note and a trailing separator. Visibility of the note views and the separator is set on
 * every bind, so a recycled holder shows nothing left over from a previous item.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterAllocatedPlanDetailsItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterPlanAllocationDetailsItemBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.utils.Utils
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class PlanAllocationDetailsItemViewHolder(val binding: MainAdapterPlanAllocationDetailsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val fromLogo = binding.planAllocationFromCompanyLogo
    private val fromName = binding.planAllocationFromCompanyName
    private val fromDate = binding.planAllocationFromCompanyDate
    private val noteTitle = binding.planAllocationSenderNoteTitle
    private val noteText = binding.planAllocationSenderNote
    private val sep=binding.sep
    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterAllocatedPlanDetailsItem) {
        fromDate.text = item.companyDate
        val context = binding.root.context
        // The sender logo is loaded as a circle using the root view's context. The USERS
        // pre-signed URL context type is passed along with it.
        Utils.loadCircleImage(
            context,
            item.logoFrom,
            fromLogo,
            PreSignedUrlContextType.USERS.type
        )
        fromName.text = item.nameFrom
        // Both note views start hidden and appear only when item.note is non-null. A null note
        // therefore hides the note block entirely, while an empty but non-null note still shows
        // the title with blank text.
        noteTitle.gone()
        noteText.gone()
        item.note?.let {
            noteTitle.show()
            noteText.show()
            noteText.text = it
        }
        // The separator shows only when the item is known not to be the last one
        sep.visibility=if(item.isLast != false) View.GONE else View.VISIBLE
    }
}
