/*
 * Binds the activity_full_image layout, a ConstraintLayout root, to eight typed child views: a
 * FragmentContainerView, a CardView, two ImageButtons, an ImageView, two TextViews and a
 * LinearLayout. The inflate overloads funnel into bind, and bind resolves the ids in declaration
 * order, breaking out of the labeled block at the first absent view. A binding object therefore
 * exists only when all eight views were found, and getRoot gives back the same root that bind was
 * handed.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class ActivityFullImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fullImageActNavigation;

  @NonNull
  public final CardView fullImageHeader;

  @NonNull
  public final ImageButton fullImageHeaderBackBtn;

  @NonNull
  public final ImageView fullImageHeaderImageType;

  @NonNull
  public final ImageButton fullImageHeaderMenuBtn;

  @NonNull
  public final TextView fullImageHeaderSubtitle;

  @NonNull
  public final TextView fullImageHeaderTitle;

  @NonNull
  public final LinearLayout titleLayout;

  private ActivityFullImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fullImageActNavigation, @NonNull CardView fullImageHeader,
      @NonNull ImageButton fullImageHeaderBackBtn, @NonNull ImageView fullImageHeaderImageType,
      @NonNull ImageButton fullImageHeaderMenuBtn, @NonNull TextView fullImageHeaderSubtitle,
      @NonNull TextView fullImageHeaderTitle, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.fullImageActNavigation = fullImageActNavigation;
    this.fullImageHeader = fullImageHeader;
    this.fullImageHeaderBackBtn = fullImageHeaderBackBtn;
    this.fullImageHeaderImageType = fullImageHeaderImageType;
    this.fullImageHeaderMenuBtn = fullImageHeaderMenuBtn;
    this.fullImageHeaderSubtitle = fullImageHeaderSubtitle;
    this.fullImageHeaderTitle = fullImageHeaderTitle;
    this.titleLayout = titleLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root comes back detached, and its layout params are
   * not resolved against any parent.
   */
  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent resolve the root's layout params while the
    // call still returns the layout root. With true it would return the parent, which bind would
    // then treat as the root.
    View root = inflater.inflate(R.layout.activity_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from fullImageActNavigation first to titleLayout last. If both
   * fullImageHeaderTitle and titleLayout are absent, only fullImageHeaderTitle is reported,
   * because the block is left at the first failure and id is not reassigned after that.
   */
  @NonNull
  public static ActivityFullImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fullImageActNavigation;
      FragmentContainerView fullImageActNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fullImageActNavigation == null) {
        break missingId;
      }

      id = R.id.fullImageHeader;
      CardView fullImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (fullImageHeader == null) {
        break missingId;
      }

      id = R.id.fullImageHeaderBackBtn;
      ImageButton fullImageHeaderBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullImageHeaderBackBtn == null) {
        break missingId;
      }

      id = R.id.fullImageHeaderImageType;
      ImageView fullImageHeaderImageType = ViewBindings.findChildViewById(rootView, id);
      if (fullImageHeaderImageType == null) {
        break missingId;
      }

      id = R.id.fullImageHeaderMenuBtn;
      ImageButton fullImageHeaderMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullImageHeaderMenuBtn == null) {
        break missingId;
      }

      id = R.id.fullImageHeaderSubtitle;
      TextView fullImageHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fullImageHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.fullImageHeaderTitle;
      TextView fullImageHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullImageHeaderTitle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityFullImageBinding((ConstraintLayout) rootView, fullImageActNavigation,
          fullImageHeader, fullImageHeaderBackBtn, fullImageHeaderImageType, fullImageHeaderMenuBtn,
          fullImageHeaderSubtitle, fullImageHeaderTitle, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
