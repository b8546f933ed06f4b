/*
 * Makes a view a pull-to-refresh handle: the touch listener installed at construction moves the
 * view with the finger and reports a pull progress on every move. At a progress of 0.6
 * onRefreshData is called and the view is disabled; releasing earlier springs it back and calls
 * onFingerRelease. resetView restores the starting translation and re-enables the view after a
 * refresh.
 */
package com.quabevel.monkeytechcore.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import timber.log.Timber

class DragAndDismissPTR(
    private val view: View,
    private val listener: DragAndDismissPTRListener
) {

    interface DragAndDismissPTRListener {
        fun onPullDown(progress: Float)
        fun onFingerRelease()
        fun onRefreshData()
    }

    val originalY = view.y
    /**
     * Starting translation; every drag offset and both return animations are measured from this
     * value.
     */
    private val originalTranslationY = view.translationY
    /**
     * Raw screen Y at ACTION_DOWN; the move handler subtracts it from the current raw Y, and it
     * goes back to 0 after each release.
     */
    private var originalRawY: Float? = 0f

    init {
        setTouchEvent()
    }

    fun resetView() {
        view.animate()?.translationY(originalTranslationY)?.duration = 300
        view.isEnabled = true
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchEvent() {
        // Half the screen height in pixels, read once when the listener is installed.
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels / 2
        view.setOnTouchListener(object : View.OnTouchListener {
            var alpha = 0.0
            var scrollableLength = 0.0f
            var scrollOffset = 0.0f
            var scrolledLength = 0.0
            var scrolledRatio = 0.0
            var scrollOffset65 = 0.0f

            @SuppressLint("Recycle")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action?.and(MotionEvent.ACTION_MASK)) {
                    MotionEvent.ACTION_DOWN -> {
                        originalRawY = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> if (v != null) {
                        v.animate()
                            ?.let {
                                it.translationY(
                                    originalTranslationY + (event.rawY - originalRawY!!)
                                )
                            }
                            ?.setDuration(0)

                        scrollableLength = heightPixels * 1f
                       scrollOffset65 = scrollableLength * 0

                        // only the upper half of the range counts towards the pull progress
                        val finalScrollableLength =
                            scrollableLength - scrollOffset65 - heightPixels * 0.5
                        scrollOffset = v.y - scrollOffset65

                        Timber.tag("DragAndDismissView").d("ScrollOffset $scrollOffset")
                        scrolledLength = finalScrollableLength - scrollOffset

                        Timber.tag("DragAndDismissView").d("ScrolledLength $scrolledLength")
                        // Progress works out to v.y divided by half of heightPixels: on a 2000px
                        // screen heightPixels is 1000 and finalScrollableLength is 500, so v.y at
                        // 300 gives scrolledLength 200, ratio 0.4 and alpha 0.6.
                        scrolledRatio = scrolledLength / finalScrollableLength
                        alpha = 1 - scrolledRatio

                        Timber.tag("DragAndDismissView").d("Alpha $alpha")
                        listener.onPullDown(progress = alpha.toFloat())
                        // Reaching 0.6 requests a refresh mid-drag; disabling the view stops its
                        // touch listener receiving events until resetView enables it again.
                        if (alpha >= 0.6) {
                            listener.onRefreshData()
                            v.isEnabled = false
                            return true
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        Timber.tag("DragAndDismissView").d("ACTION_CANCEL")
                    }
                    MotionEvent.ACTION_UP -> {
                        Timber.tag("DragAndDismissView")
                            .d("ACTION_UP " + event.rawY + "  " + heightPixels)
                        // Below the threshold the view animates back over 300 ms; either way the
                        // progress state is then cleared for the next gesture.
                        if (alpha < 0.6) {
                            v?.animate()?.translationY(originalTranslationY)?.duration = 300
                            listener.onFingerRelease()
                        }
                        scrollableLength = 0f
                        scrollOffset = 0f
                        scrolledLength = 0.0
                        scrolledRatio = 0.0
                        scrollOffset65 = 0f
                        alpha = 0.0
                        originalRawY = 0f
                    }
                }
                view.invalidate()
                return true
            }
        })
    }
}
