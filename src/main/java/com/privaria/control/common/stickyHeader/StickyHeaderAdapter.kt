package com.privaria.control.common.stickyHeader

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter used for retrieving and displaying section headers on top of a sticky header.
 */
interface StickyHeaderAdapter {

    /**
     * Gets the position of the header under the specified position.
     * @param itemPosition the position of the item for which to search the header.
     * @return The position of the header under the specified position.
     */
    fun getHeaderForItem(itemPosition: Int): Int?

    /**
     * Creates a new [RecyclerView.ViewHolder] to display the header at
     * a given position.
     * @param headerPosition the position of the header within the adapter.
     * @param parent the view to expand the header's layout parameter.
     */
    fun getHeaderViewHolder(headerPosition: Int, parent: ViewGroup): RecyclerView.ViewHolder
}
