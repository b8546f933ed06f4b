/*
 * Binds a bold title and applies the item's text size and horizontal padding only when the item
 * supplies them.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.mainAdapter.MainAdapterBoldTitle
import com.privaria.control.databinding.MainAdapterTitleBoldBinding
import com.privaria.control.utils.Utils

class TitleBoldViewHolder(val binding: MainAdapterTitleBoldBinding) : RecyclerView.ViewHolder(binding.root) {
    private val title = binding.titleBold

    fun bindItem(item: MainAdapterBoldTitle) {
        title.text = item.title
        item.textSize?.let {
            title.textSize = it.toFloat()
        }
        item.startPadding?.let {
            // The same value, converted by Utils.toPx, pads both left and right; top and bottom
            // are set to zero.
            title.setPadding(Utils.toPx(it), 0, Utils.toPx(it), 0)
        }
    }

}
