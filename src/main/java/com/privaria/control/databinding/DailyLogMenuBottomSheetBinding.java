/*
 * Binds the daily_log_menu_bottom_sheet layout, whose two TextView options sit under a
 * LinearLayout root. inflate creates the layout and passes the root to bind. bind looks up both
 * options by ID and returns them together, or throws naming whichever was missing first.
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

public final class DailyLogMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyLogMenuCopyDelete;

  @NonNull
  public final TextView dailyLogMenuDuplicate;

  private DailyLogMenuBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dailyLogMenuCopyDelete, @NonNull TextView dailyLogMenuDuplicate) {
    this.rootView = rootView;
    this.dailyLogMenuCopyDelete = dailyLogMenuCopyDelete;
    this.dailyLogMenuDuplicate = dailyLogMenuDuplicate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyLogMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyLogMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the menu's own root instead of the parent, which bind requires. The parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.daily_log_menu_bottom_sheet, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyLogMenuBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // dailyLogMenuCopyDelete is searched before dailyLogMenuDuplicate, so when both are absent
    // only the first is reported.
    missingId: {
      id = R.id.dailyLogMenuCopyDelete;
      TextView dailyLogMenuCopyDelete = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogMenuCopyDelete == null) {
        break missingId;
      }

      id = R.id.dailyLogMenuDuplicate;
      TextView dailyLogMenuDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogMenuDuplicate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups succeed. A different root type throws
      // ClassCastException here.
      return new DailyLogMenuBottomSheetBinding((LinearLayout) rootView, dailyLogMenuCopyDelete,
          dailyLogMenuDuplicate);
    }
    // The numeric id left from the failed lookup becomes a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
