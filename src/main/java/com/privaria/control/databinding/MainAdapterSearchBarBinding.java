/*
 * Binds the search bar layout: inflate creates the views and hands the root to bind. Bind finds
 * the filter image button and the edit text by id, then stores them with the ConstraintLayout root
 * in final fields for callers to use directly.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton searchCustomViewFilter;

  @NonNull
  public final EditText searchCustomViewSearch;

  private MainAdapterSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton searchCustomViewFilter, @NonNull EditText searchCustomViewSearch) {
    this.rootView = rootView;
    this.searchCustomViewFilter = searchCustomViewFilter;
    this.searchCustomViewSearch = searchCustomViewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the addView below
    // attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_adapter_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the view it wanted. If both views are absent, only
    // searchCustomViewFilter is named, since it is checked first.
    missingId: {
      id = R.id.searchCustomViewFilter;
      ImageButton searchCustomViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomViewFilter == null) {
        break missingId;
      }

      id = R.id.searchCustomViewSearch;
      EditText searchCustomViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomViewSearch == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after both lookups succeed.
      return new MainAdapterSearchBarBinding((ConstraintLayout) rootView, searchCustomViewFilter,
          searchCustomViewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
