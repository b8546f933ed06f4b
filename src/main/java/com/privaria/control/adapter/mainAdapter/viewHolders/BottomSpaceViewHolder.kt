/*
 * Binds a spacer row whose height and optional background color come from a MainAdapterSpace item.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.FrameLayout
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.mainAdapter.MainAdapterSpace
import com.privaria.control.databinding.MainAdapterBottomSpaceBinding

class BottomSpaceViewHolder(val binding: MainAdapterBottomSpaceBinding) : RecyclerView.ViewHolder(binding.root) {
    private val mainLayout: FrameLayout = binding.mainLayout
    private val space: Space = binding.searchCustomViewSpace

    fun bindItem(item: MainAdapterSpace) {
        // The layout params are reassigned after editing so the Space picks up the new height.
        val layoutParams = space.layoutParams

        layoutParams.height = item.spaceHeightDp
        space.layoutParams = layoutParams

        // A null bkgResColor leaves the background as it is.
        item.bkgResColor?.let {
            mainLayout.setBackgroundResource(it)
        }
    }
}
