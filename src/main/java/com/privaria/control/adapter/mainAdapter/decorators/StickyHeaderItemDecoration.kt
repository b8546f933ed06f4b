/*
 * Reserves space above the adapter item at position 1 and paints a search bar layout over the top
 * of the list. The bar is inflated, measured and laid out only once, the first time offsets are
 * requested for that item, and the view is kept in a field. It is never attached to the view
 * hierarchy. onDrawOver then draws that cached view at the canvas origin on every frame, so it
 * stays at the top while items scroll beneath it. Nothing is drawn until position 1 has been laid
 * out at least once.
 */
package com.privaria.control.adapter.mainAdapter.decorators

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.R

/**
 * The cached header is shared by offset calculation and drawing, so its measured height and its
 * drawn size always match.
 */
class StickyHeaderItemDecoration : RecyclerView.ItemDecoration() {
    private var stickyHeaderView: View? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Only the item at adapter position 1 gets the gap; every other item keeps the offsets
        // from super.
        if (parent.getChildAdapterPosition(view) == 1) {
            if (stickyHeaderView == null) {
                val layoutInflater = LayoutInflater.from(parent.context)
                stickyHeaderView =
                    layoutInflater.inflate(R.layout.main_adapter_search_bar, parent, false)

                // The parent's width is imposed exactly. Its height is unspecified, so the bar can
                // take its natural height.
                val widthMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
                val heightMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

                // This subtracts horizontal padding: a 1080 px parent with 16 px padding on each
                // side gives a MATCH_PARENT bar an exact width of 1048 px.
                val childWidthSpec = ViewGroup.getChildMeasureSpec(
                    widthMeasureSpec,
                    parent.paddingLeft + parent.paddingRight,
                    stickyHeaderView!!.layoutParams.width
                )
                val childHeightSpec = ViewGroup.getChildMeasureSpec(
                    heightMeasureSpec,
                    parent.paddingTop + parent.paddingBottom,
                    stickyHeaderView!!.layoutParams.height
                )

                stickyHeaderView!!.measure(childWidthSpec, childHeightSpec)
                // A layout pass is needed because draw() renders at the laid-out bounds, and a
                // view that is never attached gets none otherwise.
                stickyHeaderView!!.layout(
                    0,
                    0,
                    stickyHeaderView!!.measuredWidth,
                    stickyHeaderView!!.measuredHeight
                )
            }

            // Pushing item 1 down by the bar's height leaves a gap where the bar is painted, so
            // the two do not overlap.
            outRect.top = stickyHeaderView!!.measuredHeight
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        stickyHeaderView?.run {
            c.save()
            c.translate(0f, 0f)
            draw(c)
            c.restore()
        }
    }
}
