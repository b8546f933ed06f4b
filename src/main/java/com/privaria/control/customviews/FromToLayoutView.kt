/*
 * Shows a from-to header of two company entries, each made of a circular logo, a company name and
 * a group name. initFromToLayout first hides every part. It then shows the from side, including
 * the arrow, only when a from-company name is given, and it always shows the to-side name and
 * group. Logos are loaded with Glide from a CustomImageModel that wraps a pre-signed download
 * request in the tenants context rather than a direct URL, and they are cropped to circles.
 */
package com.privaria.control.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.privaria.control.databinding.FromToLayoutViewBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class FromToLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attaches the inflated layout to this view, so the binding's children become this view's
     * children.
     */
    private val binding: FromToLayoutViewBinding = FromToLayoutViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun initFromToLayout(
        fromCompanyLogoStr: String?,
        fromCompanyNameStr: String?,
        fromGroupNameStr: String?,
        toCompanyLogoStr: String?,
        toCompanyNameStr: String?,
        toGroupNameStr: String?
    ){
        binding.apply {
            // Hiding everything first means a repeat call with no from name clears whatever an
            // earlier call showed.
            fromCompanyLogo.gone()
            fromCompanyName.gone()
            fromGroupName.gone()
            toFromArrow.gone()
            //set from company values only if exist
            if(fromCompanyNameStr != null){
                // Without a logo string, the logo view is still shown below but nothing is loaded
                // into it.
                fromCompanyLogoStr?.let {
                    // The request carries the logo string as its one-item list.
                    val preSignedRequest = PreSignedUrlRequest(
                        type = PreSignedUrlRequestType.DOWNLOAD.type,
                        context = PreSignedUrlContextType.TENANTS.type,
                        listOf(it)
                    )
                    MTLogger.s("preSignedRequest: $preSignedRequest")

                    Glide.with(root.context)
                        .load(
                            CustomImageModel(
                                preSignedUrlRequest = preSignedRequest
                            )
                        )
                        .circleCrop()
                        .into(fromCompanyLogo)
                }
                fromCompanyName.text = fromCompanyNameStr
                fromGroupName.text = fromGroupNameStr
                fromCompanyLogo.show()
                fromCompanyName.show()
                fromGroupName.show()
                toFromArrow.show()
            }

            // The to logo stays hidden unless a logo string is present, while the to name and
            // group are shown below even when their strings are null.
            toCompanyLogo.gone()
            toCompanyName.gone()
            toGroupName.gone()

            toCompanyLogoStr?.let {
                toCompanyLogo.show()
                val preSignedRequest = PreSignedUrlRequest(
                    type = PreSignedUrlRequestType.DOWNLOAD.type,
                    context = PreSignedUrlContextType.TENANTS.type,
                    listOf(it)
                )
                MTLogger.s("preSignedRequest: $preSignedRequest")

                Glide.with(root.context)
                    .load(
                        CustomImageModel(
                            preSignedUrlRequest = preSignedRequest
                        )
                    )
                    .circleCrop()
                    .into(toCompanyLogo)
            }
            toCompanyName.text = toCompanyNameStr
            toCompanyName.show()
            toGroupName.text = toGroupNameStr
            toGroupName.show()
        }
    }
}
