/*
 * Binds a tab row that has a text label and an optional circular icon. When the item has an icon
 * URL, bindItem wraps it in a download PreSignedUrlRequest for the tenants context and passes that
 * to Glide as a CustomImageModel, not as a plain URL. A tap on the label sends the item back
 * through the adapter listener.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.privaria.control.adapter.mainAdapter.MainAdapterDeletableTabItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterDeletableTabItemBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel

class DeletableTabItemViewHolder(val binding: MainAdapterDeletableTabItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val simpleItem: TextView = binding.tabItem
    private val icon: ImageView = binding.tabItemIcon

    /**
     * The icon is only loaded when iconUrl is set; with a null URL the image view is cleared.
     */
    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterDeletableTabItem) {
        item.iconUrl?.let {
            // The request carries a one-element list, so only this row's URL is asked for.
            val preSignedRequest = PreSignedUrlRequest(
                PreSignedUrlRequestType.DOWNLOAD.type,
                PreSignedUrlContextType.TENANTS.type,
                listOf(it)
            )

            MTLogger.s("preSignedRequest: $preSignedRequest")

            // circleCrop crops the loaded image to a circle before it is set on the icon view.
            Glide.with(binding.root.context)
                .load(CustomImageModel(preSignedRequest))
                .circleCrop()
                .into(icon)
        } ?: run {
            // Clearing Glide's request first matters because holders are recycled: otherwise a
            // load started for an earlier item could still finish and put that item's icon into
            // this row.
            Glide.with(binding.root.context).clear(icon)
            icon.setImageDrawable(null)
        }

        simpleItem.text = item.simpleItem

        simpleItem.setOnClickListener {
            listener.onItemSelected(item)
        }
    }
}
