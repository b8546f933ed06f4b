/*
 * Binds one MainAdapterSingleRFI item into a recycled row. The row has a from/to header, optional
 * description, answer and PDF lines, classification, member count, a swipeable attachment pager
 * and up to two action buttons. Each optional section is hidden first and shown again only when
 * its data is present, so a reused holder does not keep the previous item's content. Clicks go to
 * UiMainAdapter.MainAdapterListener: attachments by their ownership id, buttons through
 * onItemTypeSelected with a Consts item type. iAmAssignee, iAmOwner and status decide which
 * buttons appear.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterSingleRFI
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.common.ViewPagerAdapterListener
import com.privaria.control.common.ViewPagerDataAdapter
import com.privaria.control.databinding.MainAdapterSingleRfiBinding
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.hide
import com.quabevel.monkeytechcore.extensions.isNotNull
import com.quabevel.monkeytechcore.extensions.show

class SingleRFIViewHolder(val binding: MainAdapterSingleRfiBinding) :
    RecyclerView.ViewHolder(binding.root) {
    // Top
    private val fromToLayout = binding.singleRFIToFromLayout

    // Middle
    private val description = binding.singleRFIDescription
    private val answerLayout = binding.singleRFIAnswerLayout
    private val answer = binding.singleRFIAnswer
    private val pdfLayout = binding.singleRFIPdfLayout
    private val pdf = binding.singleRFIPdf

    // Bottom
    private val classification = binding.singleRFIClassification
    private val memberCount = binding.singleRFIMemberCount

    /**
     * The pager group holds the attachment pager, its dots and a "current/total" counter, and is
     * shown only when viewPagerData has entries.
     */
    private val viewPagerLayout = binding.singleRFIVPLayout
    private val viewPager = binding.singleRFIVP
    private val dotsIndicator = binding.singleRFIDots
    private val viewPagerCounter = binding.singleRFIVPCounter

    private val btnsLayout = binding.singleRFIBtnsLayout
    private val btn1 = binding.singleRFIBtn1
    private val btn2 = binding.singleRFIBtn2

    /**
     * Call this on every bind. Each section starts from a hidden state and is rebuilt from item
     * alone.
     */
    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterSingleRFI) {
        fromToLayout.initFromToLayout(
            fromCompanyLogoStr = item.logo,
            fromCompanyNameStr = item.name,
            fromGroupNameStr = item.groupName,
            toCompanyLogoStr = item.logoTo,
            toCompanyNameStr = item.nameTo,
            toGroupNameStr = item.groupNameTo
        )

//        Description
        description.gone()
        // Both null and "" hide the description. Otherwise the localized label is joined to the
        // text with one space.
        if (!item.description.isNullOrEmpty()) {
            description.show()
            description.text =
                "${itemView.context.getString(R.string.rfi_view_description_label)} ${item.description}"
        }

//        Answer
        answerLayout.gone()
        pdfLayout.gone()
        // The PDF row sits inside this branch, so a PDF only appears when the answer text is
        // non-empty.
        if (!item.rfiAnswer.isNullOrEmpty()) {
            answerLayout.show()
            val answerText = itemView.context.getString(R.string.answer_field_label)
            val completeText = "$answerText ${item.rfiAnswer}"

            // Only the label prefix is styled. For a label of length 7, both spans cover indices 0
            // to 7, so the label is green and bold and the answer after the space keeps the
            // default style. With EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not take
            // on the style.
            val spannableText = SpannableString(completeText)
            spannableText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.green1
                    )
                ), 0, answerText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                answerText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            answer.text = spannableText

            // The click listener is attached only when an ownership id exists. Otherwise pdfLayout
            // stays gone from the reset above.
            if (item.pdfAttachmentOwnershipId.isNotNull()) {
                pdfLayout.show()
                pdf.text = item.pdfAttachmentName
                pdfLayout.setOnClickListener {
                    listener.onPdfClick(item.pdfAttachmentOwnershipId as Long)
                }
            }
        }

//        Classification
        classification.gone()
        // Only null hides the classification. An empty string still shows the view, with blank
        // text.
        if (item.profession != null) {
            classification.show()
            classification.text = item.profession
        }

//        Group member count
        memberCount.gone()
        if (item.memberCount != null) {
            memberCount.show()
            memberCount.text = item.memberCount
        }


