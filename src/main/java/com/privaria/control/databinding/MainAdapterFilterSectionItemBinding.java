/*
 * Binds the main_adapter_filter_section_item layout, whose LinearLayout root holds one required
 * TextView. The inflate overloads create the tree and pass its root to bind, which looks up the
 * TextView and returns an instance whose root is reachable both by getRoot and as
 * filterSectionItemLayout.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterFilterSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterSectionItem;

  /**
   * Same LinearLayout as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout filterSectionItemLayout;

  private MainAdapterFilterSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterSectionItem, @NonNull LinearLayout filterSectionItemLayout) {
    this.rootView = rootView;
    this.filterSectionItem = filterSectionItem;
    this.filterSectionItemLayout = filterSectionItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterFilterSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterFilterSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root, not parent; the optional addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_filter_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterFilterSectionItemBinding bind(@NonNull View rootView) {
    // With a single required child, no labelled block is needed: a missing TextView throws at once
    // with its full resource name.
    int id = R.id.filterSectionItem;
    TextView filterSectionItem = ViewBindings.findChildViewById(rootView, id);
    if (filterSectionItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is not searched among its own children, so it is taken by cast, which throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout filterSectionItemLayout = (LinearLayout) rootView;

    return new MainAdapterFilterSectionItemBinding((LinearLayout) rootView, filterSectionItem,
        filterSectionItemLayout);
  }
}
