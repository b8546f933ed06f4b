/*
 * Produces a blurred bitmap of a view. The view is drawn into a full-size ARGB_8888 bitmap and
 * shrunk, then a RenderScript blur intrinsic writes into a copy of the shrunk bitmap. blur(View)
 * is the only public entry, and its private steps run as capture first, then scale and blur.
 */
package com.quabevel.monkeytechcore.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import kotlin.math.roundToInt

open class BlurBuilder {

    companion object {

        private const val BLUR_RADIUS = 7.5f
        /**
         * The returned bitmap keeps this reduced size: a 1000x600 view gives 400x240 pixels.
         */
        private const val BITMAP_SCALE = 0.4f

        fun blur(v: View): Bitmap {
            return blur(v.context, getScreenshot(v))
        }

        private fun blur(c: Context, image: Bitmap): Bitmap {
            val width: Int = (image.width * BITMAP_SCALE).roundToInt()
            val height: Int = (image.height * BITMAP_SCALE).roundToInt()
            val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)
            val outputBitmap = Bitmap.createBitmap(inputBitmap)
            val rs: RenderScript = RenderScript.create(c)
            val theIntrinsic: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
            val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
            theIntrinsic.setRadius(BLUR_RADIUS)
            theIntrinsic.setInput(tmpIn)
            theIntrinsic.forEach(tmpOut)
            tmpOut.copyTo(outputBitmap)
            return outputBitmap
        }

        private fun getScreenshot(v: View): Bitmap {
            // Bitmap.createBitmap rejects a zero width or height, so the view must already be laid
            // out.
            val b: Bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            v.draw(c)
            return b
        }
    }
}
