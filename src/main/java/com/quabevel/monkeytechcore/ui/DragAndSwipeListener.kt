/*
 * Touch listener that drags a view vertically, keeping the gap between its top and the finger that
 * was recorded at touch down.
 */
package com.quabevel.monkeytechcore.ui

import android.view.MotionEvent
import android.view.View

open class DragAndSwipeListener : View.OnTouchListener {
    var dx = 0f
    var dy = 0f

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                dy = v?.y!! - event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                v?.animate()?.y(event.rawY + dy)?.setDuration(0)?.start()
            }
        }
        return true
    }
}
