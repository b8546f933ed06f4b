package com.brivaza.android.fabmenu.fab

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatImageButton

import com.brivaza.android.fabmenu.Util.dpToPx
import com.privaria.fabmenu.R

/**
 * A round button of [SIZE_DP] with its icon (android:src) in the middle. Unless the layout gives
 * it an android:background, it is an oval in the theme's accent colour, which
 * android:backgroundTint can change. Its fab_label is its content description.
 */
open class FloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        // Only an android:background written on the tag itself is seen here. A background that
        // comes from a style is replaced by the accent oval.
        if (attrs?.getAttributeValue(ANDROID_NS, "background") == null) {
            // With resolveRefs true a colour reference is followed, so data holds the colour value
            // itself.
            val accent = TypedValue().also { context.theme.resolveAttribute(android.R.attr.colorAccent, it, true) }
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(accent.data)
            }
        }
        context.obtainStyledAttributes(attrs, intArrayOf(R.attr.fab_label)).apply {
            getString(0)?.let { contentDescription = it }
            recycle()
        }
        scaleType = ScaleType.CENTER
        elevation = dpToPx(ELEVATION_DP)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps 56dp for AT_MOST above it or UNSPECIFIED, and takes the given size
        // otherwise. At density 2.0 the request is 112px, and an AT_MOST of 100 gives 100.
        val size = dpToPx(SIZE_DP).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    companion object {
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        private const val SIZE_DP = 56f
        private const val ELEVATION_DP = 6f
    }
}
