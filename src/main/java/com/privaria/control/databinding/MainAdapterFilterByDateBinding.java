/*
 * Binds the main_adapter_filter_by_date layout to typed, final references for its seven views.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id and either returns an instance with every field set or throws, naming the
 * first id it could not find. The root LinearLayout is exposed both by getRoot and as
 * filterByDateLayout.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterFilterByDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterByDateEnd;

  @NonNull
  public final ImageView filterByDateEndDelete;

  @NonNull
  public final TextView filterByDateEndTitle;

  /**
   * Same object as rootView, taken from the root by a cast rather than found among its children.
   */
  @NonNull
  public final LinearLayout filterByDateLayout;

  @NonNull
  public final TextView filterByDateStart;

  @NonNull
  public final ImageView filterByDateStartDelete;

  @NonNull
  public final TextView filterByDateStartTitle;

  private MainAdapterFilterByDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterByDateEnd, @NonNull ImageView filterByDateEndDelete,
      @NonNull TextView filterByDateEndTitle, @NonNull LinearLayout filterByDateLayout,
      @NonNull TextView filterByDateStart, @NonNull ImageView filterByDateStartDelete,
      @NonNull TextView filterByDateStartTitle) {
    this.rootView = rootView;
    this.filterByDateEnd = filterByDateEnd;
    this.filterByDateEndDelete = filterByDateEndDelete;
    this.filterByDateEndTitle = filterByDateEndTitle;
    this.filterByDateLayout = filterByDateLayout;
    this.filterByDateStart = filterByDateStart;
    this.filterByDateStartDelete = filterByDateStartDelete;
    this.filterByDateStartTitle = filterByDateStartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterFilterByDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterFilterByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is set, because LayoutInflater would otherwise
    // return parent instead of the inflated root, and bind needs the root; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.main_adapter_filter_by_date, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterFilterByDateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break leaves it on the first view found
    // missing; if both filterByDateEnd and filterByDateStart are absent, only filterByDateEnd is
    // reported, since it is checked first.
    missingId: {
      id = R.id.filterByDateEnd;
      TextView filterByDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (filterByDateEnd == null) {
        break missingId;
      }

      id = R.id.filterByDateEndDelete;
      ImageView filterByDateEndDelete = ViewBindings.findChildViewById(rootView, id);
      if (filterByDateEndDelete == null) {
        break missingId;
      }

      id = R.id.filterByDateEndTitle;
      TextView filterByDateEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterByDateEndTitle == null) {
        break missingId;
      }

      // The root itself is used rather than searched for among its children; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout filterByDateLayout = (LinearLayout) rootView;

      id = R.id.filterByDateStart;
      TextView filterByDateStart = ViewBindings.findChildViewById(rootView, id);
      if (filterByDateStart == null) {
        break missingId;
      }

      id = R.id.filterByDateStartDelete;
      ImageView filterByDateStartDelete = ViewBindings.findChildViewById(rootView, id);
      if (filterByDateStartDelete == null) {
        break missingId;
      }

      id = R.id.filterByDateStartTitle;
      TextView filterByDateStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterByDateStartTitle == null) {
        break missingId;
      }

      return new MainAdapterFilterByDateBinding((LinearLayout) rootView, filterByDateEnd,
          filterByDateEndDelete, filterByDateEndTitle, filterByDateLayout, filterByDateStart,
          filterByDateStartDelete, filterByDateStartTitle);
    }
    // getResourceName gives the full name, so a missing filterByDateStartTitle yields a message
    // ending in a name of the form package:id/filterByDateStartTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
