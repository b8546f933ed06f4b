/*
 * Binds the calendar adapter layout, rooted in a ConstraintLayout, to a filter ImageButton, a
 * TextView and a CardView. inflate inflates the layout without attaching and passes the root to
 * bind. bind finds the three children in order and builds the binding, or throws a
 * NullPointerException naming the first absent id. No field here aliases the root, so getRoot is
 * the only way to reach the ConstraintLayout.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton searchCustomViewFilter;

  @NonNull
  public final TextView searchViewCalendar;

  @NonNull
  public final CardView searchViewCalendarLayout;

  private MainAdapterCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton searchCustomViewFilter, @NonNull TextView searchViewCalendar,
      @NonNull CardView searchViewCalendarLayout) {
    this.rootView = rootView;
    this.searchCustomViewFilter = searchCustomViewFilter;
    this.searchViewCalendar = searchViewCalendar;
    this.searchViewCalendarLayout = searchViewCalendarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; the root is added to it only after
   * inflation, with layout params it supplied.
   */
  @NonNull
  public static MainAdapterCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run filter, text, card; if the filter button and the card are both missing, the
    // message names searchCustomViewFilter.
    missingId: {
      id = R.id.searchCustomViewFilter;
      ImageButton searchCustomViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomViewFilter == null) {
        break missingId;
      }

      id = R.id.searchViewCalendar;
      TextView searchViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (searchViewCalendar == null) {
        break missingId;
      }

      id = R.id.searchViewCalendarLayout;
      CardView searchViewCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewCalendarLayout == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new MainAdapterCalendarBinding((ConstraintLayout) rootView, searchCustomViewFilter,
          searchViewCalendar, searchViewCalendarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
