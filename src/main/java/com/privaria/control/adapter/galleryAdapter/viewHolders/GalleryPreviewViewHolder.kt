/*
 * Binds one thumbnail of the preview strip: Glide loads the item's URI, and the selected state
 * drives the padding, the view's selected flag and the delete icon's visibility.
 */
package com.privaria.control.adapter.galleryAdapter.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterPreviewItem
import com.privaria.control.databinding.GalleryPreviewItemBinding
import com.quabevel.monkeytechcore.utils.MTDensityUtil

class GalleryPreviewViewHolder(val binding: GalleryPreviewItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindItem(listener: GalleryAdapter.GalleryAdapterListener?, item: GalleryAdapterPreviewItem) = with(binding){
        with(binding) {
            val requestBuilder = Glide.with(root.context).load(item.uri)
            // override(50) makes Glide load the image at 50 by 50 pixels before centre-cropping
            // it.
            requestBuilder.override(50).centerCrop().into(itemImagePreviewImage)
            val padding = if (item.isSelected) {
                MTDensityUtil.dp2px(2)
            } else 0
            itemImagePreviewImage.setPadding(padding, padding, padding, padding)
            itemImagePreviewImage.isSelected = item.isSelected
            itemImagePreviewDeleteIcon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            // Tapping a selected preview deletes it, otherwise selects it
            root.setOnClickListener {
                // The branch uses isSelected as captured at bind time, so the adapter must rebind
                // after a selection change for the next tap to delete.
                if(item.isSelected){
                    listener?.onItemDeleted(item)
                }else{
                    listener?.onItemSelected(item)
                }
            }
        }
    }
}
