package com.quabevel.monkeytechcore.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 显示从上往下展开动画
 */
class GridRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    /**
     * Assigns grid row and column from the item index so the grid layout animation runs row by
     * row.
     */
    override fun attachLayoutAnimationParameters(
        child: View, params: ViewGroup.LayoutParams,
        index: Int, count: Int
    ) {
        val adapter = adapter
        val layoutManager = layoutManager
        if (adapter != null && layoutManager is GridLayoutManager) {
            var animationParams =
                params.layoutAnimationParameters as? GridLayoutAnimationController.AnimationParameters
            // If there are no animation parameters, create new once and attach them to
            // the LayoutParams.
            if (animationParams == null) {
                animationParams =
                    GridLayoutAnimationController.AnimationParameters()
                params.layoutAnimationParameters = animationParams
            }
            // Next we store the given index and count and determine the columnsCount. If
            // we were already run, the animation parameters have been reused. We will
            // override old data.
            val columns = layoutManager.spanCount
            // The parameters may be reused from a previous pass, so every field is overwritten.
            animationParams.count = count
            animationParams.index = index
            animationParams.columnsCount = columns
            // Integer division; a partially filled last row is not counted.
            animationParams.rowsCount = count / columns

            // Next we calculate the column and row for the view.
            val invertedIndex = count - 1 - index
            // Precalculate the current column and row of the view.
            animationParams.column = columns - 1 - invertedIndex % columns
            // Rows can go negative for the first items when the last row is partial, e.g. item 0
            // of 10 with 3 columns lands in row -1.
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns
        } else {
            // If we could not cast the layout manager, bail out.
            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }
}
