/*
 * Provides View extensions that turn dp into whole pixels and resolve color resources, plus checks
 * of the device API level.
 */
package com.brivaza.android.fabmenu

import android.annotation.SuppressLint
import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat

import kotlin.math.round

@SuppressLint("ObsoleteSdkInt")
object Util {
    fun View.dpToPx(dp: Float): Float {
        // Rounds to a whole pixel; for example, 10 dp at density 1.5 gives 15.
        return round(dp * context.resources.displayMetrics.density)
    }

    fun View.getColor(color: Int) = ContextCompat.getColor(context, color)

    fun isJellyBean() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN

    fun isLollipop() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
