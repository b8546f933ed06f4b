/*
 * A horizontal LinearLayoutManager that rescales its children after each layout pass and each
 * horizontal scroll, so items near the middle look larger. The scale runs from 1 at the centre
 * down to 1 - mShrinkAmount at mShrinkDistance half-widths away, and stays there beyond.
 */
package com.quabevel.monkeytechcore.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class ScaleInLayoutManager(
    context: Context,
    private val mShrinkDistance: Float = 3F,
    private val mShrinkAmount: Float = 0.5F) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Scrolling and rescaling happen only in horizontal orientation; otherwise 0 px are
        // reported as consumed.
        return if (orientation == RecyclerView.HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildren()
            scrolled
        } else 0
    }

    // Shrinks each child linearly with its distance from the horizontal center
    private fun scaleChildren() {
        val midpoint = width / 2f
        val d0 = 0f
        // For example, with a width of 1000 the midpoint is 500, and the default distance 3 gives
        // d1 = 1500.
        val d1 = mShrinkDistance * midpoint
        val s0 = 1f
        val s1 = 1f - mShrinkAmount
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
            val d = min(d1, abs(midpoint - childMidpoint))
            // With the defaults and that width, a child centred at 100 is 400 away, so its scale
            // is 1 + (0.5 - 1) * 400 / 1500 ≈ 0.867.
            val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)
            child.scaleX = scale
            child.scaleY = scale
        }
    }

}
