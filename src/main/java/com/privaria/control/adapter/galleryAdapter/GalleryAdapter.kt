/*
 * RecyclerView adapter that shows one mixed list of gallery entries, preview tiles, a counter row
 * and two kinds of add tile. Submitted lists are diffed with GalleryDiffCallback. The ordinal of
 * each item's GalleryViewType is used as its view type, and onCreateViewHolder maps that ordinal
 * to a binding and a holder. onBindViewHolder chooses the holder by the item's concrete class and
 * casts to it. An item's class and its type field must therefore agree. The optional listener goes
 * to every holder except the counter.
 */
package com.privaria.control.adapter.galleryAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.galleryAdapter.viewHolders.GalleryAddItemViewHolder
import com.privaria.control.adapter.galleryAdapter.viewHolders.GalleryAddPreviewItemViewHolder
import com.privaria.control.adapter.galleryAdapter.viewHolders.GalleryCounterViewHolder
import com.privaria.control.adapter.galleryAdapter.viewHolders.GalleryItemViewHolder
import com.privaria.control.adapter.galleryAdapter.viewHolders.GalleryPreviewViewHolder
import com.privaria.control.databinding.GalleryPreviewItemBinding
import com.privaria.control.databinding.MainAdapterGalleryAddItemBinding
import com.privaria.control.databinding.MainAdapterGalleryAddPreviewItemBinding
import com.privaria.control.databinding.MainAdapterGalleryCounterBinding
import com.privaria.control.databinding.MainAdapterGalleryItemBinding

class GalleryAdapter(
    val listener: GalleryAdapterListener? = null
) : ListAdapter<GalleryBaseItem, RecyclerView.ViewHolder>(
    GalleryDiffCallback()
) {

    /**
     * If the item or its type is null, the view type falls back to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.type?.ordinal ?: 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The ordinal is checked against one type at a time. For example, an item typed
        // ADD_PREVIEW fails the first three checks and gets a GalleryAddPreviewItemViewHolder. Any
        // ordinal that matches none of the four checks, including ADD_GALLERY, reaches the final
        // branch.
        return if (viewType == GalleryViewType.GALLERY.ordinal) {
            val binding =
                MainAdapterGalleryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            GalleryItemViewHolder(binding)
        } else if (viewType == GalleryViewType.GALLERY_PREVIEW.ordinal) {
            val binding =
                GalleryPreviewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            GalleryPreviewViewHolder(binding)
        } else if (viewType == GalleryViewType.GALLERY_COUNTER.ordinal) {
            val binding =
                MainAdapterGalleryCounterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            GalleryCounterViewHolder(binding)
        } else if (viewType == GalleryViewType.ADD_PREVIEW.ordinal) {
            val binding =
                MainAdapterGalleryAddPreviewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            GalleryAddPreviewItemViewHolder(binding)
        } else {
            val binding =
                MainAdapterGalleryAddItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            GalleryAddItemViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when is a statement and is not exhaustive, so an item of any other subclass binds
        // nothing. If an item's type field disagrees with its class, the holder was created for a
        // different type and the cast throws ClassCastException.
        when (val item = getItem(position)) {
            is GalleryAdapterGalleryItem -> {
                (holder as GalleryItemViewHolder).bindItem(listener, item)
            }
            is GalleryAdapterPreviewItem -> {
                (holder as GalleryPreviewViewHolder).bindItem(listener, item)
            }
            is GalleryAdapterGalleryCounterItem -> {
                (holder as GalleryCounterViewHolder).bindItem(item)
            }
            is GalleryAdapterAddGalleryItem -> {
                (holder as GalleryAddItemViewHolder).bindItem(listener, item)
            }
            is GalleryAdapterAddPreviewItem -> {
                (holder as GalleryAddPreviewItemViewHolder).bindItem(listener, item)
            }
        }
    }


    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * handles.
     */
    interface GalleryAdapterListener {
        fun onItemSelected(item: GalleryBaseItem) {}

        fun onItemClicked(item: GalleryBaseItem) {}

        fun onItemDeleted(item: GalleryBaseItem) {}
    }
}
