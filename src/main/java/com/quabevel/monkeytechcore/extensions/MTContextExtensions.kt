package com.quabevel.monkeytechcore.extensions

import android.content.Context
import android.util.TypedValue

/**
 * dp to whole pixels with this context's display density, e.g. 187dp at density 3.0 is 561px.
 */
fun Context.convertDpToPixels(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
