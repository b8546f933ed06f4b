/*
 * Shows a loading indicator. The layout is inflated into this view and the animation asset is
 * loaded once at construction. Callers then switch it with showProgressBar and hideProgressBar,
 * each of which changes the background view through the show or gone extension and starts or
 * cancels the animation.
 */
package com.quabevel.monkeytechcore.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quabevel.monkeytechcore.app.R
import com.quabevel.monkeytechcore.app.databinding.MtProgressBarBinding
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

/**
 * Default progress bar.
 * Having a lottie [LottieAnimationView] containing the lottie "loading.json"
 * By default, it starts to animate when showProgressBar is called
 */
class MTProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle), IProgressView {

    /**
     * With attachToRoot true, inflate returns this FrameLayout itself, so the binding is built
     * with this view as its root.
     */
    private val binding = MtProgressBarBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.mt_progress_bar, this, true))

    init {
        // The asset is set only here; showing and hiding reuse it without reloading.
        binding.lottieAnimationView.setAnimation("loading.json")
    }

    override fun showProgressBar() {
        binding.lottieAnimationViewBkg.show()
        binding.lottieAnimationView.playAnimation()
    }

    override fun hideProgressBar() {
        binding.lottieAnimationViewBkg.gone()
        // Cancelling keeps the animation from running while the background is gone.
        binding.lottieAnimationView.cancelAnimation()
    }
}
