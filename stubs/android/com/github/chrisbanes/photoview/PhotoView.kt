// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served here): an image view that zooms with two fingers and pans when zoomed.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * The zoom is drawn over the view's own scale type, between 1x and [MAX_SCALE], and never shows
 * anything outside the view's bounds.
 */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    /** Off: touches pass on as for a plain ImageView and the zoom goes back to 1x. */
    var isZoomable = true
        set(value) {
            field = value
            if (!value) {
                zoom.reset()
                invalidate()
            }
        }

    private val zoom = Matrix()
    private val bounds = RectF()
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val current = currentScale()
            val factor = (current * detector.scaleFactor).coerceIn(1f, MAX_SCALE) / current
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            keepInside()
            return true
        }
    })

    /**
     * No double-tap zoom or fling here, unlike PhotoView, where a double tap steps the zoom up.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isZoomable) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (!scaleDetector.isInProgress && event.pointerCount == 1 && currentScale() > 1f) {
                    zoom.postTranslate(event.x - lastX, event.y - lastY)
                    keepInside()
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_UP -> if (currentScale() == 1f) performClick()
        }
        // While zoomed or pinching, a pager or scroll parent must not take the gesture.
        parent?.requestDisallowInterceptTouchEvent(currentScale() > 1f || event.pointerCount > 1)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.concat(zoom)
        super.onDraw(canvas)
        canvas.restore()
    }

    private fun currentScale(): Float {
        bounds.set(0f, 0f, 1f, 1f)
        zoom.mapRect(bounds)
        return bounds.width()
    }

    /** Moves the zoomed view back so it still covers its bounds. */
    private fun keepInside() {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        zoom.mapRect(bounds)
        val dx = if (bounds.left > 0) -bounds.left else if (bounds.right < width) width - bounds.right else 0f
        val dy = if (bounds.top > 0) -bounds.top else if (bounds.bottom < height) height - bounds.bottom else 0f
        zoom.postTranslate(dx, dy)
        invalidate()
    }

    private companion object {
        const val MAX_SCALE = 3f
    }
}
