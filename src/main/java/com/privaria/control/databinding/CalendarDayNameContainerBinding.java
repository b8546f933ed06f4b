/*
 * Wraps the calendar_day_name_container layout, whose root LinearLayout is the only view it
 * exposes; no children are looked up by id.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privaria.control.R;

public final class CalendarDayNameContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CalendarDayNameContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayNameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayNameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_name_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayNameContainerBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here; with no required children, nothing else can be missing,
    // and a cast of null would otherwise pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException at this cast.
    return new CalendarDayNameContainerBinding((LinearLayout) rootView);
  }
}
