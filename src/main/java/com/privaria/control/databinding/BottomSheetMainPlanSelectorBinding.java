/*
 * Collects typed references to the eight views of the bottom_sheet_main_plan_selector layout under
 * a FrameLayout root: a FeatureHeader, a BlurView, a RecyclerView, a FrameLayout, two text views,
 * an image button and a plain View with id mark. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up each view in a fixed order and either builds the binding through
 * the private constructor or throws for the first view it cannot find. Fields are final and set
 * once, so a binding always refers to the views of the one root it was built from.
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

public final class BottomSheetMainPlanSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton mainPlanBack;

  @NonNull
  public final TextView mainPlanBtn;

  @NonNull
  public final FeatureHeader mainPlanHeader;

  @NonNull
  public final FrameLayout mainPlanHeaderLayout;

  @NonNull
  public final BlurView mainPlanPb;

  @NonNull
  public final RecyclerView mainPlanRV;

  @NonNull
  public final TextView mainPlanTitle;

  @NonNull
  public final View mark;

  /**
   * Only bind calls this, and only after all eight lookups returned non-null views.
   */
  private BottomSheetMainPlanSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton mainPlanBack, @NonNull TextView mainPlanBtn,
      @NonNull FeatureHeader mainPlanHeader, @NonNull FrameLayout mainPlanHeaderLayout,
      @NonNull BlurView mainPlanPb, @NonNull RecyclerView mainPlanRV,
      @NonNull TextView mainPlanTitle, @NonNull View mark) {
    this.rootView = rootView;
    this.mainPlanBack = mainPlanBack;
    this.mainPlanBtn = mainPlanBtn;
    this.mainPlanHeader = mainPlanHeader;
    this.mainPlanHeaderLayout = mainPlanHeaderLayout;
    this.mainPlanPb = mainPlanPb;
    this.mainPlanRV = mainPlanRV;
    this.mainPlanTitle = mainPlanTitle;
    this.mark = mark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMainPlanSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMainPlanSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false even when the caller asks to attach, so the inflated root, not
    // the parent, is what goes to bind; the caller's flag is applied by addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_main_plan_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMainPlanSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order mainPlanBack to mark; a missing mainPlanHeader, for example, ends
    // the block with id set to R.id.mainPlanHeader and skips the last five lookups.
    missingId: {
      id = R.id.mainPlanBack;
      ImageButton mainPlanBack = ViewBindings.findChildViewById(rootView, id);
      if (mainPlanBack == null) {
        break missingId;
      }

      id = R.id.mainPlanBtn;
      TextView mainPlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainPlanBtn == null) {
        break missingId;
      }

      id = R.id.mainPlanHeader;
      FeatureHeader mainPlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainPlanHeader == null) {
        break missingId;
      }

      id = R.id.mainPlanHeaderLayout;
      FrameLayout mainPlanHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPlanHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mainPlanPb;
      BlurView mainPlanPb = ViewBindings.findChildViewById(rootView, id);
      if (mainPlanPb == null) {
        break missingId;
      }

      id = R.id.mainPlanRV;
      RecyclerView mainPlanRV = ViewBindings.findChildViewById(rootView, id);
      if (mainPlanRV == null) {
        break missingId;
      }

      id = R.id.mainPlanTitle;
      TextView mainPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainPlanTitle == null) {
        break missingId;
      }

      // R.id.mark is the same id constant the other bottom sheet bindings use; the search stays
      // within this rootView, so it finds this layout's view.
      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      return new BottomSheetMainPlanSelectorBinding((FrameLayout) rootView, mainPlanBack,
          mainPlanBtn, mainPlanHeader, mainPlanHeaderLayout, mainPlanPb, mainPlanRV, mainPlanTitle,
          mark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
