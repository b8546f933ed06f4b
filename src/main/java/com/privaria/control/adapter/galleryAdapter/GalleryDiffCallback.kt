package com.privaria.control.adapter.galleryAdapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Two entries are the same item when view type and id match; their content is unchanged only
 * when the items are equal, so a local image (id null) with another uri is redrawn.
 */
class GalleryDiffCallback : DiffUtil.ItemCallback<GalleryBaseItem>() {
    /**
     * Ids compare with ==, so two items of one type that both have a null id count as the same
     * item.
     */
    override fun areItemsTheSame(oldItem: GalleryBaseItem, newItem: GalleryBaseItem) =
        oldItem.type == newItem.type && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: GalleryBaseItem, newItem: GalleryBaseItem) =
        oldItem == newItem
}
