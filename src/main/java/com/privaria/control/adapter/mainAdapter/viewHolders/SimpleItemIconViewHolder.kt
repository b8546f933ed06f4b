/*
 * Binds a single-select row whose label may be partly bold and whose round icon comes either from
 * the item's icon or from a presigned tenant download of iconUrl. Both the label and the
 * background report the item, unchanged, through onItemSelected, and the row shows its selection
 * only on the background.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterSimpleIconItemBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel

class SimpleItemIconViewHolder(val binding: MainAdapterSimpleIconItemBinding): RecyclerView.ViewHolder(binding.root) {

    private val bkg = binding.simpleIconBkg
    private val simpleItem = binding.simpleIconItem
    private val icon = binding.simpleIconIcon

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterSimpleIconItem) {

        // A positive boldEnd picks the prebuilt spannableString; zero or a negative value falls
        // back to the plain simpleItem text.
        if (item.boldEnd > 0) {
            simpleItem.text = item.spannableString
        } else simpleItem.text = item.simpleItem


        // With no icon and no iconUrl, nothing is loaded, so the view is cleared of any previous
        // item's image.
        if (item.icon == null && item.iconUrl == null) {
            Glide.with(binding.root.context).clear(icon)
            icon.setImageDrawable(null)
        }
        // If both icon and iconUrl are set, both loads target the same view and Glide's later
        // request for a view replaces the earlier one, so the iconUrl image is the one shown.
        item.icon?.let {
            Glide
                .with(binding.root.context)
                .load(item.icon)
                .circleCrop()
                .into(icon)
        }

        item.iconUrl?.let {
            // Same request shape as the multi-select row: a download in the tenants context with
            // one key.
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

        bkg.isSelected = item.isSelected

        simpleItem.setOnClickListener {
            listener.onItemSelected(item)
        }

        bkg.setOnClickListener {
            listener.onItemSelected(item)
        }


    }
}
