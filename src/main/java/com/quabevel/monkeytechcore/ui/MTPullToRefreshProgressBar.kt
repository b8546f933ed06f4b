/*
 * Wraps a Lottie animation view, inflated from a layout into this FrameLayout, as a
 * pull-to-refresh indicator. Construction reads the XML attributes once: an animation file name
 * that is loaded into the view, and a width and height that are applied only when both are given.
 * Callers then either drive the animation frame by frame through setProgress and resetProgress
 * while the user drags, or start an endlessly looping playback with show and stop it with hide.
 */
package com.quabevel.monkeytechcore.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.lottie.LottieDrawable
import com.quabevel.monkeytechcore.app.R
import com.quabevel.monkeytechcore.app.databinding.MtPtrProgressBarBinding

open class MTPullToRefreshProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var mtPtrProgressBarBinding: MtPtrProgressBarBinding? = null
    init {

        // Passing attachToRoot as true makes the inflated layout a child of this view, and bind
        // then finds the Lottie view inside it.
        mtPtrProgressBarBinding = MtPtrProgressBarBinding.bind(LayoutInflater.from(context).inflate(R.layout.mt_ptr_progress_bar, this, true))

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MTPullToRefreshProgressBar)

        if (typedArray.hasValue(R.styleable.MTPullToRefreshProgressBar_ptrAnimationFile)) {
            val animationDefault = typedArray.getString(R.styleable.MTPullToRefreshProgressBar_ptrAnimationFile)
            animationDefault?.let {
                showDefaultAnimation(animationDefault)
            }
        }

        // The size is applied only when both dimensions are set, so the 80f fallbacks below are
        // not reached through this check.
        if (typedArray.hasValue(R.styleable.MTPullToRefreshProgressBar_ptrLottieWidth) && typedArray.hasValue(R.styleable.MTPullToRefreshProgressBar_ptrLottieHeight)) {
            val width = typedArray.getDimension(R.styleable.MTPullToRefreshProgressBar_ptrLottieWidth, 80.0f)
            val height = typedArray.getDimension(R.styleable.MTPullToRefreshProgressBar_ptrLottieHeight, 80.0f)

            // Gravity.CENTER_HORIZONTAL keeps the animation centred across the bar, and the float
            // dimensions are truncated to whole pixels.
            val layoutParams = LayoutParams(width.toInt(), height.toInt(), Gravity.CENTER_HORIZONTAL)
            mtPtrProgressBarBinding?.ptrLottieAnimationView?.setLayoutParams(layoutParams)
        }

        // recycle has to come after every read from typedArray, because the array must not be used
        // once it is returned.
        typedArray.recycle()
    }

    open fun showDefaultAnimation(fileName: String) {
        mtPtrProgressBarBinding?.ptrLottieAnimationView?.setAnimation(fileName)
    }


    open fun show() {
        if (mtPtrProgressBarBinding != null) {
            mtPtrProgressBarBinding?.ptrLottieAnimationView?.playAnimation()
            // An INFINITE repeat count keeps the playback looping until hide cancels it.
            mtPtrProgressBarBinding?.ptrLottieAnimationView?.setRepeatCount(LottieDrawable.INFINITE)
        }
    }


    open fun hide() {
        if (mtPtrProgressBarBinding != null) {
            mtPtrProgressBarBinding?.ptrLottieAnimationView?.cancelAnimation()
            // The repeat count goes back to 0 so that later progress-driven frames are not treated
            // as a looping playback.
            mtPtrProgressBarBinding?.ptrLottieAnimationView?.setRepeatCount(0)
        }
    }

    /**
     * Lottie progress is a fraction from 0f to 1f of the animation. For example, 0.5f shows its
     * middle frame.
     */
    open fun setProgress(progress: Float) {
        mtPtrProgressBarBinding?.ptrLottieAnimationView?.setProgress(progress)
    }

    open fun resetProgress() {
        mtPtrProgressBarBinding?.ptrLottieAnimationView?.setProgress(0f)
    }
}
