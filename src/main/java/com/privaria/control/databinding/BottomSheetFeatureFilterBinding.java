/*
 * Holds typed references to the six views of the bottom_sheet_feature_filter layout, whose root is
 * a LinearLayout. inflate builds the tree from that layout and passes its root to bind. bind looks
 * each id up in order and either returns a binding holding all of them or throws
 * NullPointerException naming the first absent id.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class BottomSheetFeatureFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a root of another class
   * fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton filterFeatureBack;

  @NonNull
  public final TextView filterFeatureClear;

  @NonNull
  public final TextView filterFeatureDone;

  @NonNull
  public final RecyclerView filterFeatureRV;

  @NonNull
  public final TextView filterFeatureTitle;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View mark;

  private BottomSheetFeatureFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton filterFeatureBack, @NonNull TextView filterFeatureClear,
      @NonNull TextView filterFeatureDone, @NonNull RecyclerView filterFeatureRV,
      @NonNull TextView filterFeatureTitle, @NonNull View mark) {
    this.rootView = rootView;
    this.filterFeatureBack = filterFeatureBack;
    this.filterFeatureClear = filterFeatureClear;
    this.filterFeatureDone = filterFeatureDone;
    this.filterFeatureRV = filterFeatureRV;
    this.filterFeatureTitle = filterFeatureTitle;
    this.mark = mark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFeatureFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFeatureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflater's return value the new root rather than parent; parent
    // is only used to build the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_feature_filter, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFeatureFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Each id is written before its lookup so a break leaves id on the failed view; for instance,
    // if filterFeatureClear is absent, id is R.id.filterFeatureClear and the later views are not
    // searched.
    missingId: {
      id = R.id.filterFeatureBack;
      ImageButton filterFeatureBack = ViewBindings.findChildViewById(rootView, id);
      if (filterFeatureBack == null) {
        break missingId;
      }

      id = R.id.filterFeatureClear;
      TextView filterFeatureClear = ViewBindings.findChildViewById(rootView, id);
      if (filterFeatureClear == null) {
        break missingId;
      }

      id = R.id.filterFeatureDone;
      TextView filterFeatureDone = ViewBindings.findChildViewById(rootView, id);
      if (filterFeatureDone == null) {
        break missingId;
      }

      id = R.id.filterFeatureRV;
      RecyclerView filterFeatureRV = ViewBindings.findChildViewById(rootView, id);
      if (filterFeatureRV == null) {
        break missingId;
      }

      id = R.id.filterFeatureTitle;
      TextView filterFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterFeatureTitle == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      return new BottomSheetFeatureFilterBinding((LinearLayout) rootView, filterFeatureBack,
          filterFeatureClear, filterFeatureDone, filterFeatureRV, filterFeatureTitle, mark);
    }
    // Runs only after a break, and the failed id's resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
