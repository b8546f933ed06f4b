/*
 * Binds the activity_login layout, a ConstraintLayout root, to five child views: three ImageViews,
 * a FragmentContainerView and a BlurView from the blurview library. Whether it comes from inflate
 * or is passed in directly, the root goes through bind. bind looks each id up once, in a fixed
 * order, and throws a NullPointerException naming the first missing one instead of returning a
 * partly filled binding.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

import eightbitlab.com.blurview.BlurView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginActBackBtn;

  @NonNull
  public final ImageView loginActLangBtn;

  @NonNull
  public final FragmentContainerView loginActNavigation;

  /**
   * Because loginPb is typed as BlurView, the layout's view with this id must be a BlurView or a
   * subclass. The generic result of findChildViewById is checked against this type only when it is
   * assigned, so a wrong type throws ClassCastException in bind.
   */
  @NonNull
  public final BlurView loginPb;

  @NonNull
  public final ImageView logo;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loginActBackBtn, @NonNull ImageView loginActLangBtn,
      @NonNull FragmentContainerView loginActNavigation, @NonNull BlurView loginPb,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.loginActBackBtn = loginActBackBtn;
    this.loginActLangBtn = loginActLangBtn;
    this.loginActNavigation = loginActNavigation;
    this.loginPb = loginPb;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it after inflation.
   * The one-argument overload always passes null with false.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.loginActBackBtn;
      ImageView loginActBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginActBackBtn == null) {
        break missingId;
      }

      id = R.id.loginActLangBtn;
      ImageView loginActLangBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginActLangBtn == null) {
        break missingId;
      }

      id = R.id.loginActNavigation;
      FragmentContainerView loginActNavigation = ViewBindings.findChildViewById(rootView, id);
      if (loginActNavigation == null) {
        break missingId;
      }

      id = R.id.loginPb;
      BlurView loginPb = ViewBindings.findChildViewById(rootView, id);
      if (loginPb == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a root of another type fails here
      // with ClassCastException once all five lookups have succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginActBackBtn, loginActLangBtn,
          loginActNavigation, loginPb, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
