/*
 * Sets a blurred snapshot of one view as another view's background; when the source has no width
 * yet, the capture waits for a global layout pass.
 */
@file:JvmName("BlurBuilderKt")

package com.quabevel.monkeytechcore.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View

/**
 * 进行模糊处理
 */
fun View.makeViewBlur(makeBitmapView: View?, targetView: View) {
    makeBitmapView?.let {
        if (it.width > 0) {
            val blur = BlurBuilder.blur(it)
            targetView.background = BitmapDrawable(resources, blur)
        } else {
            it.viewTreeObserver.addOnGlobalLayoutListener {
                val blur =
                    BlurBuilder.blur(it)
                targetView.background = BitmapDrawable(resources, blur)
            }
        }
    }
}
