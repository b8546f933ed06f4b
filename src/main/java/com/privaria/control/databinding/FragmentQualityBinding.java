/*
 * Binds the fragment_quality layout: a ConstraintLayout holding a CTRLTabLayout and a ViewPager2.
 * inflate builds the tree and bind looks up both ids, the tab layout first. It returns a binding
 * or throws NullPointerException naming the missing id. The binding only keeps the two references;
 * nothing here connects the tab layout to the pager.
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
import com.privaria.control.bases.CTRLTabLayout;

public final class FragmentQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CTRLTabLayout qualityTabLayout;

  @NonNull
  public final ViewPager2 qualityViewPager;

  private FragmentQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTRLTabLayout qualityTabLayout, @NonNull ViewPager2 qualityViewPager) {
    this.rootView = rootView;
    this.qualityTabLayout = qualityTabLayout;
    this.qualityViewPager = qualityViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params, while attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, qualityViewPager is checked only after
    // qualityTabLayout was found. If both are absent, the message names qualityTabLayout.
    missingId: {
      id = R.id.qualityTabLayout;
      CTRLTabLayout qualityTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityTabLayout == null) {
        break missingId;
      }

      id = R.id.qualityViewPager;
      ViewPager2 qualityViewPager = ViewBindings.findChildViewById(rootView, id);
      if (qualityViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentQualityBinding((ConstraintLayout) rootView, qualityTabLayout,
          qualityViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
