/*
 * Holds the ConstraintLayout root and three views of the bottom_sheet_project_selection layout: an
 * image button, a RecyclerView and a text view. The inflate overloads produce the root and pass it
 * to bind, which finds each view by id and only then calls the private constructor, so the final
 * fields are set once and never null.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class BottomSheetProjectSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton selectProjectBackButton;

  @NonNull
  public final RecyclerView selectProjectRV;

  @NonNull
  public final TextView selectProjectTitle;

  private BottomSheetProjectSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton selectProjectBackButton, @NonNull RecyclerView selectProjectRV,
      @NonNull TextView selectProjectTitle) {
    this.rootView = rootView;
    this.selectProjectBackButton = selectProjectBackButton;
    this.selectProjectRV = selectProjectRV;
    this.selectProjectTitle = selectProjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is not attached and gets no parent layout
   * params.
   */
  @NonNull
  public static BottomSheetProjectSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProjectSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value; the caller's flag is
    // honoured by addView instead, which needs a parent when the flag is true.
    View root = inflater.inflate(R.layout.bottom_sheet_project_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProjectSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With selectProjectBackButton present but selectProjectRV missing, id is R.id.selectProjectRV
    // at the break, and selectProjectTitle is never searched for.
    missingId: {
      id = R.id.selectProjectBackButton;
      ImageButton selectProjectBackButton = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectBackButton == null) {
        break missingId;
      }

      id = R.id.selectProjectRV;
      RecyclerView selectProjectRV = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectRV == null) {
        break missingId;
      }

      id = R.id.selectProjectTitle;
      TextView selectProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new BottomSheetProjectSelectionBinding((ConstraintLayout) rootView,
          selectProjectBackButton, selectProjectRV, selectProjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
