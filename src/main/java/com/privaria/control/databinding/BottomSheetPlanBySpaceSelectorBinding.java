/*
 * Binds the bottom_sheet_plan_by_space_selector layout: its FrameLayout root and eight views,
 * typed as FeatureHeader, FrameLayout, BlurView, RecyclerView, ImageButton, View and two TextView.
 * Either inflate overload inflates the layout, adds it to a parent when asked, then calls bind.
 * Only bind calls the private constructor, and only when all eight ids resolve. The view types
 * match the main plan selector binding, but the ids carry the planBySpace prefix, and mark sorts
 * first, so it is looked up first.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.mainHeader.FeatureHeader;

import eightbitlab.com.blurview.BlurView;

public final class BottomSheetPlanBySpaceSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View mark;

  @NonNull
  public final ImageButton planBySpaceBack;

  @NonNull
  public final TextView planBySpaceBtn;

  @NonNull
  public final FeatureHeader planBySpaceHeader;

  @NonNull
  public final FrameLayout planBySpaceHeaderLayout;

  @NonNull
  public final BlurView planBySpacePb;

  @NonNull
  public final RecyclerView planBySpaceRV;

  @NonNull
  public final TextView planBySpaceTitle;

  /**
   * Reached only from bind with eight non-null views; being private, it keeps callers from
   * building a binding with missing views.
   */
  private BottomSheetPlanBySpaceSelectorBinding(@NonNull FrameLayout rootView, @NonNull View mark,
      @NonNull ImageButton planBySpaceBack, @NonNull TextView planBySpaceBtn,
      @NonNull FeatureHeader planBySpaceHeader, @NonNull FrameLayout planBySpaceHeaderLayout,
      @NonNull BlurView planBySpacePb, @NonNull RecyclerView planBySpaceRV,
      @NonNull TextView planBySpaceTitle) {
    this.rootView = rootView;
    this.mark = mark;
    this.planBySpaceBack = planBySpaceBack;
    this.planBySpaceBtn = planBySpaceBtn;
    this.planBySpaceHeader = planBySpaceHeader;
    this.planBySpaceHeaderLayout = planBySpaceHeaderLayout;
    this.planBySpacePb = planBySpacePb;
    this.planBySpaceRV = planBySpaceRV;
    this.planBySpaceTitle = planBySpaceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static BottomSheetPlanBySpaceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlanBySpaceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout's own FrameLayout,
    // which bind casts; attaching, when asked, follows through addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_plan_by_space_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlanBySpaceSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Since mark is looked up first here, a root lacking both mark and planBySpaceRV reports
    // R.id.mark, and none of the planBySpace lookups run.
    missingId: {
      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.planBySpaceBack;
      ImageButton planBySpaceBack = ViewBindings.findChildViewById(rootView, id);
      if (planBySpaceBack == null) {
        break missingId;
      }

      id = R.id.planBySpaceBtn;
      TextView planBySpaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (planBySpaceBtn == null) {
        break missingId;
      }

      id = R.id.planBySpaceHeader;
      FeatureHeader planBySpaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (planBySpaceHeader == null) {
        break missingId;
      }

      id = R.id.planBySpaceHeaderLayout;
      FrameLayout planBySpaceHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (planBySpaceHeaderLayout == null) {
        break missingId;
      }

      id = R.id.planBySpacePb;
      BlurView planBySpacePb = ViewBindings.findChildViewById(rootView, id);
      if (planBySpacePb == null) {
        break missingId;
      }

      id = R.id.planBySpaceRV;
      RecyclerView planBySpaceRV = ViewBindings.findChildViewById(rootView, id);
      if (planBySpaceRV == null) {
        break missingId;
      }

      id = R.id.planBySpaceTitle;
      TextView planBySpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (planBySpaceTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException when bind is given a view of another
      // type that still contains all eight ids.
      return new BottomSheetPlanBySpaceSelectorBinding((FrameLayout) rootView, mark,
          planBySpaceBack, planBySpaceBtn, planBySpaceHeader, planBySpaceHeaderLayout, planBySpacePb,
          planBySpaceRV, planBySpaceTitle);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
