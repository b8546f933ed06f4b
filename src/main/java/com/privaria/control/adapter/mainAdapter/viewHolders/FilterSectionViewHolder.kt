/*
 * Shows a titled filter group whose options sit in a nested RecyclerView, collapsed to about three
 * visual rows with a toggle to show all of them. bindItem builds a new UiMainAdapter for the
 * nested list, passes option selections to the outer listener, then sizes the list. The toggle
 * flips isExpanded and sizes the list again. When collapsed, the height is first set to
 * WRAP_CONTENT so the children lay out; a one-time global layout listener then measures rows from
 * child positions and fixes the height.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterFilterSection
import com.privaria.control.adapter.mainAdapter.MainAdapterFilterSectionItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterFilterSectionBinding
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

import kotlin.math.max

class FilterSectionViewHolder(val binding: MainAdapterFilterSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val title = binding.filterSectionTitle
    private val items = binding.filterSectionItems
    val showMore = binding.filterSectionShowMore
    /**
     * This is kept on the holder, not on the bound item, so a recycled holder keeps the expanded
     * state of the section it showed before.
     */
    private var isExpanded = false

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterFilterSection) {
        title.text = item.title
        val adapter = UiMainAdapter()
        items.adapter = adapter.initMainAdapter(itemView.context, items, object : UiMainAdapter.MainAdapterListener {

            override fun onFilterItemSelected(item: MainAdapterFilterSectionItem) {
                listener.onFilterItemSelected(item)
            }
        })
        adapter.initItems(item.filters)
        adjustRecyclerViewHeightDynamically(items, isExpanded)
        showMore.setOnClickListener {
            isExpanded = !isExpanded
            adjustRecyclerViewHeightDynamically(items, isExpanded)
        }
    }

    private fun adjustRecyclerViewHeightDynamically(recyclerView: RecyclerView, expand: Boolean) {
        showMore.text =
            if (isExpanded) itemView.context.getString(R.string.show_less)
            else itemView.context.getString(R.string.show_more)
        if (expand) {
            // Set to WRAP_CONTENT to expand to the height of all items
            recyclerView.layoutParams = recyclerView.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            // Calculate approximate height for 3 rows with child views of unknown height
            recyclerView.layoutParams = recyclerView.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            calculateAndSetFixedHeight(recyclerView)
        }
    }

    private fun calculateAndSetFixedHeight(recyclerView: RecyclerView) {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed at once because the height change below causes another
                // layout pass, which would otherwise run this calculation again.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The toggle starts hidden and is shown only when a fourth row is found, so a
                // group of three rows or fewer shows no toggle.
                showMore.gone()
                val childCount = recyclerView.childCount
                var totalHeight = 0
                var currentRowHeight = 0
                var rowCount = 1
                var previousRight = 0

                // Rows are inferred from child order. Example: right edges 100, 200, 90, 180, 70,
                // 60 start new rows at the third, fifth and sixth child; at the sixth child
                // rowCount becomes 4, so only the first three row heights are summed.
                for (i in 0 until childCount) {
                    val child = recyclerView.getChildAt(i)

                    // Check if the current child is in the same row as the previous child
                    if (child.right > previousRight) {
                        currentRowHeight = max(currentRowHeight, child.height)
                    } else {
                        totalHeight += currentRowHeight
                        currentRowHeight = child.height
                        rowCount++

                        // Stop processing after 3 rows
                        if (rowCount > 3) {
                            showMore.show()
                            // This is zeroed because the fourth row's first child was already read
                            // into currentRowHeight and must not be added after the loop.
                            currentRowHeight = 0
                            break
                        }
                    }
                    previousRight = child.right
                }

                // Add the height of the last row
                totalHeight += currentRowHeight

                // Set the calculated height to approximately 3 rows
                val lp = recyclerView.layoutParams
                lp.height = totalHeight
                recyclerView.layoutParams = lp
            }
        })
    }
}
