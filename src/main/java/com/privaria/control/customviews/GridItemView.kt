/*
 * Renders one MainAdapterGridItem as a grid cell: selection state, up to three icons plus a fourth
 * overflow view, status counters, a plans counter, a group image, the title and a visibility mask.
 * Everything flows through bindData, which hides the selection, icons, counters and group icon
 * before filling them in from the item, so the same view can be bound again for another item.
 * Selection is applied through setUiSelected, which the selector background set in bindData reads.
 * Click and long-click listeners set on this view are also passed on to the inflated root.
 */
package com.privaria.control.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.GridItemUiType
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.databinding.GridItemViewBinding
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class GridItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view as soon as the
     * object is built, before any bindData call.
     */
    private val binding: GridItemViewBinding =
        GridItemViewBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The listener goes on both this view and the binding root, so a tap that the inflated child
     * receives still reaches the caller.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        binding.root.setOnClickListener(l)
    }

    /**
     * Same double registration as for clicks, applied to long presses.
     */
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        super.setOnLongClickListener(l)
        binding.root.setOnLongClickListener(l)
    }

    fun bindData(item: MainAdapterGridItem) {

        // Selection is cleared first so an item without SELECTABLE or MULTI_SELECT never keeps the
        // selected state of an earlier bind.
        setUiSelected(false)

        // Selectable
        if (item.uiArg?.contains(GridItemUiType.SELECTABLE) == true) {
            binding.searchCustomGridItemLayout.setBackgroundResource(R.drawable.selector_grid_item_selectable)
            setUiSelected(item.isSelected)
        }

        // Multi selectable
        if (item.uiArg?.contains(GridItemUiType.MULTI_SELECT) == true) {
            binding.searchCustomGridItemLayout.setBackgroundResource(R.drawable.selector_grid_item_selectable)
            setUiSelected(item.isSelected)
            // Multi-select items also give the mask a background; whether the mask is shown is
            // decided at the end of bindData from isVisible.
            binding.gridItemMask.setBackgroundResource(R.drawable.shape_grey_4r)
        }

        // Icons init
        val iconsList = listOf(
            binding.gridItemIcons1,
            binding.gridItemIcons2,
            binding.gridItemIcons3
        )
        // All four icon slots start hidden; the list holds only the first three because the fourth
        // view is never given an image from the icons list.
        binding.gridItemIcons1.gone()
        binding.gridItemIcons2.gone()
        binding.gridItemIcons3.gone()
        binding.gridItemIcons4.gone()

        // Icons within the grid
        item.icons?.let { icons ->
            binding.gridItemIconsLayout.show()
            // The labelled run lets return@breaking leave forEachIndexed at index 3, so only icons
            // 0 to 2 are placed; with five icons, slots 1 to 3 get icons 0 to 2 and iteration
            // stops.
            run breaking@{
                icons.forEachIndexed { index, drawableId ->
                    if (index <= 2) {
                        iconsList[index].setImageResource(drawableId)
                        iconsList[index].show()
                    } else {
                        return@breaking
                    }
                }
            }
            // With four icons, slots 1 to 3 are filled, then slot 3 is hidden and the fourth view
            // shown, so the cell shows two icons plus the fourth view with the image it already
            // has.
            if (icons.size > 3) {
                binding.gridItemIcons4.show()
                binding.gridItemIcons3.gone()
            }
        }

        // A status whose counter is 0 or less leaves its slot hidden, because only positive
        // counters call show().
        binding.gridItemCounter1.gone()
        binding.gridItemCounter2.gone()
        binding.gridItemCounter3.gone()

        // Status counters
        item.statusCounter?.let { statusCounters ->
            binding.gridItemCounterLayout.show()
            // Each status maps to one of three slots: open, started, not-started and
            // inspection-pending to slot 1, other pending, inquiry and in-progress to slot 2,
            // fixed, completed and closed to slot 3. When two entries map to one slot, the later
            // one wins. Statuses not listed are ignored.
            statusCounters.forEach { (status, counter) ->
                val label = "$counter${item.counterSymbol ?: ""}"
                when (status) {
                    DefectStatus.OPEN -> {
                        if (counter > 0) {
                            binding.gridItemCounter1.text = label
                            binding.gridItemCounter1.show()
                        }
                    }

                    InspectionStatus.PENDING -> {
                        if (counter > 0) {
                            binding.gridItemCounter1.text = label
                            binding.gridItemCounter1.show()
                            // Only some branches set a background; the others keep whatever
                            // background the counter view already has.
                            binding.gridItemCounter1.setBackgroundResource(R.drawable.shape_grey_17r)
                        }
                    }

                    DefectStatus.PENDING_APPROVAL, DefectStatus.INQUIRY, ActivityItemSpaceProgressStatus.PENDING -> {
                        if (counter > 0) {
                            binding.gridItemCounter2.text = label
                            binding.gridItemCounter2.show()
                        }
                    }

                    DefectStatus.FIXED, InspectionStatus.COMPLETED, ActivityItemSpaceProgressStatus.COMPLETED -> {
                        if (counter > 0) {
                            binding.gridItemCounter3.text = label
                            binding.gridItemCounter3.show()
                        }
                    }

                    ActivityItemSpaceProgressStatus.STARTED -> {
                        if (counter > 0) {
                            binding.gridItemCounter1.text = label
                            binding.gridItemCounter1.show()
                            binding.gridItemCounter1.setBackgroundResource(R.drawable.shape_turquoise_17r)
                        }
                    }

                    InspectionStatus.IN_PROGRESS -> {
                        if (counter > 0) {
                            binding.gridItemCounter2.text = label
                            binding.gridItemCounter2.show()
                            binding.gridItemCounter2.setBackgroundResource(R.drawable.shape_turquoise_17r)
                        }
                    }

                    ActivityItemSpaceProgressStatus.NOT_STARTED -> {
                        if (counter > 0) {
                            binding.gridItemCounter1.text = label
                            binding.gridItemCounter1.show()
                            binding.gridItemCounter1.setBackgroundResource(R.drawable.shape_grey_17r)
                        }
                    }

                    RFIStatus.OPEN -> {
                        if (counter > 0) {
                            binding.gridItemCounter1.text = label
                            binding.gridItemCounter1.show()
                        }
                    }

                    RFIStatus.CLOSED -> {
                        if (counter > 0) {
                            binding.gridItemCounter3.text = label
                            binding.gridItemCounter3.show()
                        }
                    }
                }
            }
        }

        // Plans
        item.plansCounter?.let { plansCounter ->
            binding.gridItemCounter1.show()
            // A non-null plansCounter is applied after the status counters, so it replaces the
            // text and background of slot 1 even if a status filled it, and it is shown even when
            // it is 0.
            binding.gridItemCounter1.setBackgroundResource(R.drawable.shape_grey4_17r)
            binding.gridItemCounter1.text = plansCounter.toString()
        }

        // Group icon
        binding.gridItemGroupIcon.gone()
        item.groupIcon?.let {
            // The group icon is hidden above on every bind, so a recycled view does not keep it
            // visible for items without one.
            binding.gridItemGroupIcon.show()
            Utils.loadImage(context, it, binding.gridItemGroupIcon)
        }

        binding.searchCustomGridItemTitle.text = item.name
        // Logs the negated visibility flag, the same value that picks the mask visibility below.
        MTLogger.s("!item.isVisible: ${!item.isVisible}")

        // The mask covers the cell only when the item is not visible: isVisible false gives
        // VISIBLE, true gives GONE.
        binding.gridItemMask.visibility = if (!item.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Title and layout carry the same selected state, so the selector background and the title
     * switch together.
     */
    private fun setUiSelected(isSelected: Boolean) {
        binding.searchCustomGridItemTitle.isSelected = isSelected
        binding.searchCustomGridItemLayout.isSelected = isSelected
    }

}
