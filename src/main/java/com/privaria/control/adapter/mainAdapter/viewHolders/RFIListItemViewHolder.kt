/*
 * Binds one RFI row. It fills a sender and recipient block, a counter and a status, plus an
 * optional profession, due date, description and answer, and loads a thumbnail through Glide.
 * bindItem picks the thumbnail source from the image id: a bundled PDF icon, a file in the device
 * pictures folder, or a remote image fetched through a pre-signed download request. When glide is
 * null, every load call is skipped through safe calls and the thumbnail view is left as it was.
 * Optional views are hidden first on each bind because holders are recycled.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.graphics.Typeface
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterRFIListItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterRfiListItemBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class RFIListItemViewHolder(val binding: MainAdapterRfiListItemBinding,val glide: RequestManager?) :
    RecyclerView.ViewHolder(binding.root) {

    private val mainLayout = binding.rfiListItemMainLayout
    private val rfiThumbnail = binding.rfiListItemThumbnail
    private val fromToLayout = binding.rfiListItemToFromLayout
    private val counter = binding.rfiListItemIssueCounter
    private val inspectionContent = binding.rfiListItemChecklistInspection
    private val description = binding.rfiListItemDescription
    private val answer = binding.rfiListItemAnswer
    private val status = binding.rfiListItemStatus
    private val classification = binding.rfiListItemClassification
    private val space = binding.rfiListItemSpaceTitle
    private val updatedAt = binding.rfiListItemTimeStamp
    private val dueDateTimestamp = binding.rfiListItemDueDateTimestamp

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterRFIListItem) {

        MTLogger.s("MainAdapterRFIListItem: iAmAssignee: ${item.iAmAssignee}, iAmOwner: ${item.iAmOwner}")

        fromToLayout.initFromToLayout(
            item.logo, item.name, item.groupName,
            item.logoTo, item.nameTo, item.groupNameTo
        )
        counter.text = item.counter
        status.setStatus(item.status)

        space.text = item.space

        classification.gone()
        item.profession?.let{
            classification.show()
            classification.text = it
        }

        dueDateTimestamp.gone()
        item.dueDate?.let{
            dueDateTimestamp.show()
            // The due-date widget is shown and configured only when a due date exists.
            dueDateTimestamp.setStatusByParam(it)
        }

        description.gone()
        if (!item.description.isNullOrEmpty()) {
            description.show()
            // The description is prefixed with its label and a single space.
            description.text = itemView.context.getString(R.string.rfi_view_description_label) + " " +
                item.description
        }

        answer.gone()
        if (!item.rfiAnswer.isNullOrEmpty()) {
            answer.show()
            // The answer text is the label, a space, then the answer. Both spans run from 0 to the
            // label's length with an exclusive end, so only the label turns green and bold. With a
            // 7-character label, the range is 0 until 7 and the answer itself keeps the default
            // style.
            val text = itemView.context.getString(R.string.answer_field_label) + " ${item.rfiAnswer}"
            val spannable: Spannable = SpannableString(text)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.green1)),
                0,
                itemView.context.getString(R.string.answer_field_label).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                itemView.context.getString(R.string.answer_field_label).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            answer.text = spannable
        }

        val thumbnailId = item.thumbnail?.imageUrl ?: ""
        // The test is a case-sensitive substring match anywhere in the id, not a check of the file
        // extension.
        if (thumbnailId.contains("pdf")) {
            rfiThumbnail.setImageResource(R.drawable.ic_pdf_bnw_small)
        } else if (thumbnailId.length < 20) {
            // Ids shorter than 20 characters are treated as file names in a CTRL folder under the
            // pictures directory of primary external storage. For example, the id "a.jpg" resolves
            // to "/storage/emulated/0/Pictures/CTRL/a.jpg".
            val path = Environment.DIRECTORY_PICTURES
            val externalStoragePicturesPath = "/storage/emulated/0/$path/CTRL/$thumbnailId"
            // The same placeholder is used while loading and on error. The image is center-cropped
            // first, then its corners are rounded with a 12-pixel radius.
            glide?.load(externalStoragePicturesPath)?.dontAnimate()
                ?.error(R.drawable.rfi_placeholder)
                ?.placeholder(R.drawable.rfi_placeholder)
                ?.transform(CenterCrop(), RoundedCorners(12))
                ?.into(rfiThumbnail)
        } else {

            // The request asks for the download of this single id. Its context type comes from the
            // thumbnail and falls back to ATTACHMENTS when the thumbnail or its context is null.
            val preSignedRequest = PreSignedUrlRequest(
                PreSignedUrlRequestType.DOWNLOAD.type,
                item.thumbnail?.context?.type ?: PreSignedUrlContextType.ATTACHMENTS.type,
                listOf(thumbnailId)
            )

            MTLogger.s("preSignedRequest: $preSignedRequest")

            // This uses the same placeholder, error drawable and transforms as the local branch,
            // but the model is the request wrapped in CustomImageModel instead of a file path.
            glide?.load(
                CustomImageModel(preSignedRequest)
            )?.dontAnimate()?.error(R.drawable.rfi_placeholder)?.placeholder(R.drawable.rfi_placeholder)
                ?.transform(CenterCrop(), RoundedCorners(12))?.into(rfiThumbnail)
        }

        // The listener is reattached on each bind so the tap reports the item currently shown.
        mainLayout.setOnClickListener { listener.onItemSelected(item) }

        // The timestamp is assigned without a check, so a null value clears the view.
        updatedAt.text = item.updatedAt
    }
}
