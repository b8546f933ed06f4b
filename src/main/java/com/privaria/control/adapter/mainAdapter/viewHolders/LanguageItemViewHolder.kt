/*
 * Binds a single selectable text row, mirroring the item's isSelected flag onto the text view's
 * selected state.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterLanguageItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterSimpleItemBinding

class LanguageItemViewHolder(val binding: MainAdapterSimpleItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val simpleItem = binding.simpleItem //simple text view
    fun bindItem(
        listener: UiMainAdapter.MainAdapterListener,
        item: MainAdapterLanguageItem
    ) {
        simpleItem.text = item.simpleItem //set simple text
        simpleItem.isSelected = item.isSelected

        simpleItem.setOnClickListener {
            // The bound item is left unchanged; the listener gets a copy with the flag flipped, so
            // the row only updates once the adapter rebinds it.
            val tmpItem = item.copy(isSelected = !item.isSelected)
            listener.onItemSelected(tmpItem)
        }
    }

}
