/*
 * Bitmap helpers that allocate a bitmap with a retry on OutOfMemoryError, render a View into a
 * bitmap at a given scale, and convert an Icon into a bitmap. viewToBitmap allocates through
 * createBitmapSafely, so an allocation that still fails after the retry comes back as null rather
 * than as an error.
 */
@file:JvmName("MTBitmapUtilsKt")

package com.quabevel.monkeytechcore.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.view.View
import android.widget.ImageView
import androidx.annotation.IntRange

@SuppressLint("WrongThread")
fun createBitmapSafely(@IntRange(from = 1) width: Int, @IntRange(from = 1) height: Int, @IntRange(from = 0) retryCount: Int = 1, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
    try {
        return Bitmap.createBitmap(width, height, config)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        // With the default retryCount of 1 there are at most two attempts: a first failure runs a
        // GC hint and recurses with 0, and a second failure returns null.
        if (retryCount > 0) {
            System.gc()
            return createBitmapSafely(width, height, retryCount - 1, config)
        }
        return null
    }
}

fun viewToBitmap(view: View, scale: Float = 1.0f): Bitmap? {
    if (view is ImageView) {
        // An ImageView returns its drawable's existing bitmap directly, so scale is not applied.
        return (view.drawable as BitmapDrawable).bitmap
    }
    view.clearFocus()
    // The target size is the view size times scale, so a 200x100 view at 0.5 gives 100x50.
    val bitmap = createBitmapSafely((view.width * scale).toInt(), (view.height * scale).toInt()) ?: return null
    val canvas = Canvas()
    synchronized(canvas) {
        canvas.setBitmap(bitmap)
        canvas.save()
        canvas.scale(scale, scale)
        // The white fill goes down before the view draws, so transparent areas come out white.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        canvas.restore()
        canvas.setBitmap(null)
    }
    return bitmap
}

fun Icon.toBitmap(context: Context): Bitmap {
    val drawable = loadDrawable(context)
    if (drawable is BitmapDrawable) return drawable.bitmap
    val nonNullDrawable = drawable!!
    // A drawable with no intrinsic size reports -1, and this clamp turns that into a 1x1 bitmap.
    val width = nonNullDrawable.intrinsicWidth.coerceAtLeast(1)
    val height = nonNullDrawable.intrinsicHeight.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    nonNullDrawable.setBounds(0, 0, width, height)
    nonNullDrawable.draw(canvas)
    return bitmap
}
