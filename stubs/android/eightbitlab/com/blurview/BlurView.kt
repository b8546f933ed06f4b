// Stand-in for BlurView (eightbitlab.com.blurview, not served here): a FrameLayout that draws no blur.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Meant to blur what the root view shows behind it. Here the content behind stays sharp, and the
 * children (the progress indicator) draw as in any FrameLayout.
 */
class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /** The settings chained on the result have nothing to change, since nothing is blurred. */
    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurViewFacade = object : BlurViewFacade {
        override fun setFrameClearDrawable(frameClearDrawable: Drawable?) = this
        override fun setBlurRadius(radius: Float) = this
    }
}

/** Returned by [BlurView.setupWith] so the settings can be chained. */
interface BlurViewFacade {
    fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade
    fun setBlurRadius(radius: Float): BlurViewFacade
}
