/*
 * Binds one gallery thumbnail. It picks an image source from the item's MIME type, URI or file
 * path and loads it with Glide. It then sets an owner-type badge, a select handler on the image
 * and a delete button. Clicks go to the nullable adapter listener as onItemSelected or
 * onItemDeleted.
 */
package com.privaria.control.adapter.galleryAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privaria.control.R
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.databinding.MainAdapterGalleryItemBinding
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class GalleryItemViewHolder(val binding: MainAdapterGalleryItemBinding) : RecyclerView.ViewHolder(binding.root){
//region Variables
    private val image = binding.galleryItem
    private val icon = binding.galleryIcon
    private val delete = binding.galleryDelete
//endregion


    fun bindItem(listener: GalleryAdapter.GalleryAdapterListener?, item: GalleryAdapterGalleryItem){
        MTLogger.s("mimeType: ${item.mimeType}")
        // A MIME type containing "pdf" takes priority over any URI or path and shows a fixed PDF
        // icon; a null MIME type falls through to the URI and path checks.
        if (item.mimeType?.contains("pdf") == true) {
            image.setImageResource(R.drawable.ic_pdf)
        } else if (item.uri != null) {
            MTLogger.s("imageUrl uri: ${item.uri}")
            val requestBuilder = Glide.with(binding.root.context).
            load(item.uri)
            requestBuilder.centerCrop().into(image)
        } else {
            // A null path becomes empty, which has length 0 and so takes the local-file branch
            // below.
            val it = item.filePath?:""
            // Short names are treated as local files, longer ones as remote attachment keys
            if (it.length < 20) {
                // For example, a name "a.jpg" is loaded from this fixed pictures folder, and a
                // failed load shows the close-camera drawable instead.
                val fullPath = "/storage/emulated/0/Pictures/CTRL/$it"
                MTLogger.s("imageUrl fullPath: $fullPath")
                val requestBuilder = Glide.with(binding.root.context).
                load(fullPath).error(R.drawable.ic_close_camera)
                requestBuilder.centerCrop().into(image)
            } else {
                // A download request for the attachments context carrying this single key is built
                // and given to Glide wrapped in CustomImageModel, not as a direct URL.
                val preSignedRequest = PreSignedUrlRequest(
                    PreSignedUrlRequestType.DOWNLOAD.type,
                    PreSignedUrlContextType.ATTACHMENTS.type,
                    listOf(it)
                )

                MTLogger.s("preSignedRequest: $preSignedRequest")

                val requestBuilder = Glide.with(binding.root.context).
                load(CustomImageModel(preSignedRequest))
                requestBuilder.centerCrop().into(image)
            }

        }

        // Documentation, a null owner type and any other owner type leave the icon unset.
        val iconRes = when (item.ownerType) {
            // Log records and daily logs share one badge, as do checklists and checklist items.
            OwnerType.LOG_RECORD,
            OwnerType.DAILY_LOG -> R.drawable.ic_round_selected_daily_log
            OwnerType.DOCUMENTATION -> null
            OwnerType.DEFECT -> R.drawable.ic_round_selected_issue
            OwnerType.RFI -> R.drawable.ic_round_selected_rfi
            OwnerType.CHECKLIST -> R.drawable.ic_round_selected_checklist
            OwnerType.CHECKLIST_ITEM -> R.drawable.ic_round_selected_checklist
            null -> null
            else -> null
        }

        // When no icon applies, the background is cleared, so a recycled holder does not keep the
        // previous item's icon.
        icon.setBackgroundResource(iconRes ?: 0)

        image.setOnClickListener {
            listener?.onItemSelected(item)
        }

        // The button is hidden first, so a recycled holder never shows delete for a non-deletable
        // item; its click handler is set only when the item is deletable.
        delete.gone()
        if(item.isDeletable){
            delete.show()
            delete.setOnClickListener {
                listener?.onItemDeleted(item)
            }
        }
    }
}
