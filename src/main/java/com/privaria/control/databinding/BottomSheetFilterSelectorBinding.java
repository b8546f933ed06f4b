/*
 * Holds typed references to the views of the bottom_sheet_filter_selector layout under a
 * LinearLayout root: an image button, a RecyclerView, a text view and a plain View with id mark.
 * Callers either inflate the layout through one of the inflate overloads or wrap an existing view
 * with bind, and both paths end in bind. bind looks up every view before the private constructor
 * stores them, so a built instance never has a null field.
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

public final class BottomSheetFilterSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton filterSelectorBack;

  @NonNull
  public final RecyclerView filterSelectorRV;

  @NonNull
  public final TextView filterSelectorTitle;

  @NonNull
  public final View mark;

  /**
   * Private, so instances come only from bind, after each lookup has succeeded.
   */
  private BottomSheetFilterSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton filterSelectorBack, @NonNull RecyclerView filterSelectorRV,
      @NonNull TextView filterSelectorTitle, @NonNull View mark) {
    this.rootView = rootView;
    this.filterSelectorBack = filterSelectorBack;
    this.filterSelectorRV = filterSelectorRV;
    this.filterSelectorTitle = filterSelectorTitle;
    this.mark = mark;
  }

  /**
   * Returns the root with its LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attaching is always left to the next step.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If filterSelectorRV is missing, id still holds R.id.filterSelectorRV when the break leaves
    // this block, and the title and mark lookups never run.
    missingId: {
      id = R.id.filterSelectorBack;
      ImageButton filterSelectorBack = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectorBack == null) {
        break missingId;
      }

      id = R.id.filterSelectorRV;
      RecyclerView filterSelectorRV = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectorRV == null) {
        break missingId;
      }

      id = R.id.filterSelectorTitle;
      TextView filterSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectorTitle == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new BottomSheetFilterSelectorBinding((LinearLayout) rootView, filterSelectorBack,
          filterSelectorRV, filterSelectorTitle, mark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
