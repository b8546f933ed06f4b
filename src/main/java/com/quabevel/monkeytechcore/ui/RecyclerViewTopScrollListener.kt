/*
 * Watches a RecyclerView with a linear layout near its top and tells a subclass whether a toolbar
 * should be active, plus a from-top state pair. The toolbar is active when item 0 leads and the
 * scroll offset is zero. This is judged on each scroll, which also requires an upward drag, and on
 * each scroll-state change, which uses the first completely visible item. The pair is (1, 0) while
 * item 0 is visible and (1, 1) otherwise.
 */
package com.quabevel.monkeytechcore.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewTopScrollListener(private val mLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private var mFirstItemHeight = 0

    fun getFirstItemHeight(): Int {
        return mFirstItemHeight
    }

    fun setFirstItemHeight(firstItemHeight: Int) {
        mFirstItemHeight = firstItemHeight
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
        val firstVisibleView = mLayoutManager.getChildAt(1)
        var firstViewHeight = 0
        firstVisibleView?.let {
            firstViewHeight = it.height
        }
        val firstVisiblePosition = recyclerView.computeVerticalScrollOffset()

        // A negative dy means the content moved toward its start, so settling at offset 0 after a
        // downward drag does not activate the toolbar here.
        changeToolbarState(firstVisibleItemPosition == 0 && firstVisiblePosition == 0 && dy < 0)

        if (firstVisibleItemPosition == 0) {
            changeScrolledFromTopState(1, 0)
            val firstChild: View? = mLayoutManager.getChildAt(0)
            val firstChildView = firstChild
            // The height is 0 when no child is laid out. While item 0 shows, this overwrites any
            // value passed to setFirstItemHeight.
            mFirstItemHeight = firstChildView?.height ?: 0
        } else {
            changeScrolledFromTopState(1, 1)

        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // A partly cut-off item 0 is not completely visible, so a larger position comes back and
        // the toolbar is deactivated.
        val firstVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition()
        val firstVisiblePosition = recyclerView.computeVerticalScrollOffset()
        val toolbarActivated = firstVisibleItemPosition == 0 && firstVisiblePosition == 0
        changeToolbarState(toolbarActivated)
    }

    abstract fun changeScrolledFromTopState(totalScrollRange: Int, verticalOffset: Int)
    abstract fun changeToolbarState(activateToolbar: Boolean)

}
