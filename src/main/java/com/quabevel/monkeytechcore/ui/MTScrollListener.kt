/*
 * Reports two things to a subclass on each scroll of a RecyclerView with a linear layout: a
 * fraction of how far the first item has scrolled out of view, and whether the list has reached a
 * chosen item. The fraction is the vertical scroll offset divided by the first child's height
 * while item 0 is showing, and 1 once it has gone. Focus reporting runs only when
 * focusScrollItemPosition is non-null.
 */
package com.quabevel.monkeytechcore.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Alternate Scroll Listener with conditional support of scroll top
 *
 * and scroll to some position (manage FAB)
 *
 * @property mLayoutManager Layout manager
 */
abstract class MTScrollListener(private val mLayoutManager: LinearLayoutManager, private val focusScrollItemPosition: Int?) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()

        val firstVisiblePosition = recyclerView.computeVerticalScrollOffset()
        // If no child exists at this index, height is null and no alpha is reported for this
        // scroll.
        val firstChild: View? = mLayoutManager.getChildAt(firstVisibleItemPosition)
        val height: Int? = firstChild?.height

        height?.let {
            // For example, an offset of 30 with a first item 120 px tall gives 30 / 120 = 0.25.
            // Past that item, the call (1, 1) gives 1.
            if (firstVisiblePosition < it && firstVisibleItemPosition == 0) {
                calculateFromTopScrollAlpha(it, firstVisiblePosition)
            } else {
                calculateFromTopScrollAlpha(1, 1)
            }
        }

        focusScrollItemPosition?.let {
            // This is true once the last visible position is at or past the target. For example,
            // with a target of 10 and a last visible position of 12, it is true.
            focusedItemReached(lastVisibleItemPosition >= it)
        }

    }

    private fun calculateFromTopScrollAlpha(mMaxScrollSize: Int, mScrollPosition: Int) {
        val percentage = abs(mScrollPosition).toDouble() * 1.0 / mMaxScrollSize
        scrollFromTopAlpha(percentage.toFloat())
    }

    abstract fun scrollFromTopAlpha(scrollTopAlpha: Float)
    abstract fun focusedItemReached(isFocusedItemVisible: Boolean)


}
