/*
 * Binds the main_adapter_filter_section layout, with a RecyclerView and two TextViews under a
 * LinearLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * resolves each child by id in a fixed order and throws on the first one absent, so a returned
 * instance never has a null field.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterFilterSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterSectionItems;

  @NonNull
  public final TextView filterSectionShowMore;

  @NonNull
  public final TextView filterSectionTitle;

  private MainAdapterFilterSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filterSectionItems, @NonNull TextView filterSectionShowMore,
      @NonNull TextView filterSectionTitle) {
    this.rootView = rootView;
    this.filterSectionItems = filterSectionItems;
    this.filterSectionShowMore = filterSectionShowMore;
    this.filterSectionTitle = filterSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root rather than parent; parent
    // only lends layout params. The root is added to parent below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterFilterSectionBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw, with id still naming the view that was not
    // found; filterSectionItems is checked first, then filterSectionShowMore, then
    // filterSectionTitle.
    missingId: {
      id = R.id.filterSectionItems;
      RecyclerView filterSectionItems = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionItems == null) {
        break missingId;
      }

      id = R.id.filterSectionShowMore;
      TextView filterSectionShowMore = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionShowMore == null) {
        break missingId;
      }

      id = R.id.filterSectionTitle;
      TextView filterSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new MainAdapterFilterSectionBinding((LinearLayout) rootView, filterSectionItems,
          filterSectionShowMore, filterSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
