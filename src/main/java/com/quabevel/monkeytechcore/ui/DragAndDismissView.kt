/*
 * Lets a view group be dragged vertically and dismissed. The touch listener installed at
 * construction follows the finger with zero-duration translation animations. Releasing below the
 * vertical middle of the screen calls the listener's onFingerRelease; otherwise the view jumps
 * back to its starting translation.
 */
package com.quabevel.monkeytechcore.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import timber.log.Timber

class DragAndDismissView(
    private val view: ViewGroup,
    private val listener: DragAndDismissViewListener
) {

    interface DragAndDismissViewListener {
        fun onFingerRelease()
    }

    /**
     * Raw screen Y of the current gesture's ACTION_DOWN; moves need it set first, and it is reset
     * to 0 after each release.
     */
    private var originalRawY: Float? = 0f

    init {
        setTouchEvent()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchEvent() {
        // Captured when the listener is set, so later translation changes are not reflected.
        val originalY = view.translationY
        // Full screen height in pixels; the release test compares against half of it.
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels
        view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action?.and(MotionEvent.ACTION_MASK)) {
                    MotionEvent.ACTION_DOWN -> {
                        Timber.tag("DragAndDismissView").d("ACTION_DOWN " + event.rawY)
                        originalRawY = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        Timber.tag("DragAndDismissView").d("ACTION_MOVE")
                        v?.animate()
                            ?.let { it.translationY(originalY + (event.rawY - originalRawY!!)) }
                            ?.duration = 0
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        Timber.tag("DragAndDismissView").d("ACTION_CANCEL")
                    }
                    MotionEvent.ACTION_UP -> {
                        Timber.tag("DragAndDismissView")
                            .d("ACTION_UP " + event.rawY + "  " + heightPixels)
                        // rawY is the finger's screen position, so on a 2000px-high screen a
                        // release at 1200 dismisses and one at 800 snaps back.
                        if (event.rawY > heightPixels / 2) {
                            listener.onFingerRelease()
                        } else {
                            v?.animate()?.translationY(originalY)?.duration = 0
                        }
                        originalRawY = 0f
                    }
                }
                view.invalidate()
                return true
            }

        })
    }
}
