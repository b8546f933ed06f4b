/*
 * Binds a comment written by the current user: an avatar or initials, the optional body, a footer
 * with name, company and date, up to three gallery thumbnails with an overflow count, and one
 * inflated row per PDF. Each view whose visibility depends on the item is reset on every bind,
 * because RecyclerView reuses the holder for other comments. Remote images go through pre-signed
 * download requests wrapped in CustomImageModel and loaded with Glide. The avatar uses the users
 * context and gallery images use the attachments context. Taps on the gallery and on PDF buttons
 * are reported to the MainAdapterListener with attachment ownership ids.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterCommentByMeItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterCommentByMeBinding
import com.privaria.control.databinding.MainAdapterCommentPdfItemBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.fullModel.CommentPdfData
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel
import com.quabevel.monkeytechcore.extensions.capitalizeWords
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class CommentByMeViewHolder(val binding: MainAdapterCommentByMeBinding) :
    RecyclerView.ViewHolder(binding.root) {


    private val thumbnail = binding.commentsThumbnail
    private val thumbnailName = binding.commentsThumbnailName
    private val galleryLayout = binding.commentGalleryLayout
    private val image1 = binding.commentGalleryImage1
    private val image2 = binding.commentGalleryImage2
    private val image3 = binding.commentGalleryImage3
    private val imagesPlus = binding.commentGalleryPlus
    private val pdfLayout = binding.commentPdfLayout
    private val body = binding.commentBody
    private val commenterName = binding.commentCommenterName
    private val commenterDate = binding.commentCommenterDate

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterCommentByMeItem) {
        MTLogger.s("CommentViewHolder comment: $item")

        //thumbnail
        val thumbnailFile = item.thumbnail
        // With no thumbnail the row shows initials on a coloured circle; an empty name contributes
        // no initial.
        if (thumbnailFile == null) {
            thumbnail.setBackgroundResource(R.drawable.shape_circle_tourquise1)
            // Clearing the Glide target cancels any load still pending from the previous item and
            // removes its image, so a stale avatar does not cover the initials.
            Glide.with(binding.root.context).clear(thumbnail)
            // Takes the first character of each name. For example, first name "maria" and last
            // name "lopez" pass the single letters m and l through capitalizeWords and join them.
            thumbnailName.text = "${item.firstName.take(1).capitalizeWords()}${item.lastName.take(1).capitalizeWords()}"
        } else {
            // The background is made transparent so the circle shape used for the initials does
            // not show around the cropped photo.
            thumbnail.setBackgroundColor(itemView.context.getColor(R.color.transparent))
            val preSignedRequest = PreSignedUrlRequest(
                PreSignedUrlRequestType.DOWNLOAD.type,
                PreSignedUrlContextType.USERS.type,
                listOf(thumbnailFile)
            )
            MTLogger.s("logo preSignedRequest: $preSignedRequest")
            val urlObject = CustomImageModel(preSignedRequest)
            Glide.with(binding.root.context).load(urlObject).circleCrop().into(thumbnail)
        }

        //body
        body.gone()
        // The body is hidden just before this check, so a reused row with an empty body does not
        // keep the previous comment's text.
        if (item.body.isNotEmpty()) {
            body.show()
            body.text = item.body
        }

        //bottom text
        commenterName.text = "${item.firstName} ${item.lastName} • "
        // The date is formatted by DateUtils from createdAt and placed after the company name; the
        // bullet at the end of the name text separates the two halves.
        commenterDate.text = "${item.companyName} ${DateUtils.parseDateToDateAndTime(item.createdAt)}"

        //gallery
        galleryLayout.setOnClickListener {
            // The listener receives every gallery attachment id in order, not only the ids of the
            // up to three thumbnails that are displayed.
            val attachmentIds = item.gallery.map { it.attachmentOwnershipId }
            listener.onImageClick(attachmentIds)
        }

        handleGallery(item.gallery.map { it.image })

        //pdf
        handlePdfs(listener, item.pdfs)
    }

    /**
     * Takes image file names in display order; the ids used for the tap are collected separately
     * in bindItem.
     */
    private fun handleGallery(gallery: List<String>) {
        val listSize = gallery.size
        MTLogger.s("handleGallery: $listSize")

        // All gallery views are hidden first, and then only the views needed for this count are
        // shown again.
        image1.gone()
        image2.gone()
        image3.gone()
        imagesPlus.gone()

        //gallery
        galleryLayout.visibility = if (gallery.isNotEmpty()) View.VISIBLE else View.GONE
        if (gallery.isNotEmpty()) {
            when (listSize) {
                1 -> {
                    loadImage(image1, gallery[0])
                    image1.show()
                }
                2 -> {
                    loadImage(image1, gallery[0])
                    loadImage(image2, gallery[1])
                    image1.show()
                    image2.show()
                }
                3 -> {
                    loadImage(image1, gallery[0])
                    loadImage(image2, gallery[1])
                    loadImage(image3, gallery[2])
                    image1.show()
                    image2.show()
                    image3.show()
                }
                else -> {
                    // Four or more images: the first three are shown and the label counts the
                    // rest. For example, seven images show three thumbnails and "+4".
                    loadImage(image1, gallery[0])
                    loadImage(image2, gallery[1])
                    loadImage(image3, gallery[2])
                    image1.show()
                    image2.show()
                    image3.show()

                    imagesPlus.text = "+${listSize - 3}"
                    imagesPlus.show()
                }
            }
        }
    }

    private fun handlePdfs(listener: UiMainAdapter.MainAdapterListener, pdfs: List<CommentPdfData>) {
        pdfLayout.visibility = if (pdfs.isNotEmpty()) View.VISIBLE else View.GONE
        // Existing PDF rows are removed before new ones are inflated; otherwise each rebind of a
        // recycled holder would append duplicates.
        pdfLayout.removeAllViews()
        pdfs.onEach { pdf ->
            val binding = MainAdapterCommentPdfItemBinding.inflate(LayoutInflater.from(itemView.context), pdfLayout, false)
            // The holder only binds the inflated row; RecyclerView does not manage it.
            val viewHolder = CommentPdfItemViewHolder(binding)
            viewHolder.bindItem(listener, pdf)
            val pdfView = binding.root
            // The row was inflated with attachToRoot false, so it is attached here explicitly,
            // which keeps the PDFs in list order.
            pdfLayout.addView(pdfView)
        }
    }

    private fun loadImage(view: ImageView, fileName: String) {
        // Short names refer to pictures stored on the device, longer ones to uploaded attachments
        if (fileName.length < 20) {
            // A name shorter than 20 characters is resolved against the CTRL folder in the
            // device's pictures storage; if the load fails, the camera-close drawable is shown
            // instead.
            val imageUrl = "/storage/emulated/0/Pictures/CTRL/$fileName"
            MTLogger.s("imageUrl fullPath: $imageUrl")
            Glide.with(binding.root.context).load(imageUrl).error(R.drawable.ic_close_camera)
                .centerCrop().into(view)
        } else {
            // Names of 20 characters or more are fetched through a pre-signed download request in
            // the attachments context.
            val preSignedRequest = PreSignedUrlRequest(
                PreSignedUrlRequestType.DOWNLOAD.type,
                PreSignedUrlContextType.ATTACHMENTS.type,
                listOf(fileName)
            )
            MTLogger.s("preSignedRequest: $preSignedRequest")
            val urlObject = CustomImageModel(preSignedRequest)
            Glide.with(binding.root.context).load(urlObject).centerCrop().into(view)
        }

    }
}
