/*
 * Draws a horizontal rounded bar split into colored segments whose widths are proportional to
 * per-status counts. setSegmentCounts turns a status-to-count map into the segments list and
 * invalidates the view. onDraw then paints a gray rounded background and, when segments exist,
 * drawSegments lays them out left to right, picks a color per status and prints each count in
 * white. Segments follow the map's iteration order, and only the outermost ones get rounded outer
 * corners so the bar reads as one pill shape.
 */
package com.privaria.control.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.privaria.control.R
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils

class CustomSegmentedProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Replaced wholesale by setSegmentCounts and empty until then, in which case only the
     * background is drawn.
     */
    private var segments: List<Segment> = listOf()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.FILL
    }
    /**
     * Shared by the background and by the outer corners of the end segments, so the colored fill
     * matches the background's rounding.
     */
    private val cornerRadius: Float =
        Utils.toPx(17).toFloat()

    data class Segment(val status: ActivityItemSpaceProgressStatus, val value: Int)

    fun setSegmentCounts(statusCountMap: Map<ActivityItemSpaceProgressStatus, Int>) {
        MTLogger.s("statusCountMap: $statusCountMap")
        // Zero counts are kept as zero-width segments, but they still take the first or last slot
        // and still get a label.
        segments = statusCountMap.map { (status, count) -> Segment(status, count) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        MTLogger.s("onDraw start: $segments")
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)

        // Draw segments
        if (segments.isNotEmpty()) {
            drawSegments(canvas)
        }
    }

    private fun drawSegments(canvas: Canvas) {
        MTLogger.s("drawSegments start")
        val totalValue = segments.sumOf { it.value }
        // Pixels per unit of count: for counts 2 and 3 on a 500 px view, totalValue is 5 and each
        // unit is 100 px. If the total is 0 the width is 0, and every segment collapses to x = 0.
        val segmentWidth = if (totalValue > 0) width / totalValue.toFloat() else 0f

        var start = 0f
        segments.forEachIndexed { i, segment ->
            val segColor = ContextCompat.getColor(context, getColorByStatus(segment.status))
            val paint = Paint().apply {
                color = segColor
                style = Paint.Style.FILL
            }
            // Continuing the example, the first segment spans 0 to 200 and the second spans 200 to
            // 500, so the last end lands on the view's right edge.
            val end = start + segment.value * segmentWidth

            val path = Path()

            // Edge cases handle
            when {
                // A lone segment rounds all four corners, like the background.
                segments.size == 1 -> {
                    path.addRoundRect(
                        RectF(start, 0f, end, height.toFloat()),
                        cornerRadius,
                        cornerRadius,
                        Path.Direction.CW
                    )
                }

                i == 0 -> {
                    // Radii come in x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the left corners of the first segment are rounded.
                    path.addRoundRect(
                        RectF(start, 0f, end, height.toFloat()),
                        floatArrayOf(
                            cornerRadius,
                            cornerRadius,
                            0f,
                            0f,
                            0f,
                            0f,
                            cornerRadius,
                            cornerRadius
                        ),
                        Path.Direction.CW
                    )
                }

                i == segments.size - 1 -> {
                    // Rounds only the top-right and bottom-right corners, closing the bar on the
                    // right.
                    path.addRoundRect(
                        RectF(start, 0f, end, height.toFloat()),
                        floatArrayOf(
                            0f,
                            0f,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            0f,
                            0f
                        ),
                        Path.Direction.CW
                    )
                }

                else -> {
                    path.addRect(RectF(start, 0f, end, height.toFloat()), Path.Direction.CW)
                }
            }

            canvas.drawPath(path, paint)
            val typeFace = ResourcesCompat.getFont(context, R.font.roboto_medium)

            val textPaint = Paint().apply {
                color = Color.WHITE
                textSize = Utils.toPx(12).toFloat()
                textAlign = Paint.Align.RIGHT
                typeface = typeFace
            }
            // ascent is negative and descent is positive, so subtracting their average from the
            // midline centers the glyphs vertically.
            val textY = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2
            // With right alignment the given x is where the text ends, here the segment's
            // horizontal midpoint, which is 100 for the first segment in the example above.
            canvas.drawText(
                segment.value.toString(),
                start + segmentWidth * segment.value / 2,
                textY,
                textPaint
            )
            MTLogger.s("start: $end, segmentWidth: ${segment.value * segmentWidth}, segColor: $segColor")
            start = end
        }
    }

    /**
     * Maps each status to a color resource id for ContextCompat.getColor; null yields 0.
     */
    private fun getColorByStatus(status: ActivityItemSpaceProgressStatus?) = when (status) {
        ActivityItemSpaceProgressStatus.NOT_STARTED -> R.color.grey2
        ActivityItemSpaceProgressStatus.STARTED -> R.color.turquoise1
        ActivityItemSpaceProgressStatus.PENDING -> R.color.ocher1
        ActivityItemSpaceProgressStatus.COMPLETED -> R.color.green1
        null -> 0
    }
}