//        ViewPager
        val vpData = item.viewPagerData
        // Null and empty lists both collapse the whole pager group.
        if (vpData.isNullOrEmpty()) {
            viewPagerLayout.visibility = View.GONE
        } else {
            viewPagerLayout.visibility = View.VISIBLE
            // A new adapter is built on each bind. The single image id is wrapped in a one-element
            // list because the outer listener takes a list of ids.
            val adapter = ViewPagerDataAdapter(vpData, object : ViewPagerAdapterListener {
                override fun onImageClick(attachmentOwnershipId: Long) {
                    MTLogger.s("onImageClick: attachmentOwnershipId: $attachmentOwnershipId")
                    listener.onImageClick(listOf(attachmentOwnershipId))
                }

                override fun onPdfClick(attachmentOwnershipId: Long) {
                    listener.onPdfClick(attachmentOwnershipId)
                }
            })
            viewPager.adapter = adapter

            // Dots are attached only when there is more than one page to swipe between.
            if (vpData.size > 1) {
                dotsIndicator.attachTo(viewPager)
                dotsIndicator.show()
            } else {
                dotsIndicator.hide()
            }
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Resetting to the first page keeps the counter in step. With 3 attachments it starts
            // at "1/3", and selecting position 2 shows "3/3".
            viewPager.currentItem = 0
            viewPagerCounter.text = "1/${vpData.size}"

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    MTLogger.s("onPageSelected $position")
                    // Positions are zero-based, so 1 is added for display.
                    viewPagerCounter.text = "${position + 1}/${vpData.size}"
                }
            })
        }


//        Buttons
        btn1.gone()
        // Both buttons start hidden. Only the branches below show them, and only those branches
        // set their text, style and click listeners.
        btn2.gone()
        // An assignee on an OPEN RFI gets Collaborate (outlined, black text) and Answer (filled
        // black, white text).
        if (item.iAmAssignee && item.status == RFIStatus.OPEN) {
            btn1.text =
                itemView.context.resources.getString(R.string.collaborate)
            btn2.text =
                itemView.context.resources.getString(R.string.answer)
            btn1.setBackgroundResource(R.drawable.shape_white_10r_black_stroke)
            btn2.setBackgroundResource(R.drawable.shape_black_10r)
            btn1.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.black
                )
            )
            btn2.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            btn1.show()
            btn2.show()

            btn1.setOnClickListener { listener.onItemTypeSelected(item, Consts.ITEM_TYPE_RFI_COLLABORATE) }
            btn2.setOnClickListener { listener.onItemTypeSelected(item, Consts.ITEM_TYPE_RFI_ANSWER) }
        }
        // This block runs after the assignee block and overwrites it. If the user is both assignee
        // and owner of an OPEN RFI, Cancel and Reassign replace Collaborate and Answer, including
        // their listeners. An owner with a status outside these three keeps whatever the assignee
        // block set.
        if (item.iAmOwner) {
            // A closed or cancelled RFI shows only a filled Reopen button. btn2 is hidden even if
            // the assignee block had shown it.
            if (item.status == RFIStatus.CLOSED || item.status == RFIStatus.CANCELLED) {
                btn1.setBackgroundResource(R.drawable.shape_black_10r)
                btn1.text =
                    itemView.context.resources.getString(R.string.reopen)
                btn1.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
                btn1.show()
                btn2.gone()
                btn1.setOnClickListener { listener.onItemTypeSelected(item, Consts.ITEM_TYPE_RFI_REOPEN) }

            } else if (item.status == RFIStatus.OPEN) {
                btn1.text =
                    itemView.context.resources.getString(R.string.cancel)
                btn2.text =
                    itemView.context.resources.getString(R.string.reassign)
                btn1.setBackgroundResource(R.drawable.shape_white_10r_black_stroke)
                btn2.setBackgroundResource(R.drawable.shape_white_10r_black_stroke)
                btn1.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black
                    )
                )
                btn2.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black
                    )
                )
                btn1.show()
                btn2.show()

                btn1.setOnClickListener { listener.onItemTypeSelected(item, Consts.ITEM_TYPE_RFI_CANCEL) }
                btn2.setOnClickListener { listener.onItemTypeSelected(item, Consts.ITEM_TYPE_RFI_REASSIGN) }
            }else if(item.status == RFIStatus.DRAFT){
                btn1.text =
                    itemView.context.resources.getString(R.string.edit)
                btn2.text =
                    itemView.context.resources.getString(R.string.submit)
                btn1.setBackgroundResource(R.drawable.shape_white_10r_black_stroke)
                btn2.setBackgroundResource(R.drawable.shape_white_10r_black_stroke)
                btn1.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.black)
                )
                btn2.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.black)
                )
                btn1.show()
                btn2.show()

                btn1.setOnClickListener { listener.onItemTypeSelected(item, Consts.ITEM_TYPE_RFI_EDIT) }
                btn2.setOnClickListener { listener.onItemTypeSelected(item, Consts.ITEM_TYPE_RFI_SUBMIT) }
            }

        }


    }

}
