/*
 * Binds one issue row of a RecyclerView list from a MainAdapterIssueListItem. Each optional view
 * is first hidden and then shown only when the item carries a value, so a recycled holder never
 * keeps the previous row's content. The thumbnail takes one of three paths: a bundled PDF icon, a
 * Glide load from a fixed local directory, or a Glide load of a pre-signed download request.
 * Tapping the row passes the bound item to the adapter listener.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterIssueListItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterIssuesListItemBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

/**
 * The glide request manager is nullable; when it is null, the safe calls skip every load, and the
 * thumbnail keeps whatever image it last showed unless the PDF branch sets one.
 */
class IssuesListItemViewHolder(
    val binding: MainAdapterIssuesListItemBinding,
    val glide: RequestManager?
) : RecyclerView.ViewHolder(binding.root) {

    private val mainLayout = binding.issueListItemMainLayout //main layout
    private val issueThumbnail = binding.issueListItemThumbnail //issue thumbnail
    private val fromToLayout = binding.issueListItemToFromLayout //from to layout custom view
    private val stopWorking = binding.issueListItemStopWorking //stop working view
    private val checklist = binding.issueListItemChecklistIcon //checklist view
    private val severityCounter = binding.issueListItemSeverity //severity view
    private val timestamp = binding.issueListItemTimeStamp //timestamp
    private val counter = binding.issueListItemIssueCounter //issue counter
    private val inspectionContent = binding.issueListItemChecklistInspection //inspection content
    private val description = binding.issueListItemDescription //description
    private val status = binding.issueListItemStatus //status
    private val classification = binding.issueListItemClassification //classification
    private val space = binding.issueListItemSpaceTitle //space

    //binds issue item with UI
    fun bindItem(
        listener: UiMainAdapter.MainAdapterListener,
        item: MainAdapterIssueListItem
    ) {
        //from to layout init
        fromToLayout.initFromToLayout(
            item.logo,
            item.name,
            item.groupName,
            item.logoTo,
            item.nameTo,
            item.groupNameTo
        )

        // Hidden up front, so a null or empty description leaves the view gone; only a non-empty
        // string shows it, prefixed with the localized label.
        description.gone()
        item.description?.let { _description ->
            if (_description.isNotEmpty()) {
                description.show()
                description.text = itemView.context.getString(R.string.description) + ": " + item.description
            }
        }

        timestamp.text = item.timestamp //timestamp
        counter.text = item.counter //issue counter

        //check if item is critical then show 'stop working' label
        stopWorking.visibility = if (item.isCritical == true) View.VISIBLE else View.GONE

        //check if item created from checklist present 'check list' icon beside the 'stop working'
        checklist.visibility = if (item.isFromChecklist == true) View.VISIBLE else View.GONE

        status.setStatus(item.status) //issue status
        space.text = item.space //issue space

        //hide profession and severity counter views
        classification.gone()
        // Profession and severity views are reset to gone, and each is shown only when its field
        // is non-null; severity goes through setStatusByParam rather than being set as text.
        severityCounter.gone()

        item.profession?.let {_profession ->
            classification.show()
            classification.text = _profession
        }
        item.severityCounter?.let {_severity ->
            severityCounter.show()
            severityCounter.setStatusByParam(_severity)
        }

        //if issue item created from checklist - present inspections content
        //hide inspection Content view
        inspectionContent.gone()
        // Only null hides this view; unlike the description, an empty string still shows it.
        if (item.inspectionContent != null) {
            inspectionContent.show()
            inspectionContent.text = item.inspectionContent
        }

        //set issue thumbnail if exists
        val imageUrl = item.thumbnail?.imageUrl ?: ""
        // Matches "pdf" anywhere in the string, so a key such as "docs/plan.pdf" gets the bundled
        // icon and no Glide request is made.
        if (imageUrl.contains("pdf")) {
            issueThumbnail.setImageResource(R.drawable.ic_pdf_bnw_small)
        }else if (imageUrl.length < 20){
            // Values shorter than 20 characters are treated as a bare file name in this directory,
            // e.g. "a1.jpg" becomes "/storage/emulated/0/Pictures/CTRL/a1.jpg"; a failed load
            // shows the placeholder.
            val image = "/storage/emulated/0/Pictures/CTRL/" + imageUrl
            glide?.load(image)
                ?.dontAnimate()
                ?.error(R.drawable.issue_item_placeholder)
                ?.placeholder(R.drawable.issue_item_placeholder)
                ?.transform(CenterCrop(), RoundedCorners(12))
                ?.into(issueThumbnail)
        } else {
            // Longer values are treated as a storage key: one DOWNLOAD request carries that single
            // key and the thumbnail's context type, falling back to ATTACHMENTS when the thumbnail
            // or its context is null.
            val preSignedRequest = PreSignedUrlRequest(type = PreSignedUrlRequestType.DOWNLOAD.type, context = item.thumbnail?.context?.type ?: PreSignedUrlContextType.ATTACHMENTS.type, keys = listOf(imageUrl))
            MTLogger.s("preSignedRequest: $preSignedRequest")
            glide?.load(CustomImageModel(preSignedRequest))
                ?.dontAnimate()
                ?.error(R.drawable.issue_item_placeholder)
                ?.placeholder(R.drawable.issue_item_placeholder)
                ?.transform(CenterCrop(), RoundedCorners(12))
                ?.into(issueThumbnail)
        }

        // The listener receives the same item instance that was bound, not a copy.
        mainLayout.setOnClickListener {
            listener.onItemSelected(item)
        }

    }

}
