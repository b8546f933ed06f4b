/*
 * Wraps common view animations built on ObjectAnimator and ValueAnimator: swaps, resizes, a shake,
 * slide-and-fade entries and exits, fades, a scale-up and an endless spin. Each method builds its
 * animators and starts them at once, and returns nothing. The only shared state is spinAnimator,
 * which spin and stopSpinAnimation both use. A new spin cancels the previous one, so one instance
 * drives at most one spin at a time. Entry and exit helpers set alpha before starting, so the view
 * already has its start alpha during the start delay.
 */
package com.privaria.control.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class AnimationUtil {
  /**
   * Most recent spin animation, kept so a later spin or stopSpinAnimation can cancel it; null
   * until spin is first called.
   */
  private var spinAnimator: ObjectAnimator? = null

  fun toggleViewsPosition(view1: View, view2: View) {
    // Assuming view1 and view2 are the views you want to switch
    var target1X = 0f
    var target2X = 0f

    // view.x already includes translationX. An untranslated view is sent to the other's position
    // and a translated one goes back to 0. Example: view1 at x 0 and view2 at x 200 give targets
    // 200 and -200. The next call gives 0 and 0, which swaps them back.
    if (view1.translationX == 0f) {
      target1X = view2.x - view1.x
    }
    if (view2.translationX == 0f) {
      target2X = view1.x - view2.x
    }
    MTLogger.s("switchViews: target1X: $target1X" + " target2X: $target2X")

    // With one value, ObjectAnimator starts from the current translationX, so a toggle during a
    // running swap continues from where the view is.
    val anim1 = ObjectAnimator.ofFloat(view1, "translationX", target1X).apply {
      duration = 250
      interpolator = OvershootInterpolator()
    }

    val anim2 = ObjectAnimator.ofFloat(view2, "translationX", target2X).apply {
      duration = 250
      interpolator = OvershootInterpolator()
    }

    anim1.start()
    anim2.start()
  }

  fun animateHeight(view: View, currentHeight: Int, newHeight: Int) {
    // Heights are in pixels. Each frame writes the value into layoutParams, and requestLayout is
    // what makes the new height take effect. The AnimatorSet interpolator is applied to the child
    // animator too.
    val valueAnimator = ValueAnimator.ofInt(currentHeight, newHeight).setDuration(250)
    valueAnimator.addUpdateListener {
      val value = it.animatedValue as Int
      view.layoutParams.height = value
      view.requestLayout()
    }

    val animatorSet = AnimatorSet().apply {
      interpolator = AccelerateDecelerateInterpolator()
      play(valueAnimator)
    }
    animatorSet.start()
  }

  fun animateWidth(view: View, currentWidth: Int, newWidth: Int) {
    // Same as animateHeight, but the frames write layoutParams.width.
    val valueAnimator = ValueAnimator.ofInt(currentWidth, newWidth).setDuration(250)

    valueAnimator.addUpdateListener {
      val value = it.animatedValue as Int
      view.layoutParams.width = value
      view.requestLayout()
    }

    val animatorSet = AnimatorSet().apply {
      interpolator = AccelerateDecelerateInterpolator()
      play(valueAnimator)
    }

    animatorSet.start()
  }

  fun shakeView(view: View) {
    // Eight values spread over 500 ms give seven steps of about 71 ms each. The swing shrinks from
    // 30 to 15 to 5 pixels and ends at 0, so the view comes to rest where it started.
    val shakeAnimator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            0f, -30f, 30f, -15f, 15f, -5f, 5f, 0f
    ).apply {
      duration = 500 // Duration for one shake cycle
      interpolator = AccelerateDecelerateInterpolator()
      repeatCount = 0
    }
    shakeAnimator.start()
  }

  fun enterFromTopWithAlpha(view: View, customDuration: Long = 500, customStartDelay: Long = 150) {
    // Setting alpha to zero first keeps the view hidden during the start delay, before the fade
    // begins.
    view.alpha = 0f

    val animatorTranslateY = ObjectAnimator.ofFloat(view, "translationY", -250f, 0f).apply {
      duration = customDuration
      interpolator = OvershootInterpolator()
      startDelay = customStartDelay
      repeatCount = 0
    }

    val animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
      // The fade is shorter than the slide: a 500 ms slide gets a 333 ms fade, so the view is
      // fully visible before the overshoot settles.
      duration = (customDuration / 1.5).toLong()
      interpolator = AccelerateInterpolator()
      startDelay = customStartDelay
      repeatCount = 0
    }

    animatorTranslateY.start()
    animatorAlpha.start()
  }

  fun enterFromBottomWithAlpha(view: View, customDuration: Long = 500, customStartDelay: Long = 150) {
    // Same as enterFromTopWithAlpha, but the view rises from 250 pixels below.
    view.alpha = 0f

    val animatorTranslateY = ObjectAnimator.ofFloat(view, "translationY", 250f, 0f).apply {
      duration = customDuration
      interpolator = OvershootInterpolator()
      startDelay = customStartDelay
      repeatCount = 0
    }

    val animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
      duration = (customDuration / 1.5).toLong()
      interpolator = AccelerateInterpolator()
      startDelay = customStartDelay
      repeatCount = 0
    }

    animatorTranslateY.start()
    animatorAlpha.start()
  }

  fun exitToBottomWithAlpha(view: View, customDuration: Long = 500, customStartDelay: Long = 150) {
    view.alpha = 1f

    val animatorTranslateY = ObjectAnimator.ofFloat(view, "translationY", 0f, 250f).apply {
      duration = customDuration
      interpolator = AccelerateDecelerateInterpolator()
      startDelay = customStartDelay
      repeatCount = 0
    }

    val animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
      // The fade takes half the slide time, 250 ms of 500, so the view is invisible while it is
      // still moving. It ends at translationY 250 with alpha 0 and is not reset.
      duration = customDuration / 2
      interpolator = AccelerateInterpolator()
      startDelay = customStartDelay
      repeatCount = 0
    }

    animatorTranslateY.start()
    animatorAlpha.start()
  }

  fun cancelAnimations(view: View) {
    view.animate().cancel()
  }

  fun spin(view: View, duration: Long = 750, rotations: Float = 360f) {
    spinAnimator?.cancel() // cancel previous one if exists
    // The pivot is the centre of the padded content area. Width 100 with padding 10 and 30 gives w
    // 60 and pivotX 40. The view must already be laid out for this to hold.
    val w = view.width - view.paddingLeft - view.paddingRight
    val h = view.height - view.paddingTop - view.paddingBottom
    view.pivotX = view.paddingLeft + w / 2f
    view.pivotY = view.paddingTop + h / 2f

    spinAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, rotations).apply {
      this.duration = duration
      interpolator = LinearInterpolator()
      // Each repeat restarts from 0. With a linear interpolator and a multiple of 360, the spin
      // looks continuous.
      repeatCount = ObjectAnimator.INFINITE
    }
    spinAnimator?.start()
  }

  fun stopSpinAnimation(view: View) {
    spinAnimator?.cancel()
    // cancel leaves the rotation where it stopped, so it is set back to 0 here. The view passed in
    // is reset even if it is not the one spinning.
    view.rotation = 0f // Reset rotation
  }

  fun alphaIn(view: View, customDuration: Long = 250, customStartDelay: Long = 150) {
    // Runs only on a fully transparent view. A visible view is left alone, so repeated calls do
    // not restart the fade.
    if (view.alpha == 0f) {
      view.alpha = 0f

      val animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
        duration = customDuration
        interpolator = AccelerateDecelerateInterpolator()
        startDelay = customStartDelay
        repeatCount = 0
      }

      animatorAlpha.start()
    }
  }

  fun alphaOut(view: View, customDuration: Long = 250, customStartDelay: Long = 0, listener: Animator.AnimatorListener? = null) {
    // Always starts from full opacity, whatever the current alpha.
    view.alpha = 1f
    val animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
      duration = customDuration
      interpolator = AccelerateDecelerateInterpolator()
      startDelay = customStartDelay
      repeatCount = 0
      listener?.let { addListener(it) }  // Add the listener if provided
    }

    animatorAlpha.start()
  }

  fun alphaInAndShow(view: View, customDuration: Long = 250, customStartDelay: Long = 150) {
    if (view.alpha == 0f) {
      view.alpha = 0f

      val animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
        duration = customDuration
        interpolator = AccelerateDecelerateInterpolator()
        startDelay = customStartDelay
        repeatCount = 0
        // view.show() runs when the animation starts, after the start delay, not when the method
        // is called.
        doOnStart { view.show() }
      }

      animatorAlpha.start()
    }
  }

  fun alphaOutAndGone(view: View, customDuration: Long = 250, customStartDelay: Long = 0, listener: Animator.AnimatorListener? = null) {
    view.alpha = 1f
    val animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
      duration = customDuration
      interpolator = AccelerateDecelerateInterpolator()
      startDelay = customStartDelay
      repeatCount = 0
      listener?.let { addListener(it) }  // Add the listener if provided
      // doOnEnd fires when the fade completes and also on cancel, so view.gone() runs in both
      // cases.
      doOnEnd { view.gone() }
    }

    animatorAlpha.start()
  }

  @SuppressLint("ObjectAnimatorBinding")
  fun scaleUpWithAlpha(view: View, customDuration: Long = 350, customStartDelay: Long = 100) {

    // Scale and alpha animate together from 0 on one animator. The overshoot briefly pushes the
    // scale past 1 before it settles.
    val scaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
    ).apply {
      duration = customDuration
      interpolator = OvershootInterpolator()
      startDelay = 0
      repeatCount = 0
    }
    scaleXAnimator.start()

  }
}
