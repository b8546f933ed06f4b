/*
 * Binds the full-image layout: its ConstraintLayout root, a ViewPager2 and a SpringDotsIndicator.
 * inflate builds the tree and calls bind, which checks the two child IDs and either constructs the
 * binding or throws naming the absent one.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privaria.control.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class FragmentFullImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout fullImage;

  @NonNull
  public final SpringDotsIndicator fullImageDots;

  @NonNull
  public final ViewPager2 fullImageVP;

  private FragmentFullImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fullImage, @NonNull SpringDotsIndicator fullImageDots,
      @NonNull ViewPager2 fullImageVP) {
    this.rootView = rootView;
    this.fullImage = fullImage;
    this.fullImageDots = fullImageDots;
    this.fullImageVP = fullImageVP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: findChildViewById searches only below the root, so the root is cast
      // directly and can never be the missing view.
      ConstraintLayout fullImage = (ConstraintLayout) rootView;

      id = R.id.fullImageDots;
      SpringDotsIndicator fullImageDots = ViewBindings.findChildViewById(rootView, id);
      if (fullImageDots == null) {
        break missingId;
      }

      id = R.id.fullImageVP;
      ViewPager2 fullImageVP = ViewBindings.findChildViewById(rootView, id);
      if (fullImageVP == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first two arguments are the same
      // instance.
      return new FragmentFullImageBinding((ConstraintLayout) rootView, fullImage, fullImageDots,
          fullImageVP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
