/*
 * Wraps the country selection bottom sheet, holding its back button, list, search field and title
 * as typed fields. Each inflate variant builds the view tree and passes it to bind. bind requires
 * all four ids to resolve before it creates the binding.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/**
 * View binding for the bottom_sheet_country_selection layout.
 */

public final class BottomSheetCountrySelectionBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot. bind casts to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton selectCountryBackButton;

  @NonNull
  public final RecyclerView selectCountryRV;

  /**
   * Typed as AppCompatEditText, so callers read and edit its text directly.
   */
  @NonNull
  public final AppCompatEditText selectCountrySearchView;

  @NonNull
  public final TextView selectCountryTitle;

  /**
   * Private, so only bind, after its null checks, can create an instance.
   */
  private BottomSheetCountrySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton selectCountryBackButton, @NonNull RecyclerView selectCountryRV,
      @NonNull AppCompatEditText selectCountrySearchView, @NonNull TextView selectCountryTitle) {
    this.rootView = rootView;
    this.selectCountryBackButton = selectCountryBackButton;
    this.selectCountryRV = selectCountryRV;
    this.selectCountrySearchView = selectCountrySearchView;
    this.selectCountryTitle = selectCountryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step rather than the inflater. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCountrySelectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Checks ids in declaration order. If selectCountryRV and selectCountryTitle are both missing,
    // only selectCountryRV is reported.
    missingId: {
      id = R.id.selectCountryBackButton;
      ImageButton selectCountryBackButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryBackButton == null) {
        break missingId;
      }

      id = R.id.selectCountryRV;
      RecyclerView selectCountryRV = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryRV == null) {
        break missingId;
      }

      id = R.id.selectCountrySearchView;
      AppCompatEditText selectCountrySearchView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountrySearchView == null) {
        break missingId;
      }

      id = R.id.selectCountryTitle;
      TextView selectCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Any other type throws ClassCastException here.
      return new BottomSheetCountrySelectionBinding((ConstraintLayout) rootView,
          selectCountryBackButton, selectCountryRV, selectCountrySearchView, selectCountryTitle);
    }
    // Converts the id saved before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
