/*
 * Converts between px, dp and sp using the system display metrics, so results follow the device
 * density and, for sp, the user font scale. The toDp/toPx/toSp helpers simply truncate. The paired
 * helpers add 0.5 so that the Int overloads round to the nearest value when they truncate.
 */
package com.quabevel.monkeytechcore.utils

import android.content.res.Resources

object MTDensityUtil {

    fun toDp(pxValue: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // This truncates toward zero, so 10 px at density 3.0 gives 3 dp.
        return (pxValue / scale).toInt()
    }

    fun toPx(dpValue: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale).toInt()
    }

    fun toSp(pxValue: Int): Int {
        val scale = Resources.getSystem().displayMetrics.scaledDensity
        return (pxValue / scale).toInt()
    }


    fun dp2px(dpValue: Float): Float {
        val scale = Resources.getSystem().displayMetrics.density
        // At density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which the Int overload turns into 28.
        return (dpValue * scale + 0.5f)
    }

    fun dp2px(dpValue: Int): Int {
        return dp2px(dpValue.toFloat()).toInt()
    }


    fun px2dp(pxValue: Float): Float {
        val scale = Resources.getSystem().displayMetrics.density
        return (pxValue / scale + 0.5f)
    }

    fun px2dp(pxValue: Int): Int {
        return px2dp(pxValue.toFloat()).toInt()
    }

    fun sp2px(spValue: Float): Float {
        // This uses scaledDensity, so the user font scale is applied.
        val fontScale = Resources.getSystem().displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f)
    }

    fun sp2px(spValue: Int): Int {
        return sp2px(spValue.toFloat()).toInt()
    }

    fun px2sp(pxValue: Float): Float {
        val fontScale = Resources.getSystem().displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f)
    }

    fun px2sp(pxValue: Int): Int {
        return px2sp(pxValue.toFloat()).toInt()
    }

}
