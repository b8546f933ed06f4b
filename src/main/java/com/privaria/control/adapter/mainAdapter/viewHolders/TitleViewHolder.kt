/*
 * Binds a plain title row, copying the item's title into the single text view on each bind.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.mainAdapter.MainAdapterTitle
import com.privaria.control.databinding.MainAdapterTitleBinding

class TitleViewHolder(val binding: MainAdapterTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    private val title = binding.searchCustomViewTitle

    fun bindItem(item: MainAdapterTitle) {
        title.text= item.title
    }

}
