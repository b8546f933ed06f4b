/*
 * Binds one issue row in a RecyclerView. It fills the text fields and shows or hides each optional
 * view depending on whether its data is present. It builds a swipeable pager for the item's
 * attachments. It then picks which action buttons to show, based on whether the current user
 * opened the issue and on the issue's status. Each button click builds a copy of the item with a
 * new status, or passes the item unchanged, to UiMainAdapter.MainAdapterListener, which carries
 * out the change.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.annotation.SuppressLint

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterSingleIssue
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.common.ViewPagerAdapterListener
import com.privaria.control.common.ViewPagerDataAdapter
import com.privaria.control.databinding.MainAdapterSingleIssueBinding
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.hide
import com.quabevel.monkeytechcore.extensions.show

class SingleIssueViewHolder(val binding: MainAdapterSingleIssueBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val fromToLayout = binding.singleIssueToFromLayout
    private val stopWorking = binding.singleIssueStopWorking
    private val checklist = binding.singleIssueChecklistIcon

    private val severityCounter = binding.singleIssueSeverityCounter
    private val inspectionContent = binding.singleChecklistInspection
    private val description = binding.singleIssueDescription
    private val classification = binding.singleIssueClassification

    private val viewPagerLayout = binding.singleIssueVPLayout
    private val viewPager = binding.singleIssueVP
    private val dotsIndicator = binding.singleIssueDots
    private val viewPagerCounter = binding.singleIssueVPCounter

    private val markAsFixed = binding.singleIssueMarkAsFixed
    private val rejectIssueBtn = binding.singleIssueRejectIssueBtn
    private val reOpenIssueBtn = binding.singleIssueReOpenIssueBtn
    private val reassignIssueBtn = binding.singleIssueReassignBtn
    private val closeIssueBtn = binding.singleIssueCloseIssueBtn


    /**
     * Called on every bind. The click listeners are set again each time so that they capture the
     * current item and not one bound earlier to this recycled holder.
     */
    @SuppressLint("SetTextI18n")
    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterSingleIssue) {

        fromToLayout.initFromToLayout(
            item.logo,
            item.name,
            item.groupName,
            item.logoTo,
            item.nameTo,
            item.groupNameTo
        )

        // Each optional view is hidden first and shown only when its data exists, so a recycled
        // holder never keeps text from a previous item. An empty description also stays hidden.
        description.gone()
        if (!item.description.isNullOrEmpty()) {
            description.show()
            description.text =
                "${binding.root.context.getString(R.string.description)}: ${item.description}"
        }

        inspectionContent.gone()
        if (item.inspectionContent != null) {
            inspectionContent.show()
            inspectionContent.text = item.inspectionContent
        }

        // Comparing with true treats a null flag the same as false.
        stopWorking.isVisible = item.isCritical == true
        checklist.isVisible = item.isFromChecklist == true

        classification.gone()
        if (item.profession != null) {
            classification.show()
            classification.text = item.profession
        }

        severityCounter.gone()
        item.severityCounter?.let {
            severityCounter.show()
            severityCounter.setStatusByParam(it)
        }

        // A null or empty list hides the whole pager block, including the counter and the dots.
        if (item.viewPagerData.isNullOrEmpty()) {
            viewPagerLayout.gone()

        } else {
            viewPagerLayout.show()

            // A new adapter is made on each bind. The image callback wraps the single id in a list
            // because the listener takes a list of ids.
            val adapter = ViewPagerDataAdapter(item.viewPagerData, object : ViewPagerAdapterListener {
                override fun onImageClick(attachmentOwnershipId: Long) {
                    MTLogger.s("onImageClick: attachmentOwnershipId: $attachmentOwnershipId")
                    listener.onImageClick(listOf(attachmentOwnershipId))
                }

                override fun onPdfClick(attachmentOwnershipId: Long) {
                    listener.onPdfClick(attachmentOwnershipId)
                }
            })
            viewPager.adapter = adapter

            // With three attachments the counter starts at "1/3". A single attachment needs no
            // counter or dots, so both are hidden.
            if (item.viewPagerData.size > 1) {
                viewPagerCounter.text = "1/${item.viewPagerData.size}"
                viewPagerCounter.show()
                dotsIndicator.attachTo(viewPager)
                dotsIndicator.show()

            } else {
                viewPagerCounter.hide()
                dotsIndicator.hide()
            }

            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Starting on page 0 keeps the pager in line with the "1/n" text set above.
            viewPager.currentItem = 0
            // Updates the counter as the user swipes. For example, position 1 of 3 attachments
            // shows "2/3".
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    MTLogger.s("onPageSelected ${position}")
                    viewPagerCounter.text = "${position + 1}/${item.viewPagerData.size}"
                }
            })
        }

        // All action buttons are cleared first, so only the buttons chosen below are visible for
        // this status.
        hideAll()
        MTLogger.s("isOpenedByMe: ${item.isOpenedByMe} status: ${item.status}")
        // A null isOpenedByMe is handled like false, so that item falls into the non-opener
        // branch.
        if (item.isOpenedByMe == true) {
            when (item.status) {
                DefectStatus.OPEN -> {
                    // can close and reassign
                    closeIssueBtn.show()
                    reassignIssueBtn.show()
                }

                // Any status not listed here shows no action buttons to the opener.
                DefectStatus.CANCELED, DefectStatus.FIXED -> {
                    reOpenIssueBtn.show()
                }

                DefectStatus.PENDING_APPROVAL, DefectStatus.INQUIRY -> {
                    closeIssueBtn.show()
                    reOpenIssueBtn.show()
                }

                else -> {}
            }

        } else {
            // A user who did not open the issue gets actions only while it is OPEN. For any other
            // status, no buttons are shown.
            if (item.status == DefectStatus.OPEN) {
                markAsFixed.show()
                rejectIssueBtn.show()
                reassignIssueBtn.show()
            }
        }


        // Closing sets the status to FIXED.
        closeIssueBtn.setOnClickListener {
            listener.onItemUpdate(item.copy(status = DefectStatus.FIXED))
        }

        // A required signature takes precedence over a required image. Both cases go to
        // onItemTypeSelected with a type constant rather than updating the item directly. Only
        // when neither is required is the PENDING_APPROVAL copy sent straight to onItemUpdate.
        markAsFixed.setOnClickListener {
            if (item.isSignatureRequired == true) {
                listener.onItemTypeSelected(
                    item.copy(status = DefectStatus.PENDING_APPROVAL),
                    Consts.ITEM_TYPE_MARK_AS_FIXED_WITH_SIGNATURE
                )

            } else if (item.isImageRequired == true) {
                listener.onItemTypeSelected(
                    item.copy(status = DefectStatus.PENDING_APPROVAL),
                    Consts.ITEM_TYPE_MARK_AS_FIXED_WITH_IMAGE
                )

            } else {
                listener.onItemUpdate(item.copy(status = DefectStatus.PENDING_APPROVAL))
            }
        }
        // Reopening sets the status back to OPEN.
        reOpenIssueBtn.setOnClickListener {
            listener.onItemUpdate(item.copy(status = DefectStatus.OPEN))
        }
        // Rejecting sets the status to INQUIRY.
        rejectIssueBtn.setOnClickListener {
            listener.onItemUpdate(item.copy(status = DefectStatus.INQUIRY))
        }
        // The item is passed unchanged; the listener decides how to reassign it.
        reassignIssueBtn.setOnClickListener {
            listener.reassignIssue(item)
        }
    }

    /**
     * Uses gone, like the other optional views in bindItem.
     */
    private fun hideAll() {
        markAsFixed.gone()
        closeIssueBtn.gone()
        rejectIssueBtn.gone()
        reOpenIssueBtn.gone()
        reassignIssueBtn.gone()
    }

}
