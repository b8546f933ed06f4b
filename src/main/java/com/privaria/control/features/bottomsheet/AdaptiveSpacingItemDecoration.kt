package com.privaria.control.features.bottomsheet

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacing pixels between neighbouring items, after each item but the last: below it in a
 * vertical list and at its end side in a horizontal one.
 */
class AdaptiveSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A removed view has no position, and the last item needs no gap after it.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return

        // GridLayoutManager is also a LinearLayoutManager. Any other layout manager is treated as
        // vertical.
        val orientation = (parent.layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = spacing
        } else if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // In a right-to-left layout the end side is the left.
            outRect.left = spacing
        } else {
            outRect.right = spacing
        }
    }
}
