/*
 * Binds one activity list item card: a segmented progress view, a camera icon, an indicator View
 * and a title under a CardView root. inflate loads R.layout.main_adapter_activity_list_item, and
 * bind looks up the four child views by ID. The root is exposed twice: as the private rootView
 * returned by getRoot, and as the public activityListItemLayout.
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
import com.privaria.control.customviews.CustomSegmentedProgressView;

public final class MainAdapterActivityListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomSegmentedProgressView activityItemPb;

  @NonNull
  public final ImageView activityListItemCamera;

  /**
   * Declared as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View activityListItemIndicator;

  /**
   * The same object as the root view; it does not come from an ID lookup.
   */
  @NonNull
  public final CardView activityListItemLayout;

  @NonNull
  public final TextView activityListItemTitle;

  private MainAdapterActivityListItemBinding(@NonNull CardView rootView,
      @NonNull CustomSegmentedProgressView activityItemPb,
      @NonNull ImageView activityListItemCamera, @NonNull View activityListItemIndicator,
      @NonNull CardView activityListItemLayout, @NonNull TextView activityListItemTitle) {
    this.rootView = rootView;
    this.activityItemPb = activityItemPb;
    this.activityListItemCamera = activityListItemCamera;
    this.activityListItemIndicator = activityListItemIndicator;
    this.activityListItemLayout = activityListItemLayout;
    this.activityListItemTitle = activityListItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams so the card's size attributes apply inside it. The card is
    // attached by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.main_adapter_activity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterActivityListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // IDs are checked in declaration order, and the first absent one is reported.
    missingId: {
      id = R.id.activityItemPb;
      CustomSegmentedProgressView activityItemPb = ViewBindings.findChildViewById(rootView, id);
      if (activityItemPb == null) {
        break missingId;
      }

      id = R.id.activityListItemCamera;
      ImageView activityListItemCamera = ViewBindings.findChildViewById(rootView, id);
      if (activityListItemCamera == null) {
        break missingId;
      }

      id = R.id.activityListItemIndicator;
      View activityListItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityListItemIndicator == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast directly instead of searched for. This step has
      // no null check and leaves id unchanged.
      CardView activityListItemLayout = (CardView) rootView;

      id = R.id.activityListItemTitle;
      TextView activityListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityListItemTitle == null) {
        break missingId;
      }

      return new MainAdapterActivityListItemBinding((CardView) rootView, activityItemPb,
          activityListItemCamera, activityListItemIndicator, activityListItemLayout,
          activityListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
