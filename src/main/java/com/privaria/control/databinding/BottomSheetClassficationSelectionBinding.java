/*
 * Binds the classfication selection bottom sheet, exposing its back and next buttons, search view,
 * header, title and list as final fields. Inflating the layout or wrapping an existing tree both
 * go through bind. bind checks the six ids one after another and only then calls the private
 * constructor. The first id that has no matching view becomes a NullPointerException carrying that
 * view's resource name.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/**
 * View binding for the bottom_sheet_classfication_selection layout.
 */

public final class BottomSheetClassficationSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bottomSheetBackButton;

  @NonNull
  public final Button bottomSheetNextButton;

  @NonNull
  public final SearchView bottomSheetSearchView;

  /**
   * A nested ConstraintLayout found by id like the other children, not the root. Its type comes
   * from the variable it is assigned to in bind.
   */
  @NonNull
  public final ConstraintLayout bottomSheetSelectionHeader;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final RecyclerView spaceSelectionRV;

  /**
   * Reached only from bind, so every field is known to be non-null.
   */
  private BottomSheetClassficationSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bottomSheetBackButton, @NonNull Button bottomSheetNextButton,
      @NonNull SearchView bottomSheetSearchView,
      @NonNull ConstraintLayout bottomSheetSelectionHeader, @NonNull TextView bottomSheetTitle,
      @NonNull RecyclerView spaceSelectionRV) {
    this.rootView = rootView;
    this.bottomSheetBackButton = bottomSheetBackButton;
    this.bottomSheetNextButton = bottomSheetNextButton;
    this.bottomSheetSearchView = bottomSheetSearchView;
    this.bottomSheetSelectionHeader = bottomSheetSelectionHeader;
    this.bottomSheetTitle = bottomSheetTitle;
    this.spaceSelectionRV = spaceSelectionRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetClassficationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetClassficationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params only. Attaching happens separately through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_classfication_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetClassficationSelectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. If
    // bottomSheetSearchView is absent, the later lookups are skipped and its name is reported.
    missingId: {
      id = R.id.bottomSheetBackButton;
      ImageButton bottomSheetBackButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetNextButton;
      Button bottomSheetNextButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNextButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetSearchView;
      SearchView bottomSheetSearchView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSearchView == null) {
        break missingId;
      }

      id = R.id.bottomSheetSelectionHeader;
      ConstraintLayout bottomSheetSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSelectionHeader == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.spaceSelectionRV;
      RecyclerView spaceSelectionRV = ViewBindings.findChildViewById(rootView, id);
      if (spaceSelectionRV == null) {
        break missingId;
      }

      // Casts the root after all children were found. A root of another type fails here with
      // ClassCastException, not with the missing-view message.
      return new BottomSheetClassficationSelectionBinding((ConstraintLayout) rootView,
          bottomSheetBackButton, bottomSheetNextButton, bottomSheetSearchView,
          bottomSheetSelectionHeader, bottomSheetTitle, spaceSelectionRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after some lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
