/*
 * Binds a multi-select row with a checkbox, a text label and an optional round icon fetched
 * through a presigned download request. Every path that changes the checkbox, including a tap on
 * the label, ends in the listener's onItemSelected.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconMultiItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterSimpleIconMultiItemBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class SimpleItemIconMultiViewHolder (val binding: MainAdapterSimpleIconMultiItemBinding): RecyclerView.ViewHolder(binding.root) {

    private val simpleItem = binding.simpleIconItem
    private val icon = binding.simpleIconIcon
    private val selectCb = binding.simpleIconSelect

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterSimpleIconMultiItem) {

        // detach the old listener so restoring the checked state doesn't fire it
        selectCb.setOnCheckedChangeListener(null)
        selectCb.isChecked = item.isSelected
        // The new checked value is ignored; the listener receives the item as bound, whose
        // isSelected still holds the state from before the tap.
        selectCb.setOnCheckedChangeListener { _, _ ->
            listener.onItemSelected(item)
        }

        // Hidden first so a recycled row without an iconUrl doesn't show the previous row's icon.
        icon.gone()
        item.iconUrl?.let {
            icon.show()
            // The request asks for a download in the tenants context, with iconUrl as its single
            // key.
            val preSignedRequest = PreSignedUrlRequest(
                type = PreSignedUrlRequestType.DOWNLOAD.type,
                context = PreSignedUrlContextType.TENANTS.type,
                keys = listOf(it)
            )
            MTLogger.s("preSignedRequest: $preSignedRequest")
            Glide
                .with(binding.root.context)
                .load(CustomImageModel(preSignedRequest))
                .circleCrop()
                .into(icon)
        }

        simpleItem.text = item.simpleItem

        simpleItem.setOnClickListener {
            // Flipping the box fires the listener set above, so a label tap reports the same as a
            // tap on the box.
            selectCb.isChecked = !selectCb.isChecked
        }
    }
}
