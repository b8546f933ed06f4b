/*
 * An ImageView that scales itself with pinch gestures and reports upward flings through onSwipeUp.
 * Every touch event goes to both the scale detector and the fling detector.
 */
package com.privaria.control.utils

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.appcompat.widget.AppCompatImageView

class PinchZoomImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val scaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
    private val gestureDetector = GestureDetector(context, GestureListener())
    /**
     * The cumulative scale across pinches, kept between 0.1 and 10.
     */
    private var scaleFactor = 1.0f
    var onSwipeUp: (() -> Unit)? = null
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleGestureDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Returning true consumes every event, so both detectors receive the moves and ups that
        // follow each down.
        return true
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        private val SWIPE_THRESHOLD = 100
        private val SWIPE_VELOCITY_THRESHOLD = 100

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // When e1 is null the fling cannot be measured, so it is not handled.
            e1 ?: return false
            val diffY = e2.y - e1.y
            MTLogger.s("onFling: ${diffY}")
            // The fling needs both more than 100 px of vertical travel and more than 100 px/s of
            // vertical velocity. Downward flings are still consumed but trigger nothing.
            if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffY < 0) {
                    // Swipe Up
                    onSwipeUp?.invoke()
                }
                return true
            }
            return false
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            scaleFactor *= scaleGestureDetector.scaleFactor
            MTLogger.s("onScale: ${scaleFactor}")
            // For example, a scale of 8 multiplied by a detector factor of 1.5 gives 12, which is
            // clamped to 10. The scale is applied to the view's scaleX and scaleY, so the whole
            // view grows, not just the image inside it.
            scaleFactor = 0.1f.coerceAtLeast(scaleFactor.coerceAtMost(10.0f))
            scaleX = scaleFactor
            scaleY = scaleFactor
            return true
        }
    }
}
