/*
 * Binds one workflow inspection row of a RecyclerView: the step counter badge, the status chip,
 * the tenant thumbnail, the connector separators, the area text and the click handler. bindItem
 * first resets the views that earlier binds may have changed (counter color, solved label,
 * separators, click listener), because holders are recycled between items. The badge depends on
 * status: completed shows the done icon with a blank counter and a solved count, in-progress shows
 * a black circle with white text plus the status chip, and any other status keeps the grey-stroked
 * white circle. The thumbnail either shows initials on a turquoise circle or loads the logo
 * through Glide from a pre-signed download request.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterWorkflowInspection
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.databinding.MainAdapterWorkflowInspectionBinding
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.imageLoader.CustomImageModel
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import com.tbuonomo.viewpagerdotsindicator.setBackgroundCompat

class WorkflowInspectionViewHolder(val binding: MainAdapterWorkflowInspectionBinding) : RecyclerView.ViewHolder(binding.root) {


    private val mainLayout = binding.workflowInspectionLayout

    private val sep1 = binding.sep1

    private val counter = binding.workflowInspectionCounter

    /**
     * Read once from the inflated layout, so later binds can restore the original color after an
     * in-progress row has set the text to white.
     */
    private val defaultCounterColor = counter.textColors

    private val sep2 = binding.sep2

    private val thumbnail = binding.workflowInspectionLogo

    private val thumbnailInitials = binding.workflowInspectionName

    private val title = binding.workflowInspectionTitle

    private val area = binding.workflowInspectionArea

    private val solved = binding.workflowInspectionSolved

    private val status = binding.workflowInspectionStatus



    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterWorkflowInspection) {

        MTLogger.c("workflowSettings", "WorkflowInspectionViewHolder: ${item.inspectionName} isAssignedToMe: ${item.isAssignedToMe}, inspectionAccess: ${item.inspectionAccess}")
        title.text = item.inspectionName
        // Position is zero-based but shown one-based, so position 0 displays "1".
        counter.text = (item.position+1).toString()
        // Default badge for every status other than completed and in-progress. The branches below
        // replace it.
        var drawable = AppCompatResources.getDrawable(
            itemView.context,
            R.drawable.shape_circle_white_grey_stroke
        )

        if (item.status == InspectionStatus.IN_PROGRESS) {
            // The 'as' cast passes the status to setStatus typed as EnumStatus. An 'as' cast
            // throws at runtime if the value is not an EnumStatus.
            status.setStatus(item.status as EnumStatus)
            status.show()
        } else{
            status.gone()
        }

        // These resets run before the branches so a recycled holder keeps no solved label or white
        // text from its previous item.
        solved.gone()
        counter.setTextColor(defaultCounterColor)

        if (item.status == InspectionStatus.COMPLETED) {
            // The done icon replaces the number. For example, checksCompleted 3 and totalChecks 5
            // give "3/5 Solved".
            counter.text = ""
            solved.text = "${item.checksCompleted}/${item.totalChecks} Solved"
            drawable =
                AppCompatResources.getDrawable(itemView.context, R.drawable.ic_workflow_done)
            solved.show()
        } else if (item.status == InspectionStatus.IN_PROGRESS) {
            // The text turns white only on the black in-progress circle. Other states keep the
            // layout color restored above.
            counter.setTextColor(itemView.context.resources.getColor(R.color.white))
            drawable =
                AppCompatResources.getDrawable(itemView.context, R.drawable.shape_circle_black)
            solved.gone()
        }

        counter.setBackgroundCompat(drawable)

        if (item.logo == null) {
            // Clearing cancels any Glide request still targeting this view from an earlier bind,
            // so a late logo cannot cover the initials.
            Glide.with(binding.root.context).clear(thumbnail)
            thumbnail.setBackgroundResource(R.drawable.shape_circle_tourquise1)
            thumbnailInitials.text = item.userInitials.toString()

        } else {
            // A transparent background stops the turquoise placeholder from an earlier bind
            // showing around the circle-cropped logo.
            thumbnail.setBackgroundColor(itemView.context.getColor(R.color.transparent))
            // The logo value goes in as a key of a download request in the tenants context, and
            // Glide receives this request wrapped in CustomImageModel rather than a direct URL.
            val request = PreSignedUrlRequest(
                type = PreSignedUrlRequestType.DOWNLOAD.type,
                context = PreSignedUrlContextType.TENANTS.type,
                keys = listOf(item.logo!!)
            )

            MTLogger.s("preSignedRequest: $request")
            Glide.with(binding.root.context)
                .load(
                    CustomImageModel(
                        preSignedUrlRequest = request
                    )
                )
                .circleCrop()
                .into(thumbnail)
        }



        // Both separators are shown first, then hidden at the ends: the first row has no line
        // above it and the last row none below.
        sep1.show()
        sep2.show()


        if (item.position==0)
            sep1.gone()

        if (item.isLast)
            sep2.gone()

        // The area view is hidden only when area is null. An empty string still shows the view.
        item.area?.let {
            area.show()
            area.text = it
        } ?: area.gone()

        // Rows not assigned to the user get no listener here, and any listener from an earlier
        // bind is removed.
        if (item.isAssignedToMe)
            mainLayout.setOnClickListener {
                listener.onItemTypeSelected(item, Consts.ITEM_TYPE_INSPECTION)
            }
        else
            mainLayout.setOnClickListener(null)
    }

}
