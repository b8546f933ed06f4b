/*
 * Binds the activity_notification layout: a ConstraintLayout root with a header card, title, icon,
 * back button, two text controls, a SliderSwitchButtonsView and a fragment container. inflate
 * creates the tree and passes it to bind, which resolves eight children by id in a fixed order and
 * builds the binding only if all are found. A missing child ends the process with a
 * NullPointerException carrying the first absent id's resource name, and a root of the wrong type
 * ends it with a ClassCastException.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.toggle_btns.SliderSwitchButtonsView;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView notificationActHeader;

  /**
   * notificationActMarkAll and notificationActShowRead are typed as TextView, so the layout's
   * views for these ids must be TextView or a subclass for the lookups to assign.
   */
  @NonNull
  public final TextView notificationActMarkAll;

  @NonNull
  public final FragmentContainerView notificationActNavigation;

  @NonNull
  public final TextView notificationActShowRead;

  @NonNull
  public final ImageButton notificationBack;

  /**
   * A custom view type; bind casts the found view to SliderSwitchButtonsView, so the layout must
   * use that class for this id.
   */
  @NonNull
  public final SliderSwitchButtonsView notificationSwitch;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView notificationsIcon;

  /**
   * Private so instances only come from bind after every argument has been checked for null.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView notificationActHeader, @NonNull TextView notificationActMarkAll,
      @NonNull FragmentContainerView notificationActNavigation,
      @NonNull TextView notificationActShowRead, @NonNull ImageButton notificationBack,
      @NonNull SliderSwitchButtonsView notificationSwitch, @NonNull TextView notificationTitle,
      @NonNull ImageView notificationsIcon) {
    this.rootView = rootView;
    this.notificationActHeader = notificationActHeader;
    this.notificationActMarkAll = notificationActMarkAll;
    this.notificationActNavigation = notificationActNavigation;
    this.notificationActShowRead = notificationActShowRead;
    this.notificationBack = notificationBack;
    this.notificationSwitch = notificationSwitch;
    this.notificationTitle = notificationTitle;
    this.notificationsIcon = notificationsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so LayoutInflater returns this layout's root rather than the
    // parent; attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup that returns null breaks out, leaving id set to that view's id; later ids
      // are not checked.
      id = R.id.notificationActHeader;
      CardView notificationActHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationActHeader == null) {
        break missingId;
      }

      id = R.id.notificationActMarkAll;
      TextView notificationActMarkAll = ViewBindings.findChildViewById(rootView, id);
      if (notificationActMarkAll == null) {
        break missingId;
      }

      id = R.id.notificationActNavigation;
      FragmentContainerView notificationActNavigation = ViewBindings.findChildViewById(rootView, id);
      if (notificationActNavigation == null) {
        break missingId;
      }

      id = R.id.notificationActShowRead;
      TextView notificationActShowRead = ViewBindings.findChildViewById(rootView, id);
      if (notificationActShowRead == null) {
        break missingId;
      }

      id = R.id.notificationBack;
      ImageButton notificationBack = ViewBindings.findChildViewById(rootView, id);
      if (notificationBack == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      SliderSwitchButtonsView notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all eight children were found.
      id = R.id.notificationsIcon;
      ImageView notificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child was found, so a missing child is
      // reported before a wrong root type.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, notificationActHeader,
          notificationActMarkAll, notificationActNavigation, notificationActShowRead,
          notificationBack, notificationSwitch, notificationTitle, notificationsIcon);
    }
    // getResourceName gives the package:type/name text for the missing id; for example a missing
    // back button is reported with a name ending in id/notificationBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
