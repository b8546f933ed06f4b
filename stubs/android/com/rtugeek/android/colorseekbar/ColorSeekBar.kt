// Stand-in for ColorSeekBar (com.rtugeek.android.colorseekbar, not served here): a horizontal colour bar whose touched point picks the colour.
package com.rtugeek.android.colorseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils

/**
 * The bar runs from black through the hues to white; [progress] (0-100) is the picked point.
 */
class ColorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    fun interface OnColorChangeListener {
        fun onColorChangeListener(progress: Int, color: Int)
    }

    /**
     * Here the colours are fixed and no XML attribute is read, whereas the library takes its
     * colour seeds and bar settings from its styleable attributes.
     */
    private val colors = intArrayOf(
        Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE
    )
    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbRadius = 10 * density
    private val bar = RectF()
    private var listener: OnColorChangeListener? = null

    var progress = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    /** The colour at [progress]. */
    val color: Int
        get() {
            val position = progress / 100f * (colors.size - 1)
            val index = position.toInt().coerceAtMost(colors.size - 2)
            return ColorUtils.blendARGB(colors[index], colors[index + 1], position - index)
        }

    fun setOnColorChangeListener(listener: OnColorChangeListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = paddingTop + paddingBottom + (2 * thumbRadius).toInt() + 2
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val cy = paddingTop + (h - paddingTop - paddingBottom) / 2f
        bar.set(paddingLeft + thumbRadius, cy - thumbRadius / 3, w - paddingRight - thumbRadius, cy + thumbRadius / 3)
        barPaint.shader = LinearGradient(bar.left, 0f, bar.right, 0f, colors, null, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(bar, bar.height() / 2, bar.height() / 2, barPaint)
        val cx = bar.left + bar.width() * progress / 100f
        thumbPaint.style = Paint.Style.FILL
        thumbPaint.color = color
        canvas.drawCircle(cx, bar.centerY(), thumbRadius, thumbPaint)
        thumbPaint.style = Paint.Style.STROKE
        thumbPaint.strokeWidth = density
        thumbPaint.color = Color.GRAY
        canvas.drawCircle(cx, bar.centerY(), thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || bar.width() <= 0f) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                progress = ((event.x - bar.left) / bar.width() * 100).toInt()
                listener?.onColorChangeListener(progress, color)
            }
            else -> return false
        }
        return true
    }
}
