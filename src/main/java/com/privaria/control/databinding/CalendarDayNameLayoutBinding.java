/*
 * Binds calendar_day_name_layout, whose whole tree is a single TextView. bind exposes that one
 * view both as the root and as legendText1.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privaria.control.R;

public final class CalendarDayNameLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView legendText1;

  private CalendarDayNameLayoutBinding(@NonNull TextView rootView, @NonNull TextView legendText1) {
    this.rootView = rootView;
    this.legendText1 = legendText1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayNameLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // legendText1 is the root itself rather than a child found by id, so both fields refer to the
    // same TextView and any change through one shows through getRoot.
    TextView legendText1 = (TextView) rootView;

    return new CalendarDayNameLayoutBinding((TextView) rootView, legendText1);
  }
}
