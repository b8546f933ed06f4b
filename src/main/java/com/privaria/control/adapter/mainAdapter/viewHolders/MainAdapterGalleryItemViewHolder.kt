/*
 * Binds one photo tile of the main gallery: its selection checkbox, click handling, image loading,
 * owner-type badge and optional delete button. Clicks go to two listeners. While the item is
 * selectable, both taps and long presses go to
 * SimpleItemsAdapter.MainItemsAdapterListener.onItemLongClick. Otherwise a tap opens the item
 * through UiMainAdapter.MainAdapterListener, which also receives deletions. Glide loads the image
 * either from a path under the shared Pictures folder or through a CustomImageModel that wraps a
 * pre-signed download request for attachments.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.privaria.control.R
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGalleryItem
import com.privaria.control.adapter.mainAdapter.SimpleItemsAdapter
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterGalleryItemBinding
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class MainAdapterGalleryItemViewHolder(val binding: MainAdapterGalleryItemBinding): RecyclerView.ViewHolder(binding.root) {
    private val image = binding.galleryItem
    private val icon = binding.galleryIcon
    private val delete = binding.galleryDelete
    private val checkbox = binding.galleryCheckbox


    fun bindItem(mainAdapterListener: SimpleItemsAdapter.MainItemsAdapterListener,listener: UiMainAdapter.MainAdapterListener,item: MainAdapterGalleryItem){
        // Both the visibility and the checked state are set on every bind, so a recycled tile
        // never keeps an earlier tick.
        checkbox.isVisible = item.isSelectable
        checkbox.isChecked = item.isSelected
        image.setOnClickListener {
            // In selection mode a tap acts like a long press, so a single tap toggles the item.
            // The early return stops the same tap from also opening it.
            if (item.isSelectable){
                mainAdapterListener.onItemLongClick(item)
                return@setOnClickListener
            }
            listener.onItemSelected(item)
        }
        // A long press starts the selection (or toggles the item once one exists).
        image.setOnLongClickListener {
            mainAdapterListener.onItemLongClick(item)
            true
        }

        //image
        val imageUrl = item.filePath ?: ""
        // Values shorter than 20 characters are treated as file names in the local folder, and
        // longer values are sent as the key of a remote download. A 12-character name loads from
        // the local path, while a 40-character value takes the remote branch.
        if(imageUrl.length<20){
            //local image
            val fullPath = "/storage/emulated/0/Pictures/CTRL/$imageUrl"
            MTLogger.s("imageUrl fullPath: $fullPath")

            // Only the local load falls back to the close-camera drawable on error. Both branches
            // center-crop before rounding the corners, so the rounded corners fall on the cropped
            // image.
            Glide.with(binding.root.context)
                .load(fullPath)
                .error(R.drawable.ic_close_camera)
                .transform(CenterCrop(), RoundedCorners(12))
                .into(image)

        }else{
            // The request carries a one-element list holding just this tile's path, with the
            // download and attachments type codes.
            val imageModel = CustomImageModel(PreSignedUrlRequest(PreSignedUrlRequestType.DOWNLOAD.type,
                PreSignedUrlContextType.ATTACHMENTS.type, listOf(imageUrl)))

            Glide.with(binding.root.context)
                .load(imageModel)
                .transform(CenterCrop(), RoundedCorners(12))
                .into(image)
        }

        //icon
        when(item.ownerType){
            OwnerType.DEFECT -> icon.setBackgroundResource(R.drawable.ic_round_unselected_issue)
            OwnerType.RFI -> icon.setBackgroundResource(R.drawable.ic_round_unselected_rfi)
            OwnerType.CHECKLIST -> icon.setBackgroundResource(R.drawable.ic_round_unselected_checklist)
            OwnerType.CHECKLIST_ITEM -> icon.setBackgroundResource(R.drawable.ic_round_unselected_checklist)
            OwnerType.DOCUMENTATION -> icon.setBackgroundResource(R.drawable.ic_round_unselected_gallery)
            OwnerType.DAILY_LOG -> icon.setBackgroundResource(R.drawable.ic_round_unselected_daily_log)
            OwnerType.LOG_RECORD -> icon.setBackgroundResource(R.drawable.ic_round_unselected_daily_log)
            else -> icon.background=null
        }


        //delete
        delete.gone()
        // The delete button is hidden on each bind and shown only for deletable items. A deletion
        // sends a new GalleryAdapterGalleryItem that carries only this item's id.
        if(item.isDeletable){
            delete.show()
            delete.setOnClickListener {
                listener.onItemDeleted(GalleryAdapterGalleryItem(id = item.id))
            }
        }
    }
}
