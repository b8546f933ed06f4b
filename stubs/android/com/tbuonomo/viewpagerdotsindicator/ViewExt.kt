// Stand-in for the dots indicator library (com.tbuonomo.viewpagerdotsindicator, not served here): its background helper.
package com.tbuonomo.viewpagerdotsindicator

import android.graphics.drawable.Drawable
import android.view.View

fun View.setBackgroundCompat(background: Drawable?) {
    this.background = background
}
