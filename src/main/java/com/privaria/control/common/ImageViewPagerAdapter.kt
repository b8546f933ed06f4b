/*
 * Feeds a RecyclerView with one image page for each string in the list. onCreateViewHolder
 * inflates ImageItemBinding, and onBindViewHolder passes the string at that position to setData.
 * setData picks how to load from the string itself: a PDF placeholder, a local file under the
 * pictures folder, or a pre-signed download request resolved through Glide. The isZoomable flag is
 * fixed at construction and shared by every page, and taps on the page layout go to the listener.
 */
package com.privaria.control.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privaria.control.R
import com.privaria.control.databinding.ImageItemBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel
import com.github.chrisbanes.photoview.PhotoView

class ImageViewPagerAdapter(
    private val imageUrlList: List<String>,
    val listener: ViewPagerAdapterListener,
    val isZoomable: Boolean = false
) : RecyclerView.Adapter<ImageViewPagerAdapter.ViewPagerViewHolder>() {

    inner class ViewPagerViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val image: PhotoView = binding.ivImage
        private val layout: FrameLayout = binding.imageItemLayout

        fun setData(imageUrl: String) {
            // Zoom, clickability and focus all follow the one adapter-wide flag, so with
            // isZoomable false the PhotoView takes no zoom, click or focus.
            image.isZoomable = isZoomable
            image.isClickable = isZoomable
            image.isFocusable = isZoomable
            // Every page, whether PDF or image, reports the fixed id 0L to onImageClick, because
            // this adapter holds only strings and has no per-item ids.
            binding.imageItemLayout.setOnClickListener { listener.onImageClick(0L) }
            MTLogger.s("imageUrl: $imageUrl - isZoomable: $isZoomable")

            // This is a substring test: any value containing "pdf" anywhere, such as "report.pdf",
            // gets the static PDF icon and nothing is loaded.
            if (imageUrl.contains("pdf")) {
                layout.setBackgroundColor(itemView.context.getColor(R.color.black))
                image.setImageResource(R.drawable.ic_pdf_bnw_small)
            } else if (imageUrl.length < 20) {
                // Short values are local file names in the app's pictures folder
                val fullPath = "/storage/emulated/0/Pictures/CTRL/" + imageUrl

                Glide.with(binding.root.context)
                    .load(fullPath)
                    .error(R.drawable.ic_close_camera)
                    .dontAnimate()
                    .into(image)
            } else {
                // Longer values are treated as remote attachment keys. Each is wrapped in a
                // one-item download request for the attachments context, which Glide receives as
                // its model through CustomImageModel.
                val request = PreSignedUrlRequest(
                    PreSignedUrlRequestType.DOWNLOAD.type,
                    PreSignedUrlContextType.ATTACHMENTS.type,
                    listOf(imageUrl)
                )

                MTLogger.s("preSignedRequest: $request")

                Glide.with(itemView.context)
                    .load(CustomImageModel(request))
                    .dontAnimate()
                    .into(image)
            }
        }
    }

    override fun getItemCount(): Int {
        return imageUrlList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        val view = ImageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewPagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        holder.setData(imageUrlList[position])
    }
}
