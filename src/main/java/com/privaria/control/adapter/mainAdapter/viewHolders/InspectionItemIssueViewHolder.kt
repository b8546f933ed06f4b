/*
 * Binds one inspection issue card: company logo, issue number, bolded description, relative
 * timestamp, flags, severity counter and a photo strip. The logo is fetched by wrapping its single
 * key in a download pre-signed URL request and handing that request to Glide as a custom model, so
 * URL resolution happens inside the image loader rather than here. The bound views are overwritten
 * or reset on each bind, which matters because RecyclerView reuses holders across different
 * issues. Edits are reported back through the shared adapter listener.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.mainAdapter.MainAdapterInspectionItemIssueItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterInspectionIssueItemBinding
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel
import com.quabevel.monkeytechcore.extensions.getTimeAgoDate
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class InspectionItemIssueViewHolder(val binding: MainAdapterInspectionIssueItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val mainLayout = binding.inspectionIssueMainLayout
    private val title = binding.inspectionIssueIssueNumber
    private val logo = binding.inspectionIssueCompanyLogo
    private val name = binding.inspectionIssueCompanyName
    private val groupName = binding.inspectionIssueGroupName
    private val stopWorking = binding.inspectionIssueStopWorking
    private val checklist = binding.inspectionIssueChecklistIcon
    private val severityCounter = binding.inspectionIssueSeverityCounter
    private val timestamp = binding.inspectionIssueTimeStamp
    private val description = binding.inspectionIssueDescription
    private val space = binding.inspectionIssueSpace
    private val photosRV = binding.inspectionIssueGalleryRV
    private val editBtn = binding.inspectionIssueEditIssue

    fun bindItem(
        listener: UiMainAdapter.MainAdapterListener,
        item: MainAdapterInspectionItemIssueItem,
        position: Int
    ) {
        // With no logo the image view is cleared, so a recycled holder does not keep the
        // previous logo.
        if (item.logo == null) Glide.with(binding.root.context).clear(logo)
        item.logo?.let {
            // The request asks for a download URL in the attachments context and lists exactly one
            // key, the logo value.
            val preSignedRequest = PreSignedUrlRequest(
                PreSignedUrlRequestType.DOWNLOAD.type,
                PreSignedUrlContextType.ATTACHMENTS.type,
                listOf(it)
            )
            MTLogger.s("preSignedRequest: $preSignedRequest")
            // circleCrop shapes the loaded logo into a circle before it is placed into the image
            // view.
            Glide.with(binding.root.context).load(CustomImageModel(preSignedRequest)).circleCrop()
                .into(logo)
        }
        // The edit button is hidden for completed inspections and shown otherwise.
        if (item.inspectionStatus == InspectionStatus.COMPLETED){
            editBtn.gone()
        } else {
            editBtn.show()
        }
        // The number comes from item.position, not from the position argument of this method.
        title.text = "Issue ${item.position}"
        // The label "Description: " is 13 characters long including its trailing space, which is
        // why the bold span below ends at index 13.
        val text = "Description: ${item.description}"
        val spannableString = SpannableString(text)
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Bold the "Description: " label
        spannableString.setSpan(boldSpan, 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        description.text = spannableString
        // A missing timestamp or time gives null, which leaves the view showing no text.
        timestamp.text = item.timestamp?.time?.getTimeAgoDate()
        name.text = item.name
        // The == true comparison treats a null isCritical as false, so the stop-working marker is
        // hidden when the flag is unknown; the checklist icon below follows the same rule.
        stopWorking.visibility = if (item.isCritical == true) View.VISIBLE else View.GONE
        groupName.text = item.groupName
        checklist.visibility = if (item.isFromChecklist == true) View.VISIBLE else View.GONE
        space.text = item.space
        // The counter is hidden first so that an item with no counter never shows the previous
        // item's value; it is shown again only when a value is present.
        severityCounter.gone()
        item.severityCounter?.let {
            severityCounter.show()
            severityCounter.setStatusByParam(it)
        }
        // The previous adapter is detached first, so a null or empty gallery shows no old photos.
        photosRV.adapter = null
        item.galleryData?.let {
            if (it.isNotEmpty()) {
                // A fresh GalleryAdapter is created for each non-empty list rather than reusing
                // one across binds.
                val adapter = GalleryAdapter()
                photosRV.adapter = adapter
                adapter.submitList(item.galleryData)
            }
        }

        // The listener is set on every bind, including completed inspections where the button is
        // hidden, and passes the whole item back.
        editBtn.setOnClickListener {
            listener.onItemSelected(item)
        }
    }
}
