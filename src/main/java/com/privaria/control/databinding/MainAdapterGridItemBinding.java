/*
 * Binds the main_adapter_grid_item layout, a LinearLayout root wrapping one required GridItemView.
 * inflate builds the tree and passes its root to bind. bind finds the GridItemView by id, throws
 * naming the id if it is absent, and otherwise stores it with the root.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.GridItemView;

public final class MainAdapterGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridItemView searchCustomGridItem;

  private MainAdapterGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull GridItemView searchCustomGridItem) {
    this.rootView = rootView;
    this.searchCustomGridItem = searchCustomGridItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and the inflated root is what reaches bind. The root
    // is added to parent afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterGridItemBinding bind(@NonNull View rootView) {
    int id = R.id.searchCustomGridItem;
    GridItemView searchCustomGridItem = ViewBindings.findChildViewById(rootView, id);
    if (searchCustomGridItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
    return new MainAdapterGridItemBinding((LinearLayout) rootView, searchCustomGridItem);
  }
}
