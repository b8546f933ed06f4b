/*
 * Renders one comment row in a RecyclerView. bindItem fills the avatar, body, author line and
 * date, then passes the attachments to handleGallery and handlePdfs. The avatar and remote gallery
 * images go to Glide as a CustomImageModel wrapping a download pre-signed URL request, in the
 * USERS and ATTACHMENTS contexts respectively. Holders are recycled, so each bind first hides or
 * clears the views it may fill, and a row does not keep images, text or PDF rows from an earlier
 * comment.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterCommentItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterCommentBinding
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

class CommentViewHolder(val binding: MainAdapterCommentBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * View references are taken from the binding once, when the holder is created, and reused on
     * every bind.
     */
    private val thumbnail: ImageView = binding.commentsThumbnail
    private val thumbnailName: TextView = binding.commentsThumbnailName
    private val galleryLayout: LinearLayout = binding.commentGalleryLayout
    private val image1: ImageView = binding.commentGalleryImage1
    private val image2: ImageView = binding.commentGalleryImage2
    private val image3: ImageView = binding.commentGalleryImage3
    private val imagesPlus: TextView = binding.commentGalleryPlus
    private val pdfLayout: LinearLayout = binding.commentPdfLayout
    private val body: TextView = binding.commentBody
    private val commenterName: TextView = binding.commentCommenterName
    private val commenterDate: TextView = binding.commentCommenterDate

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterCommentItem) {
        MTLogger.s("CommentViewHolder comment: $item")
        //thumbnail
        item.thumbnail?.let { thumbnailKey ->
            thumbnail.setBackgroundColor(itemView.context.getColor(R.color.transparent))
            // When a key is present, the avatar is fetched as a single-key download request in the
            // USERS context and circle-cropped; the background is made transparent first so the
            // placeholder circle does not show around it.
            val request = PreSignedUrlRequest(
                type = PreSignedUrlRequestType.DOWNLOAD.type,
                context = PreSignedUrlContextType.USERS.type,
                keys = listOf(thumbnailKey)
            )
            MTLogger.s("logo preSignedRequest: $request")
            Glide.with(binding.root.context).load(CustomImageModel(request)).circleCrop().into(thumbnail)
        } ?: run {
            //name
            thumbnail.setBackgroundResource(R.drawable.shape_circle_tourquise1)
            // When there is no key, any earlier Glide load on this view is cleared, so a recycled
            // row does not show the previous comment's avatar over the coloured circle.
            Glide.with(binding.root.context).clear(thumbnail)
            // A failure while building the initials is only logged, and the rest of the row still
            // binds.
            try {
                // Initials are set only when both names are non-empty: the first character of each
                // name is passed through capitalizeWords and joined, first name then last name.
                if (item.firstName.isNotEmpty() && item.lastName.isNotEmpty()) {
                    thumbnailName.text = StringBuilder().apply {
                        append(item.firstName.first().toString().capitalizeWords())
                        append(item.lastName.first().toString().capitalizeWords())
                    }
                }
            } catch (e: Exception) {
                MTLogger.b("couldnt generate name initials")
            }
        }

        // The body is hidden first and shown only for non-empty text, so an empty comment leaves
        // no blank gap and keeps no old text.
        body.gone()
        if (item.body.isNotEmpty()) {
            body.show()
            body.text = item.body
        }

        // The trailing bullet separates the author name from the company and timestamp text set on
        // the next line.
        commenterName.text = "${item.firstName} ${item.lastName} \u2022 "
        commenterDate.text = "${item.companyName} ${DateUtils.parseDateToDateAndTime(item.createdAt)}"

        // A tap anywhere in the gallery reports every attachment ownership id in gallery order,
        // not just the up to three images shown.
        galleryLayout.setOnClickListener { listener.onImageClick(item.gallery.map { it.attachmentOwnershipId }) }

        handleGallery(item.gallery.map { it.image })
        handlePdfs(listener, item.pdfs)
    }

    /**
     * Shows at most three images. For example, 5 images fill image1 to image3 and set imagesPlus
     * to "+2". All four views are hidden first, so a row with fewer images does not keep slots
     * from an earlier bind visible.
     */
    private fun handleGallery(gallery: List<String>) {
        val galleryCount = gallery.size
        MTLogger.s("handleGallery: $galleryCount")
        image1.gone()
        image2.gone()
        image3.gone()
        imagesPlus.gone()
        galleryLayout.visibility = when (gallery.isNotEmpty()) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        if (gallery.isNotEmpty()) {
            // A count of 1 to 3 shows exactly that many slots; any larger count also shows the
            // overflow label.
            when (galleryCount) {
                1 -> {
                    image1.loadImage(gallery[0])
                    image1.show()
                }

                2 -> {
                    image1.loadImage(gallery[0])
                    image2.loadImage(gallery[1])
                    image1.show()
                    image2.show()
                }

                3 -> {
                    image1.loadImage(gallery[0])
                    image2.loadImage(gallery[1])
                    image3.loadImage(gallery[2])
                    image1.show()
                    image2.show()
                    image3.show()
                }

                else -> {
                    image1.loadImage(gallery[0])
                    image2.loadImage(gallery[1])
                    image3.loadImage(gallery[2])
                    image1.show()
                    image2.show()
                    image3.show()
                    imagesPlus.text = "+${galleryCount - 3}"
                    imagesPlus.show()

                }
            }
        }
    }

    /**
     * ImageView extension so every gallery slot loads by the same rule; both branches center-crop.
     */
    private fun ImageView.loadImage(fileName: String) {
        fileName.let {
            // short names are local files, longer ones are remote attachment keys
            if (it.length < 20) {
                // For example, "a.jpg" (5 characters) resolves to the fixed local path below; if
                // that file cannot be loaded, ic_close_camera is shown instead.
                val fullPath = "/storage/emulated/0/Pictures/CTRL/$it"
                MTLogger.s("imageUrl fullPath: $fullPath")
                Glide.with(binding.root.context)
                    .load(fullPath)
                    .error(R.drawable.ic_close_camera)
                    .centerCrop()
                    .into(this)
            } else {
                // The whole name is sent as the only key of a download request, and Glide receives
                // that request wrapped in CustomImageModel rather than a URL.
                val preSignedRequest = PreSignedUrlRequest(
                    type = PreSignedUrlRequestType.DOWNLOAD.type,
                    context = PreSignedUrlContextType.ATTACHMENTS.type,
                    keys = listOf(it)
                )
                MTLogger.s("preSignedRequest: $preSignedRequest")
                Glide.with(binding.root.context).load(CustomImageModel(preSignedRequest)).centerCrop().into(this)
            }
        }
    }

    /**
     * PDF rows are rebuilt on every bind. removeAllViews drops the rows of the previous comment,
     * then one row per PDF is inflated without attaching (attachToParent false) and added
     * explicitly, in list order.
     */
    private fun handlePdfs(listener: UiMainAdapter.MainAdapterListener, pdfs: List<CommentPdfData>) {
        pdfLayout.visibility = when (pdfs.isNotEmpty()) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        pdfLayout.removeAllViews()
        pdfs.forEach { pdf ->
            MainAdapterCommentPdfItemBinding.inflate(
                LayoutInflater.from(itemView.context),
                pdfLayout,
                false
            ).apply {
                // The CommentPdfItemViewHolder is created only to bind the inflated row and is not
                // stored.
                CommentPdfItemViewHolder(this).bindItem(listener, pdf)//pdf
                pdfLayout.addView(root)
            }
        }
    }
}
