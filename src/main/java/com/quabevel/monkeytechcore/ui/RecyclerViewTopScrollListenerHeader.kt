package com.quabevel.monkeytechcore.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewTopScrollListenerHeader(private val mLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val firstCompletelyVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition()
        val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
        val firstVisiblePosition = recyclerView.computeVerticalScrollOffset()
        // The header view at adapter position 0 is looked up. If it is not laid out, no view is
        // found, and the fallback height is 100.
        val firstChild: View? = mLayoutManager.findViewByPosition(0)
        val height: Int = firstChild?.height ?: 100
        if (firstVisiblePosition < height && firstVisibleItemPosition == 0) {
            changeScrolledFromTopState(height, firstVisiblePosition)
        } else {
            // Once past the header, this reports a full scroll of 1 of 1.
            changeScrolledFromTopState(1, 1)
        }
    }

    abstract fun changeScrolledFromTopState(totalScrollRange: Int, verticalOffset: Int)
}
