/*
 * Binds one activity space list item card under a CardView root. The card holds a camera icon,
 * date and title TextViews, an indicator View, and two CTRLStatusView widgets, one for progress
 * and one for status. inflate loads R.layout.main_adapter_activity_space_list_item, and bind
 * collects the six child views by ID, reusing the root as activitySpaceListItemLayout.
 * Construction happens only after all six lookups succeed.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLStatusView;

public final class MainAdapterActivitySpaceListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView activitySpaceListItemCamera;

  @NonNull
  public final TextView activitySpaceListItemDate;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View activitySpaceListItemIndicator;

  /**
   * Refers to the same CardView as rootView.
   */
  @NonNull
  public final CardView activitySpaceListItemLayout;

  /**
   * Shares the CTRLStatusView type with the status field; the two differ only by ID.
   */
  @NonNull
  public final CTRLStatusView activitySpaceListItemProgress;

  @NonNull
  public final CTRLStatusView activitySpaceListItemStatus;

  @NonNull
  public final TextView activitySpaceListItemTitle;

  private MainAdapterActivitySpaceListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView activitySpaceListItemCamera, @NonNull TextView activitySpaceListItemDate,
      @NonNull View activitySpaceListItemIndicator, @NonNull CardView activitySpaceListItemLayout,
      @NonNull CTRLStatusView activitySpaceListItemProgress,
      @NonNull CTRLStatusView activitySpaceListItemStatus,
      @NonNull TextView activitySpaceListItemTitle) {
    this.rootView = rootView;
    this.activitySpaceListItemCamera = activitySpaceListItemCamera;
    this.activitySpaceListItemDate = activitySpaceListItemDate;
    this.activitySpaceListItemIndicator = activitySpaceListItemIndicator;
    this.activitySpaceListItemLayout = activitySpaceListItemLayout;
    this.activitySpaceListItemProgress = activitySpaceListItemProgress;
    this.activitySpaceListItemStatus = activitySpaceListItemStatus;
    this.activitySpaceListItemTitle = activitySpaceListItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterActivitySpaceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterActivitySpaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. Attaching is done separately so that the returned
    // root is this card, which bind casts to CardView.
    View root = inflater.inflate(R.layout.main_adapter_activity_space_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterActivitySpaceListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // Six lookups run in the order camera, date, indicator, progress, status, title. Example: if
    // only the status view is missing, the first four lookups succeed and the error names
    // activitySpaceListItemStatus.
    missingId: {
      id = R.id.activitySpaceListItemCamera;
      ImageView activitySpaceListItemCamera = ViewBindings.findChildViewById(rootView, id);
      if (activitySpaceListItemCamera == null) {
        break missingId;
      }

      id = R.id.activitySpaceListItemDate;
      TextView activitySpaceListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (activitySpaceListItemDate == null) {
        break missingId;
      }

      id = R.id.activitySpaceListItemIndicator;
      View activitySpaceListItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activitySpaceListItemIndicator == null) {
        break missingId;
      }

      // No lookup happens here: the card is the root, so it is cast directly and no missing-ID
      // case can arise for it.
      CardView activitySpaceListItemLayout = (CardView) rootView;

      id = R.id.activitySpaceListItemProgress;
      CTRLStatusView activitySpaceListItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (activitySpaceListItemProgress == null) {
        break missingId;
      }

      id = R.id.activitySpaceListItemStatus;
      CTRLStatusView activitySpaceListItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (activitySpaceListItemStatus == null) {
        break missingId;
      }

      id = R.id.activitySpaceListItemTitle;
      TextView activitySpaceListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySpaceListItemTitle == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the same object.
      return new MainAdapterActivitySpaceListItemBinding((CardView) rootView,
          activitySpaceListItemCamera, activitySpaceListItemDate, activitySpaceListItemIndicator,
          activitySpaceListItemLayout, activitySpaceListItemProgress, activitySpaceListItemStatus,
          activitySpaceListItemTitle);
    }
    // id holds the last ID tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
