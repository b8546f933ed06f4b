/*
 * Binds the mt_ptr_progress_bar layout, whose contents are inflated straight into a
 * caller-supplied container rather than under a root of their own. inflate requires that parent,
 * adds the layout's views to it and binds against it. bind looks up the one LottieAnimationView
 * and keeps whatever view it was given as the root.
 */
package com.quabevel.monkeytechcore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quabevel.monkeytechcore.app.R;

public final class MtPtrProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView ptrLottieAnimationView;

  private MtPtrProgressBarBinding(@NonNull View rootView,
      @NonNull LottieAnimationView ptrLottieAnimationView) {
    this.rootView = rootView;
    this.ptrLottieAnimationView = ptrLottieAnimationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MtPtrProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check throws a NullPointerException naming
    // "parent" before inflate is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent and
    // returns parent. bind therefore searches parent, and there is no attach flag to choose.
    inflater.inflate(R.layout.mt_ptr_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static MtPtrProgressBarBinding bind(@NonNull View rootView) {
    int id = R.id.ptrLottieAnimationView;
    LottieAnimationView ptrLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
    if (ptrLottieAnimationView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The stored root is exactly the view passed in. After inflate that is the caller's container,
    // so getRoot returns the container, not a view created by this class.
    return new MtPtrProgressBarBinding(rootView, ptrLottieAnimationView);
  }
}
