/*
 * Renders one checklist row in the main list and sends the user's taps back to the adapter's
 * listeners. bindItem first fills in the text, links and files, then sets visibility by checklist
 * type and button styles by inspection status. It then applies the expanded or collapsed layout,
 * the selection and error outline, and the status colour, in that order, so later steps override
 * the row background set by earlier ones. The holder keeps the item's type, expanded flag and
 * status in fields between binds: the expansion click reports a copy of the item carrying the
 * current status, and setStateExpanded reads the stored type.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.adapter.mainAdapter.SimpleItemsAdapter
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.databinding.MainAdapterChecklistItemBinding
import com.privaria.control.models.enteties.ChecklistItemActionType
import com.privaria.control.models.enteties.ChecklistItemState
import com.privaria.control.models.enteties.ChecklistItemType
import com.privaria.control.models.enteties.InspectionItemStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.fullModel.LinkItem
import com.privaria.control.utils.MTLogger
import com.google.android.flexbox.FlexboxLayout
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class ChecklistItemViewHolder(val binding: MainAdapterChecklistItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Local copy of the expanded flag, taken from the item on each bind and flipped by a row tap;
     * the views are not redrawn here when it flips.
     */
    private var isExpanded = false
    private var checklistItemType: ChecklistItemType? = null
    /**
     * Assigned in bindItem before anything reads it; it must be set before the expansion click
     * listener or setStateExpanded use it.
     */
    private lateinit var currentState: InspectionItemStatus

    /**
     * Rebinds every view on each call, because a recycled holder still shows the previous item's
     * state; anything left unset keeps its old value.
     */
    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterChecklistItemItem, mainAdapterListener: SimpleItemsAdapter.MainItemsAdapterListener?) {
        // Here we can update View object with data from MainAdapterChecklistItemItem

        with(binding) {

            // Example: sortIndex 4 and text "Check doors" give "4. Check doors".
            checklistItemText.text = "${item.sortIndex}. ${item.checklistText}"

            MTLogger.s("id: ${item.id}, isExpanded: ${item.isExpanded} text: ${item.checklistText} - checklistItemType ${item.checklistItemType}, links: ${item.links}, files: ${item.files}, status: ${item.inspectionStatus}, itemStatus: ${item.inspectionItemStatus}, isCreatedByMe: ${item.isCreatedByMe}, description: ${item.description}" )

            // Both helpers clear their container before adding views, so rebinding never doubles
            // the entries.
            appendLinksViews(item.links, listener)
            appendFilesViews(item.files, listener)

            // Stored before updateExpandedUi runs, because setStateExpanded reads this field to
            // decide whether to show the button row.
            checklistItemType = item.checklistItemType

            // The button row visibility set here is provisional: updateExpandedUi below hides it
            // when collapsed and, when expanded, shows it for every type except SIGNATURE.
            when (item.checklistItemType) {
                ChecklistItemType.STANDARD -> {
                    checklistItemCamera.isVisible = item.isPhotoRequired
                    checklistItemPen.isVisible = item.isDescriptionRequired
                    checklistItemAddSig.isVisible = false
                    checklistItemSignature.isVisible = false
                    checklistItemBtnsLayout.isVisible = true
                    checklistItemInvalid.show()
                    checklistItemValidText.text = itemView.context.getString(R.string.common_valid)
                }

                ChecklistItemType.SIGNATURE -> {
                    // The signature controls are offered only until the item reaches DONE.
                    checklistItemAddSig.isVisible = item.inspectionItemStatus != InspectionItemStatus.DONE
                    checklistItemSignature.isVisible = item.inspectionItemStatus != InspectionItemStatus.DONE
                    checklistItemCamera.isVisible = false
                    checklistItemPen.isVisible = false
                    checklistItemBtnsLayout.isVisible = false
                }
                // EMBEDDING relabels the valid button and hides the invalid one; STANDARD puts
                // both back, so a recycled holder moving between these types is restored.
                ChecklistItemType.EMBEDDING -> {
                    checklistItemAddSig.isVisible = false
                    checklistItemBtnsLayout.isVisible = false
                    checklistItemSignature.isVisible = false
                    checklistItemValidText.text = itemView.context.getString(R.string.embed_issue)
                    checklistItemInvalid.gone()
                }
                else -> {}
            }

            // A completed inspection switches all three buttons to the disabled selectors. Delete
            // is hidden there and shown in the branch below only for the creator's items.
            if (item.inspectionStatus == InspectionStatus.COMPLETED) {
                checklistItemDelete.isVisible = false
                checklistItemValid.setBackgroundResource(R.drawable.selector_valid_btn_background_disabled)
                checklistItemValidText.setTextColor(ContextCompat.getColorStateList(itemView.context, R.color.selector_color_white_to_grey))

                checklistItemInvalid.setBackgroundResource(R.drawable.selector_invalid_btn_background_disabled)
                checklistItemInvalidText.setTextColor(ContextCompat.getColorStateList(itemView.context, R.color.selector_color_white_to_grey))

                checklistItemNA.setBackgroundResource(R.drawable.selector_na_btn_background_disabled)
                checklistItemNA.setTextColor(ContextCompat.getColorStateList(itemView.context, R.color.selector_color_white_to_grey))
            } else {
                // isCreatedByMe is nullable; only an explicit true shows delete, while null or
                // false hides it.
                checklistItemDelete.isVisible = item.isCreatedByMe == true

                checklistItemValid.setBackgroundResource(R.drawable.selector_valid_btn_background)
                checklistItemValidText.setTextColor(ContextCompat.getColorStateList(itemView.context, R.color.selector_color_white_to_green))

                checklistItemInvalid.setBackgroundResource(R.drawable.selector_invalid_btn_background)
                checklistItemInvalidText.setTextColor(ContextCompat.getColorStateList(itemView.context, R.color.selector_color_white_to_red))

                checklistItemNA.setBackgroundResource(R.drawable.selector_na_btn_background)
                checklistItemNA.setTextColor(ContextCompat.getColorStateList(itemView.context, R.color.selector_color_white_to_black))

            }

            // Both fields are refreshed from the item so that state left over from the previous
            // item bound to this holder is discarded.
            isExpanded = item.isExpanded
            currentState = item.inspectionItemStatus

            // Hidden on every bind and shown again only by the INVALID branch at the end, so a
            // reused holder does not keep another item's issue count.
            binding.checklistItemIssues.isVisible = false

            // Order matters for the outline: the expanded or collapsed state sets a base
            // background, then a selected or error item overrides it, and an ERROR status sets the
            // red outline again.
            updateExpandedUi(isExpanded, item)
            updateSelectableUi(item)
            updateStatusState(item.inspectionItemStatus)

            // Reset to gone first so a recycled holder hides the description whenever the new item
            // has none.
            checklistItemDescriptionLayout.gone()
            if (!item.description.isNullOrEmpty()) {
                checklistItemDescriptionLayout.show()
                checklistItemDescriptionText.text = item.description
            }

            // Toggles the local flag and hands the listener a copy whose status is currentState,
            // so the reported item carries the status shown on screen.
            checklistItemLayout.setOnClickListener {
                isExpanded = !isExpanded
                mainAdapterListener?.onItemClickedToExpand(item.copy(inspectionItemStatus = currentState))
            }

            // Adding a signature is reported as the same Valid action as the valid button.
            checklistItemAddSig.setOnClickListener {
                // absoluteAdapterPosition is read when the tap happens, not when the row is bound,
                // so it reflects the row's current place in the adapter.
                listener.onChecklistItemStatusClick(ChecklistItemState.Valid, item, absoluteAdapterPosition)
            }

            checklistItemValid.setOnClickListener {
                listener.onChecklistItemStatusClick(ChecklistItemState.Valid, item, absoluteAdapterPosition)
            }

            checklistItemInvalid.setOnClickListener {
                listener.onChecklistItemStatusClick(ChecklistItemState.Invalid, item, absoluteAdapterPosition)
            }

            checklistItemNA.setOnClickListener {
                listener.onChecklistItemStatusClick(ChecklistItemState.Na, item, absoluteAdapterPosition)
            }

            checklistItemDelete.setOnClickListener {
                listener.onChecklistItemStatusClick(ChecklistItemState.Delete, item, absoluteAdapterPosition)
            }

            checklistItemIssues.setOnClickListener {
                listener.onChecklistItemClick(item, ChecklistItemActionType.INSPECTION_ITEM_ISSUES)
            }

            checklistItemEdit.setOnClickListener {
                listener.onChecklistItemClick(item, ChecklistItemActionType.EDIT_SINGLE_CHECKLIST_ITEM)
            }

            when(item.inspectionItemStatus) {
                InspectionItemStatus.INVALID -> {
                    // Example: defectsCount 3 shows "3 Issues"; 0 sets the text but keeps the chip
                    // hidden; null leaves it hidden from the reset above.
                    item.defectsCount?.let {
                        binding.checklistItemIssues.isVisible = it > 0
                        binding.checklistItemIssues.text = "$it Issues"
                    }
                }
                else -> {}
            }

        }
    }

    /**
     * The checks are independent and run in order, so an item that is both selected and in error
     * ends with the red outline.
     */
    private fun updateSelectableUi(item: MainAdapterChecklistItemItem) {
        if (item.isSelected) {
            setStateSelected()
        }
        if (item.isError == true) {
            setStateError()
        }
    }

    /**
     * Maps a status to one of four looks: VALID and DONE go green, PENDING and NONE go neutral,
     * IRRELEVANT goes grey. ERROR only sets the red outline and leaves the button selection as it
     * was.
     */
    private fun updateStatusState(inspectionItemStatus: InspectionItemStatus) {
        currentState = inspectionItemStatus
        when (inspectionItemStatus) {
            InspectionItemStatus.VALID -> {
                setStatusValid()
            }
            InspectionItemStatus.DONE -> {
                setStatusValid()
            }
            InspectionItemStatus.INVALID -> {
                setStatusInvalid()
            }
            InspectionItemStatus.PENDING -> {
                setStatusNormal()
            }
            InspectionItemStatus.IRRELEVANT -> {
                setStatusNA()
            }
            InspectionItemStatus.NONE -> {
                setStatusNormal()
            }
            InspectionItemStatus.ERROR -> {
                setStateError()
            }
            else -> {}
        }
    }

    private fun setStateSelected() {
        binding.checklistItemLayout.setBackgroundResource(R.drawable.shape_white_4r_black_stroke)
    }

    /**
     * Each status setter sets the selected flag on all five button views, so exactly the chosen
     * one stays selected and none is left over from an earlier status.
     */
    private fun setStatusValid() {
        binding.checklistItemStatus.setBackgroundResource(R.drawable.shape_status_green)
        binding.checklistItemValid.isSelected = true
        binding.checklistItemValidText.isSelected = true
        binding.checklistItemInvalid.isSelected = false
        binding.checklistItemInvalidText.isSelected = false
        binding.checklistItemNA.isSelected = false
    }

    private fun setStatusInvalid() {
        binding.checklistItemStatus.setBackgroundResource(R.drawable.shape_status_red)
        binding.checklistItemInvalid.isSelected = true
        binding.checklistItemInvalidText.isSelected = true
        binding.checklistItemValid.isSelected = false
        binding.checklistItemValidText.isSelected = false
        binding.checklistItemNA.isSelected = false
    }

    private fun setStatusNA() {
        binding.checklistItemStatus.setBackgroundResource(R.drawable.shape_status_grey)
        binding.checklistItemNA.isSelected = true
        binding.checklistItemValid.isSelected = false
        binding.checklistItemValidText.isSelected = false
        binding.checklistItemInvalid.isSelected = false
        binding.checklistItemInvalidText.isSelected = false
    }

    private fun setStatusNormal() {
        binding.checklistItemStatus.setBackgroundResource(R.drawable.shape_status_white)
        binding.checklistItemValid.isSelected = false
        binding.checklistItemValidText.isSelected = false
        binding.checklistItemInvalid.isSelected = false
        binding.checklistItemInvalidText.isSelected = false
        binding.checklistItemNA.isSelected = false
    }

    private fun setStateError() {
        binding.checklistItemLayout.setBackgroundResource(R.drawable.shape_white_4r_red_stroke)
    }

    /**
     * Called once per bind with the flag just copied from the item; a row tap alone does not call
     * it again.
     */
    private fun updateExpandedUi(isExpanded: Boolean, item: MainAdapterChecklistItemItem) {
        if (isExpanded) {
            setStateExpanded(item)
        } else {
            setStateCollapsed()
        }

    }

    /**
     * Shows the button row unless the stored type is SIGNATURE, and shows each extra section only
     * when it has content. It then sets the black outline, which a later error state may replace.
     */
    private fun setStateExpanded(item: MainAdapterChecklistItemItem) {
        MTLogger.s("checklistItemType ${checklistItemType}, currentState: ${currentState}")
        binding.apply {
            if (checklistItemType != ChecklistItemType.SIGNATURE) {
                checklistItemBtnsLayout.show()
            }
            if (item.additionalInfo.isNullOrEmpty()) {
                checklistItemAdditionalHeader.gone()
                checklistItemAdditionalText.gone()
            } else {
                checklistItemAdditionalHeader.show()
                checklistItemAdditionalText.show()
                checklistItemAdditionalText.text = item.additionalInfo
            }

            // Null and empty lists both hide the container, so empty sections take no space.
            if (item.links.isNullOrEmpty()) {
                checklistItemLinks.gone()
            } else {
                checklistItemLinks.show()
            }
            if (item.files.isNullOrEmpty()) {
                checklistItemFiles.gone()
            } else {
                checklistItemFiles.show()
            }

            checklistItemLayout.setBackgroundResource(R.drawable.shape_white_4r_black_stroke)
        }

    }

    /**
     * Adds one blue, clickable text view per link to the flexbox; each view keeps its own link
     * captured in the click lambda.
     */
    private fun appendLinksViews(links: List<LinkItem>, listener: UiMainAdapter.MainAdapterListener) {
        binding.checklistItemLinks.removeAllViews()
        links.forEach { item ->
            val text = TextView(itemView.context)
            text.text = item.title
            text.layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            // setPadding takes pixels, so these 16s are not scaled by screen density.
            text.setPadding(16, 16, 16, 16)
            text.textSize = 14f
            text.setTextColor(itemView.context.getColor(R.color.blue))
            binding.checklistItemLinks.addView(text)

            text.setOnClickListener {
                // A null url is sent as an empty string rather than skipped.
                val displayItem = MainAdapterSimpleItem(simpleItem = item.url ?: "")
                listener.onItemTypeSelected(displayItem, Consts.ITEM_TYPE_LINK_CLICKED)
            }
        }
    }

    /**
     * Same construction as the link list, but files may be null, in which case the container is
     * only cleared.
     */
    private fun appendFilesViews(files: List<GalleryBaseItem>?, listener: UiMainAdapter.MainAdapterListener) {
        binding.checklistItemFiles.removeAllViews()
        files?.forEach { baseItem ->
            val item = baseItem as GalleryAdapterGalleryItem
            val text = TextView(itemView.context)
            // Shows the path without its first ten characters; a null path leaves the text null.
            text.text = item.filePath?.substring(10)
            text.layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            text.setPadding(16, 16, 16, 16)
            text.textSize = 14f
            text.setTextColor(itemView.context.getColor(R.color.blue))
            binding.checklistItemFiles.addView(text)

            text.setOnClickListener {
                // The click passes the file id with the full path, not the shortened label.
                val displayItem = MainAdapterSimpleItem(item.id, item.filePath ?: "")
                listener.onItemTypeSelected(displayItem, Consts.ITEM_TYPE_FILE_CLICKED)
            }
        }
    }

    /**
     * Hides the button row and additional info and sets the plain background; it leaves the links
     * and files containers as they were.
     */
    private fun setStateCollapsed() {
        binding.checklistItemBtnsLayout.gone()
        binding.checklistItemLayout.setBackgroundResource(R.drawable.shape_white_4r)
        binding.checklistItemAdditionalHeader.gone()
        binding.checklistItemAdditionalText.gone()
    }
}
