/*
 * Binds the daily-log layout, whose top view is a FrameLayout, to four typed child views: a
 * collapsing toolbar, a FeatureHeader, a RecyclerView and a BlurView. inflate produces the view
 * tree and passes it to bind, which checks each ID in turn and either builds the binding or throws
 * a NullPointerException naming the first absent view.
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

public final class FragmentDailyLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FeatureHeader dailyLogFragHeader;

  @NonNull
  public final RecyclerView dailyLogFragList;

  @NonNull
  public final BlurView dailyLogFragPb;

  private FragmentDailyLogBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FeatureHeader dailyLogFragHeader, @NonNull RecyclerView dailyLogFragList,
      @NonNull BlurView dailyLogFragPb) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.dailyLogFragHeader = dailyLogFragHeader;
    this.dailyLogFragList = dailyLogFragList;
    this.dailyLogFragPb = dailyLogFragPb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new layout root, not parent;
    // attaching happens in the next step only if requested.
    View root = inflater.inflate(R.layout.fragment_daily_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID uses an underscore, unlike the other three; a rename in the layout must be matched
      // here, or bind will throw with this ID.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dailyLogFragHeader;
      FeatureHeader dailyLogFragHeader = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogFragHeader == null) {
        break missingId;
      }

      id = R.id.dailyLogFragList;
      RecyclerView dailyLogFragList = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogFragList == null) {
        break missingId;
      }

      id = R.id.dailyLogFragPb;
      BlurView dailyLogFragPb = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogFragPb == null) {
        break missingId;
      }

      return new FragmentDailyLogBinding((FrameLayout) rootView, collapsingToolbar,
          dailyLogFragHeader, dailyLogFragList, dailyLogFragPb);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null; a view
    // present under a different class fails earlier with a cast error instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
