/*
 * Binds one audit row that shows a comment being assigned from one party to another: the audit
 * text, an optional sender block and a recipient block. Each logo is requested by building a
 * download pre-signed URL request in the tenants context for that one file name. The request is
 * wrapped in CustomImageModel and passed to the optional Glide RequestManager with a circle crop.
 * The arrow between the two blocks appears only when the item has a sender name.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.privaria.control.adapter.mainAdapter.MainAdapterCommentAssignActionItem
import com.privaria.control.databinding.MainAdapterCommentAssignActionBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class CommentAssignActionViewHolder(val binding: MainAdapterCommentAssignActionBinding, val glide: RequestManager?) :
    RecyclerView.ViewHolder(binding.root) {

    private val commentAction = binding.commentAction
    private val fromToArrow = binding.toFromArrow
    private val logo = binding.commentFromLogo
    private val name = binding.commentFromName
    private val groupName = binding.commentFromGroupName
    private val logoTo = binding.commentToLogo
    private val nameTo = binding.commentToName
    private val groupNameTo = binding.commentToGroupName

    fun bindItem(item: MainAdapterCommentAssignActionItem) {

        commentAction.text = item.auditText
        // Hidden first so that a recycled row does not keep an arrow from its previous item; it is
        // shown again only inside the sender branch below.
        fromToArrow.gone()

        //From
        if (item.fromName != null) {
            // The sender name decides whether the whole sender block is visible. The logo is
            // optional within that block, so a name with a null logo still shows the name and
            // company.
            val fromLogo = item.fromLogo
            if (fromLogo != null) {
                val preSignedRequest = PreSignedUrlRequest(
                    PreSignedUrlRequestType.DOWNLOAD.type,
                    PreSignedUrlContextType.TENANTS.type,
                    listOf(fromLogo)
                )
                MTLogger.s("preSignedRequest: $preSignedRequest")
                val urlObject = CustomImageModel(preSignedRequest)
                // No image is requested when the holder was created without a RequestManager.
                if (glide != null) {
                    glide.load(urlObject).circleCrop().into(logo)
                }
            }

            name.text = item.fromName
            groupName.text = item.fromCompany

            logo.show()
            name.show()
            groupName.show()
            fromToArrow.show()
        } else {
            // Without a sender name the three sender views collapse, leaving only the audit text
            // and the recipient block.
            logo.gone()
            name.gone()
            groupName.gone()
        }

        //To
        val toLogo = item.toLogo
        // The recipient block is never hidden. Its texts are set on every bind, and its logo is
        // requested only when a file name exists.
        if (toLogo != null) {
            val preSignedRequest = PreSignedUrlRequest(
                PreSignedUrlRequestType.DOWNLOAD.type,
                PreSignedUrlContextType.TENANTS.type,
                listOf(toLogo)
            )
            MTLogger.s("preSignedRequest: $preSignedRequest")
            val urlObject = CustomImageModel(preSignedRequest)
            if (glide != null) {
                glide.load(urlObject).circleCrop().into(logoTo)
            }
        }
        nameTo.text = item.toName
        groupNameTo.text = item.toCompany

    }
}
