/*
 * Gives typed access to the views of the wow_calendar_view layout: a week calendar, left and right
 * arrow buttons, title, subtitle and today text views, and a nested day-name legend. Both inflate
 * methods create the layout and hand its root to bind. bind looks up each view by id and throws a
 * NullPointerException naming the first one it cannot find. The root must be a LinearLayout, which
 * getRoot returns and calendarViewLayout also exposes. The constructor is private, so instances
 * come only from bind.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.kizitonwose.calendar.view.WeekCalendarView;

public final class WowCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WeekCalendarView calendarView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout calendarViewLayout;

  @NonNull
  public final ImageButton calendarViewLeftArrow;

  @NonNull
  public final ImageButton calendarViewRightArrow;

  @NonNull
  public final TextView calendarViewSubtitleDate;

  @NonNull
  public final TextView calendarViewTitleDate;

  @NonNull
  public final TextView calendarViewToday;

  /**
   * Wraps the legend child in its own binding, so its inner views are reached through that object.
   */
  @NonNull
  public final CalendarDayNameContainerBinding legendLayout;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever left null.
   */
  private WowCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull WeekCalendarView calendarView, @NonNull LinearLayout calendarViewLayout,
      @NonNull ImageButton calendarViewLeftArrow, @NonNull ImageButton calendarViewRightArrow,
      @NonNull TextView calendarViewSubtitleDate, @NonNull TextView calendarViewTitleDate,
      @NonNull TextView calendarViewToday, @NonNull CalendarDayNameContainerBinding legendLayout) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.calendarViewLayout = calendarViewLayout;
    this.calendarViewLeftArrow = calendarViewLeftArrow;
    this.calendarViewRightArrow = calendarViewRightArrow;
    this.calendarViewSubtitleDate = calendarViewSubtitleDate;
    this.calendarViewTitleDate = calendarViewTitleDate;
    this.calendarViewToday = calendarViewToday;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WowCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WowCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root and bind
    // can run on it; the parent, when given, is used for layout params only.
    View root = inflater.inflate(R.layout.wow_calendar_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WowCalendarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves the block without reaching the return, so control falls through to the
    // exception with id still holding the failed lookup.
    missingId: {
      id = R.id.calendarView;
      WeekCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this throws ClassCastException, but only once
      // calendarView has been found.
      LinearLayout calendarViewLayout = (LinearLayout) rootView;

      id = R.id.calendarViewLeftArrow;
      ImageButton calendarViewLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewLeftArrow == null) {
        break missingId;
      }

      id = R.id.calendarViewRightArrow;
      ImageButton calendarViewRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewRightArrow == null) {
        break missingId;
      }

      id = R.id.calendarViewSubtitleDate;
      TextView calendarViewSubtitleDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewSubtitleDate == null) {
        break missingId;
      }

      id = R.id.calendarViewTitleDate;
      TextView calendarViewTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewTitleDate == null) {
        break missingId;
      }

      id = R.id.calendarViewToday;
      TextView calendarViewToday = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewToday == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // The nested bind can throw for views missing inside the legend, after all outer lookups
      // have passed.
      CalendarDayNameContainerBinding binding_legendLayout =
          CalendarDayNameContainerBinding.bind(legendLayout);

      return new WowCalendarViewBinding((LinearLayout) rootView, calendarView, calendarViewLayout,
          calendarViewLeftArrow, calendarViewRightArrow, calendarViewSubtitleDate,
          calendarViewTitleDate, calendarViewToday, binding_legendLayout);
    }
    // For example, if only calendarViewToday is missing, id still holds R.id.calendarViewToday and
    // the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
