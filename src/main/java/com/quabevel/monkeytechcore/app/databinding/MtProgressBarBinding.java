/*
 * Binds the mt_progress_bar layout: a FrameLayout root around a LottieAnimationView. The root is
 * exposed both through getRoot and as lottieAnimationViewBkg. inflate builds the tree and passes
 * its root to bind, which checks the animation view and throws NullPointerException with its
 * resource name if it is absent.
 */
package com.quabevel.monkeytechcore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quabevel.monkeytechcore.app.R;

public final class MtProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Refers to the root FrameLayout itself, so any change made through it, such as visibility or
   * background, applies to the whole inflated layout.
   */
  @NonNull
  public final FrameLayout lottieAnimationViewBkg;

  private MtProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull FrameLayout lottieAnimationViewBkg) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationViewBkg = lottieAnimationViewBkg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflated root rather than parent reaches bind. Attaching is manual,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mt_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtProgressBarBinding bind(@NonNull View rootView) {
    // Resolves the required child; if it is missing, the block is left with its id set.
    int id;
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The background field has no id of its own; it is the root cast to FrameLayout, which fails
      // with ClassCastException for another root type.
      FrameLayout lottieAnimationViewBkg = (FrameLayout) rootView;

      return new MtProgressBarBinding((FrameLayout) rootView, lottieAnimationView,
          lottieAnimationViewBkg);
    }
    // The only way here is the failed animation-view lookup, so the message always ends in
    // ":id/lottieAnimationView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
