/*
 * Gives typed access to the views of the notification row layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the row and passes its root to bind. bind
 * finds seven children by id, and it takes notificationItemLayout from the root view itself
 * instead of searching for it. The first child that cannot be found stops bind with a
 * NullPointerException naming its id. So a returned binding has every field set, and
 * notificationItemLayout is the same object that getRoot returns.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationItemBody;

  @NonNull
  public final TextView notificationItemDate;

  @NonNull
  public final ImageView notificationItemIcon;

  /**
   * Typed as plain View, so whatever kind of view carries this id in the layout satisfies the
   * lookup, and callers get only View methods on it.
   */
  @NonNull
  public final View notificationItemIndicator;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns both from the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout notificationItemLayout;

  @NonNull
  public final TextView notificationItemProject;

  @NonNull
  public final ImageView notificationItemSenderThumb;

  @NonNull
  public final TextView notificationItemTitle;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private MainAdapterNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationItemBody, @NonNull TextView notificationItemDate,
      @NonNull ImageView notificationItemIcon, @NonNull View notificationItemIndicator,
      @NonNull ConstraintLayout notificationItemLayout, @NonNull TextView notificationItemProject,
      @NonNull ImageView notificationItemSenderThumb, @NonNull TextView notificationItemTitle) {
    this.rootView = rootView;
    this.notificationItemBody = notificationItemBody;
    this.notificationItemDate = notificationItemDate;
    this.notificationItemIcon = notificationItemIcon;
    this.notificationItemIndicator = notificationItemIndicator;
    this.notificationItemLayout = notificationItemLayout;
    this.notificationItemProject = notificationItemProject;
    this.notificationItemSenderThumb = notificationItemSenderThumb;
    this.notificationItemTitle = notificationItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the row root rather than the parent. Passing
    // attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.main_adapter_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterNotificationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.notificationItemBody;
      TextView notificationItemBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemBody == null) {
        break missingId;
      }

      id = R.id.notificationItemDate;
      TextView notificationItemDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemDate == null) {
        break missingId;
      }

      id = R.id.notificationItemIcon;
      ImageView notificationItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemIcon == null) {
        break missingId;
      }

      id = R.id.notificationItemIndicator;
      View notificationItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemIndicator == null) {
        break missingId;
      }

      // This view is the root itself, not a child, so it is obtained by casting rather than looked
      // up, and it can never trigger the missing-id path. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout notificationItemLayout = (ConstraintLayout) rootView;

      id = R.id.notificationItemProject;
      TextView notificationItemProject = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemProject == null) {
        break missingId;
      }

      id = R.id.notificationItemSenderThumb;
      ImageView notificationItemSenderThumb = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemSenderThumb == null) {
        break missingId;
      }

      id = R.id.notificationItemTitle;
      TextView notificationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTitle == null) {
        break missingId;
      }

      // Both the rootView parameter and notificationItemLayout receive the same cast root.
      return new MainAdapterNotificationItemBinding((ConstraintLayout) rootView,
          notificationItemBody, notificationItemDate, notificationItemIcon,
          notificationItemIndicator, notificationItemLayout, notificationItemProject,
          notificationItemSenderThumb, notificationItemTitle);
    }
    // For a missing notificationItemTitle, the message ends in id/notificationItemTitle, the name
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
