// Stand-in for the dots indicator library (com.tbuonomo.viewpagerdotsindicator, not served here): a row of dots, one per page, the current page's filled.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class SpringDotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val dotSize = 8 * density
    private val dotSpacing = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        strokeWidth = density
    }
    private var viewPager: ViewPager2? = null
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            invalidate()
        }
    }

    private val dotCount get() = viewPager?.adapter?.itemCount ?: 0

    /**
     * Shows the pages of [viewPager2]'s current adapter. Attaching again (a recycled holder) moves
     * the indicator to the new pager.
     */
    fun attachTo(viewPager2: ViewPager2) {
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager = viewPager2
        viewPager2.registerOnPageChangeCallback(pageCallback)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = dotCount
        val width = paddingLeft + paddingRight + (count * dotSize + (count - 1).coerceAtLeast(0) * dotSpacing).toInt()
        val height = paddingTop + paddingBottom + dotSize.toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    /**
     * Here the dots are plain dark-grey circles with no spring animation between pages, and no XML
     * attribute is read; the library animates a sliding spring dot and takes its colours and sizes
     * from attributes.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val current = viewPager?.currentItem ?: 0
        val radius = (dotSize - paint.strokeWidth) / 2
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until dotCount) {
            paint.style = if (i == current) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(paddingLeft + dotSize / 2 + i * (dotSize + dotSpacing), cy, radius, paint)
        }
    }
}
