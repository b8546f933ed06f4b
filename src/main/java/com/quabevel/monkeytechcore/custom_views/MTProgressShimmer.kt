package com.quabevel.monkeytechcore.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Shimmering progress view. start the default shimmer effect and set visibility to VISIBLE when show
 * Stop the shimmer effect and set visibility to GONE when hide
 */
class MTProgressShimmer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ShimmerFrameLayout(context, attrs, defStyle), IProgressView {

    override fun showProgressBar() {
        // The shimmer starts before the view is made visible, so the first visible frame already
        // shimmers.
        super.startShimmer()
        super.setVisibility(View.VISIBLE)
    }

    override fun hideProgressBar() {
        // Stopping the shimmer before hiding keeps it from animating while hidden.
        super.stopShimmer()
        super.setVisibility(View.GONE)
    }
}
