/*
 * Binds the custom menu bottom sheet, whose LinearLayout root holds a list and a view with id
 * mark. bind finds both by id and builds the binding only if both exist, otherwise it throws
 * naming the absent one. The inflate methods inflate the layout and pass the result to bind.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/**
 * View binding for the bottom_sheet_custom_menu layout.
 */

public final class BottomSheetCustomMenuBinding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout root, this binding requires a LinearLayout root, as the cast in bind
   * shows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customMenuRV;

  @NonNull
  public final View mark;

  private BottomSheetCustomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customMenuRV, @NonNull View mark) {
    this.rootView = rootView;
    this.customMenuRV = customMenuRV;
    this.mark = mark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCustomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCustomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_custom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCustomMenuBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // customMenuRV is checked before mark, so if both are missing the exception names
    // customMenuRV.
    missingId: {
      id = R.id.customMenuRV;
      RecyclerView customMenuRV = ViewBindings.findChildViewById(rootView, id);
      if (customMenuRV == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetCustomMenuBinding((LinearLayout) rootView, customMenuRV, mark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
