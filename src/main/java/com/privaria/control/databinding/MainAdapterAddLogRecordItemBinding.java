/*
 * Binds the card used as the add-log-record list item and exposes its single TextView. inflate
 * loads R.layout.main_adapter_add_log_record_item, and bind checks for that one view, so the only
 * possible missing-view error names logRecordAddItem.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterAddLogRecordItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView logRecordAddItem;

  private MainAdapterAddLogRecordItemBinding(@NonNull CardView rootView,
      @NonNull TextView logRecordAddItem) {
    this.rootView = rootView;
    this.logRecordAddItem = logRecordAddItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterAddLogRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterAddLogRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the CardView root; addView
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.main_adapter_add_log_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterAddLogRecordItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // A single lookup: a null result breaks out and reports logRecordAddItem.
    missingId: {
      id = R.id.logRecordAddItem;
      TextView logRecordAddItem = ViewBindings.findChildViewById(rootView, id);
      if (logRecordAddItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails with
      // ClassCastException.
      return new MainAdapterAddLogRecordItemBinding((CardView) rootView, logRecordAddItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
