/*
 * Shows a title with a logo whose image is fetched through a pre-signed download request rather
 * than a direct address.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privaria.control.adapter.mainAdapter.MainAdapterTitleLogo
import com.privaria.control.databinding.MainAdapterTitleLogoBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel

class TitleLogoViewHolder(val binding: MainAdapterTitleLogoBinding) : RecyclerView.ViewHolder(binding.root) {
    private val title = binding.iconTitleViewTitle
    private val icon = binding.iconTitleViewIcon

    fun bindItem(item: MainAdapterTitleLogo) {
        MTLogger.s("bind titleLogo: ${item.title}")
        title.text = item.title

        val logo = item.logo
        // The request asks for a download in the attachments context for exactly one file, the
        // item's logo value.
        val preSignedRequest = PreSignedUrlRequest(
            PreSignedUrlRequestType.DOWNLOAD.type,
            PreSignedUrlContextType.ATTACHMENTS.type,
            listOf(logo)
        )

        MTLogger.s("preSignedRequest: $preSignedRequest")

        val imageModel = CustomImageModel(
            preSignedUrlRequest = preSignedRequest
        )

        // Glide gets the CustomImageModel wrapper as its model, so turning the request into image
        // data is left to whatever loader handles that type; the result is center-cropped into the
        // icon.
        Glide
            .with(binding.root.context)
            .load(imageModel)
            .centerCrop()
            .into(icon)
    }


}
