/*
 * Binds ViewPagerGalleryData items to gallery pages that show the picture and a caption of creator
 * name and date. Each bind runs setData, which sets a tap handler that reports the item's
 * attachmentOwnershipId to the listener. It then chooses a PDF icon, a local file or a pre-signed
 * remote load from the image string, and finally writes the caption. Unlike ImageViewPagerAdapter,
 * clicks here carry real ids, and PDFs route to onPdfClick.
 */
package com.privaria.control.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privaria.control.R
import com.privaria.control.databinding.ImageDataItemBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.fullModel.ViewPagerGalleryData
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel

class ViewPagerDataAdapter(
    private val data: List<ViewPagerGalleryData>,
    val listener: ViewPagerAdapterListener
) : RecyclerView.Adapter<ViewPagerDataAdapter.ViewPagerViewHolder>() {

    inner class ViewPagerViewHolder(
        val binding: ImageDataItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val image: ImageView = binding.image
        private val layout: FrameLayout = binding.imageDataLayout

        fun setData(imageData: ViewPagerGalleryData) {
            // A substring match on "pdf" anywhere in the value picks the PDF path, so these items
            // never go through Glide.
            if (imageData.image.contains("pdf")) {
                layout.setBackgroundColor(itemView.context.getColor(R.color.black))
                image.setImageResource(R.drawable.ic_pdf_bnw_small)
                binding.imageDataLayout.setOnClickListener { listener.onPdfClick(imageData.attachmentOwnershipId) }
            } else {
                // This is set before the branch below, so both local and remote images report
                // onImageClick with this item's id.
                binding.imageDataLayout.setOnClickListener { listener.onImageClick(imageData.attachmentOwnershipId) }

                // Short values are local file names in the app's pictures folder
                if (imageData.image.length < 20) {
                    val fullPath = "/storage/emulated/0/Pictures/CTRL/" + imageData.image
                    MTLogger.s("imageUrl fullPath: $fullPath")

                    // Local loads fall back to the close-camera drawable on error; the remote load
                    // below sets no error image.
                    Glide.with(binding.root.context)
                        .load(fullPath)
                        .error(R.drawable.ic_close_camera)
                        .centerCrop()
                        .into(binding.image)
                } else {
                    // A one-key download request in the attachments context, which
                    // CustomImageModel carries to Glide as the load model.
                    val request = PreSignedUrlRequest(
                        PreSignedUrlRequestType.DOWNLOAD.type,
                        PreSignedUrlContextType.ATTACHMENTS.type,
                        listOf(imageData.image)
                    )

                    MTLogger.s("preSignedRequest: $request")

                    Glide.with(binding.root.context)
                        .load(CustomImageModel(request))
                        .centerCrop()
                        .into(binding.image)
                }
            }

            // This runs for every item, PDFs included; a null createdAt is passed to the date
            // formatter as an empty string.
            binding.imageData.text = "${imageData.createName} ${DateUtils.parseStringDateToUsDate(imageData.createdAt ?: "")}"
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        val view = ImageDataItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewPagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        holder.setData(data[position])
    }
}
