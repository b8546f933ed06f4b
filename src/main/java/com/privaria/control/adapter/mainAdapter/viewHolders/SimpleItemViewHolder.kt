/*
 * Binds a plain selectable row with a text label and a round logo, and reports a tap as a request
 * to flip the row's selection.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterSimpleItemBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.utils.Utils

class SimpleItemViewHolder (val binding: MainAdapterSimpleItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val layout = binding.simpleItemLayout
    private val simpleItem = binding.simpleItem
    private val simpleItemLogo = binding.simpleItemLogo

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterSimpleItem) {
        simpleItem.text = item.simpleItem
        simpleItem.isSelected = item.isSelected

        // No logo clears the image: loadCircleImage clears the view for a null url.
        Utils.loadCircleImage(itemView.context, item.logo, simpleItemLogo, PreSignedUrlContextType.USERS.type)
        simpleItem.setOnClickListener {
            // Sends a copy with isSelected flipped and leaves the bound item untouched. Because
            // the item is captured at bind time, repeated taps before a rebind all send the same
            // value: an item bound with false sends true each time.
            listener.onItemSelected(item.copy(isSelected = !item.isSelected))
        }

        layout.setOnClickListener {
            listener.onItemSelected(item.copy(isSelected = !item.isSelected))
        }
    }
}
