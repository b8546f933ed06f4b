/*
 * Binds the home layout, whose root is a FrameLayout, to a collapsing toolbar, a FeatureHeader, a
 * RecyclerView and a BlurView. Either inflate overload inflates the layout and hands the root to
 * bind, which resolves the four IDs in turn. A complete binding is returned only after all four
 * are found; the first absent ID is reported in a NullPointerException.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.mainHeader.FeatureHeader;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import eightbitlab.com.blurview.BlurView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FeatureHeader homeFragHeader;

  @NonNull
  public final RecyclerView homeFragList;

  /**
   * Typed as BlurView, so the view under R.id.homeFragPb must be that class for bind's assignment
   * to succeed.
   */
  @NonNull
  public final BlurView homeFragPb;

  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FeatureHeader homeFragHeader,
      @NonNull RecyclerView homeFragList, @NonNull BlurView homeFragPb) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.homeFragHeader = homeFragHeader;
    this.homeFragList = homeFragList;
    this.homeFragPb = homeFragPb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value is the layout root; with true the inflater would
    // return parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.homeFragHeader;
      FeatureHeader homeFragHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeFragHeader == null) {
        break missingId;
      }

      id = R.id.homeFragList;
      RecyclerView homeFragList = ViewBindings.findChildViewById(rootView, id);
      if (homeFragList == null) {
        break missingId;
      }

      // Last check: if everything above was found but this is not, the exception names homeFragPb.
      id = R.id.homeFragPb;
      BlurView homeFragPb = ViewBindings.findChildViewById(rootView, id);
      if (homeFragPb == null) {
        break missingId;
      }

      return new FragmentHomeBinding((FrameLayout) rootView, collapsingToolbar, homeFragHeader,
          homeFragList, homeFragPb);
    }
    // id still holds the value set just before the failing lookup, so this resolves the name of
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
