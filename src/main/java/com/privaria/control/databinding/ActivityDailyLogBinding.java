/*
 * Binds the activity_daily_log layout, with a ConstraintLayout root, to typed references to ten
 * child views: two ImageButtons, four TextViews, a LinearLayout, a ConstraintLayout, a
 * CTRLStatusView and a FragmentContainerView. inflate hands the freshly inflated root to bind, and
 * bind resolves all ten ids in a fixed order, stopping at the first one that is absent. The
 * private constructor runs only when every lookup succeeds, so no field of a returned binding is
 * null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLStatusView;

public final class ActivityDailyLogBinding implements ViewBinding {
  /**
   * The layout's root is cast from the View passed to bind and returned by getRoot. It is private,
   * so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dailyLogActHeader;

  @NonNull
  public final FragmentContainerView dailyLogActNavigation;

  @NonNull
  public final ImageButton dailyLogHeaderBack;

  @NonNull
  public final TextView dailyLogHeaderDate;

  @NonNull
  public final LinearLayout dailyLogHeaderDetailsLayout;

  @NonNull
  public final TextView dailyLogHeaderLogRecordName;

  @NonNull
  public final ImageButton dailyLogHeaderMenu;

  @NonNull
  public final TextView dailyLogHeaderName;

  @NonNull
  public final TextView dailyLogHeaderShift;

  @NonNull
  public final CTRLStatusView dailyLogHeaderStatus;

  private ActivityDailyLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dailyLogActHeader,
      @NonNull FragmentContainerView dailyLogActNavigation, @NonNull ImageButton dailyLogHeaderBack,
      @NonNull TextView dailyLogHeaderDate, @NonNull LinearLayout dailyLogHeaderDetailsLayout,
      @NonNull TextView dailyLogHeaderLogRecordName, @NonNull ImageButton dailyLogHeaderMenu,
      @NonNull TextView dailyLogHeaderName, @NonNull TextView dailyLogHeaderShift,
      @NonNull CTRLStatusView dailyLogHeaderStatus) {
    this.rootView = rootView;
    this.dailyLogActHeader = dailyLogActHeader;
    this.dailyLogActNavigation = dailyLogActNavigation;
    this.dailyLogHeaderBack = dailyLogHeaderBack;
    this.dailyLogHeaderDate = dailyLogHeaderDate;
    this.dailyLogHeaderDetailsLayout = dailyLogHeaderDetailsLayout;
    this.dailyLogHeaderLogRecordName = dailyLogHeaderLogRecordName;
    this.dailyLogHeaderMenu = dailyLogHeaderMenu;
    this.dailyLogHeaderName = dailyLogHeaderName;
    this.dailyLogHeaderShift = dailyLogHeaderShift;
    this.dailyLogHeaderStatus = dailyLogHeaderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params are not resolved
   * against any parent until the caller attaches it.
   */
  @NonNull
  public static ActivityDailyLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout params from the parent but returns the layout
    // root, not the parent. A true here would return the parent, and bind would then cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_daily_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are resolved in field order. For example, if the layout lacks dailyLogHeaderDate, the
   * first three lookups succeed and id is left at R.id.dailyLogHeaderDate. The exception names
   * only that view, so any later missing views go unreported until it is fixed.
   */
  @NonNull
  public static ActivityDailyLogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dailyLogActHeader;
      ConstraintLayout dailyLogActHeader = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogActHeader == null) {
        break missingId;
      }

      id = R.id.dailyLogActNavigation;
      FragmentContainerView dailyLogActNavigation = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogActNavigation == null) {
        break missingId;
      }

      id = R.id.dailyLogHeaderBack;
      ImageButton dailyLogHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogHeaderBack == null) {
        break missingId;
      }

      id = R.id.dailyLogHeaderDate;
      TextView dailyLogHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogHeaderDate == null) {
        break missingId;
      }

      id = R.id.dailyLogHeaderDetailsLayout;
      LinearLayout dailyLogHeaderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogHeaderDetailsLayout == null) {
        break missingId;
      }

      id = R.id.dailyLogHeaderLogRecordName;
      TextView dailyLogHeaderLogRecordName = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogHeaderLogRecordName == null) {
        break missingId;
      }

      id = R.id.dailyLogHeaderMenu;
      ImageButton dailyLogHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogHeaderMenu == null) {
        break missingId;
      }

      id = R.id.dailyLogHeaderName;
      TextView dailyLogHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogHeaderName == null) {
        break missingId;
      }

      id = R.id.dailyLogHeaderShift;
      TextView dailyLogHeaderShift = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogHeaderShift == null) {
        break missingId;
      }

      id = R.id.dailyLogHeaderStatus;
      CTRLStatusView dailyLogHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (dailyLogHeaderStatus == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all ten lookups have passed.
      return new ActivityDailyLogBinding((ConstraintLayout) rootView, dailyLogActHeader,
          dailyLogActNavigation, dailyLogHeaderBack, dailyLogHeaderDate, dailyLogHeaderDetailsLayout,
          dailyLogHeaderLogRecordName, dailyLogHeaderMenu, dailyLogHeaderName, dailyLogHeaderShift,
          dailyLogHeaderStatus);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // identifies the view even though only the number was tracked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
