package com.privaria.control.features.createFeatureItem.takePicture

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.View

// Defines a custom drag shadow that displays a grey rectangle
private class MyDragShadowBuilder(view: View) : View.DragShadowBuilder(view) {
    private val shadow: ColorDrawable = ColorDrawable(Color.LTGRAY)

    // Defines a callback that sends the drag shadow dimensions and touch point back to the
    // system.
    override fun onProvideShadowMetrics(size: Point, touch: Point) {
        // The shadow is half the view in each dimension; a 200x100 view gives a 100x50 shadow.
        val width: Int = view.width / 2
        val height: Int = view.height / 2
        shadow.setBounds(0, 0, width, height)
        size.set(width, height)
        // The touch point is the shadow's centre, so for a 100x50 shadow the finger sits at (50,
        // 25).
        touch.set(width / 2, height / 2)
    }

    /**
     * Draws within the bounds set in onProvideShadowMetrics, which the system calls first.
     */
    override fun onDrawShadow(canvas: Canvas) {
        shadow.draw(canvas)
    }
}
