/*
 * Overlays its children with an inflated layout whose main view takes every click, so touches
 * don't reach the views beneath it. show and hide switch only that inner view's visibility, and
 * subclasses may override them.
 */
package com.quabevel.monkeytechcore.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.quabevel.monkeytechcore.app.R
import com.quabevel.monkeytechcore.app.databinding.UnclickableLayoutBinding

open class UnClickableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var unClickableViewBinding: UnclickableLayoutBinding? = null

    init {
        unClickableViewBinding =
            UnclickableLayoutBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.unclickable_layout, this, true))

        // An empty listener consumes clicks so they don't reach the views underneath
        unClickableViewBinding?.unClickableLayoutMainLayout?.setOnClickListener {}
    }

    open fun show() {
        unClickableViewBinding?.unClickableLayoutMainLayout?.visibility = View.VISIBLE
    }

    open fun hide() {
        // GONE affects only the inner layout, while this FrameLayout itself stays visible.
        unClickableViewBinding?.unClickableLayoutMainLayout?.visibility = View.GONE
    }

}
