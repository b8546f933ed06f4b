/*
 * Binds the request-for-information list item layout, whose LinearLayout root holds eighteen
 * required child views. Inflate builds the tree and calls bind. Bind fetches every child by id in
 * a fixed order, stopping at the first one that is absent. The views go into final public fields
 * through the private constructor, and getRoot returns the root. A binding is only obtained
 * through inflate or bind, so every field is non-null once a caller holds one.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLStatusView;
import com.privaria.control.customviews.FromToLayoutView;
import com.google.android.flexbox.FlexboxLayout;

public final class MainAdapterRfiListItemBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot. It is not the same view as the top, bottom or main
   * layouts, which bind finds as children by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout iconLayout;

  @NonNull
  public final TextView rfiListItemAnswer;

  @NonNull
  public final LinearLayout rfiListItemBottomLayout;

  @NonNull
  public final ImageView rfiListItemChecklistIcon;

  @NonNull
  public final TextView rfiListItemChecklistInspection;

  @NonNull
  public final TextView rfiListItemClassification;

  @NonNull
  public final TextView rfiListItemDescription;

  /**
   * This field and rfiListItemSeverity and rfiListItemStatus share the CTRLStatusView type; only
   * the layout id tells them apart, so swapping ids in the layout would silently swap their roles.
   */
  @NonNull
  public final CTRLStatusView rfiListItemDueDateTimestamp;

  @NonNull
  public final TextView rfiListItemIssueCounter;

  @NonNull
  public final ConstraintLayout rfiListItemMainLayout;

  @NonNull
  public final CTRLStatusView rfiListItemSeverity;

  @NonNull
  public final TextView rfiListItemSpaceTitle;

  @NonNull
  public final CTRLStatusView rfiListItemStatus;

  @NonNull
  public final ImageView rfiListItemStopWorking;

  @NonNull
  public final ImageView rfiListItemThumbnail;

  @NonNull
  public final TextView rfiListItemTimeStamp;

  @NonNull
  public final FromToLayoutView rfiListItemToFromLayout;

  @NonNull
  public final LinearLayout rfiListItemTopLayout;

  /**
   * Callers never reach this constructor directly; bind passes the eighteen children in exactly
   * this parameter order after all of them have been found.
   */
  private MainAdapterRfiListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout iconLayout, @NonNull TextView rfiListItemAnswer,
      @NonNull LinearLayout rfiListItemBottomLayout, @NonNull ImageView rfiListItemChecklistIcon,
      @NonNull TextView rfiListItemChecklistInspection,
      @NonNull TextView rfiListItemClassification, @NonNull TextView rfiListItemDescription,
      @NonNull CTRLStatusView rfiListItemDueDateTimestamp,
      @NonNull TextView rfiListItemIssueCounter,
      @NonNull ConstraintLayout rfiListItemMainLayout, @NonNull CTRLStatusView rfiListItemSeverity,
      @NonNull TextView rfiListItemSpaceTitle, @NonNull CTRLStatusView rfiListItemStatus,
      @NonNull ImageView rfiListItemStopWorking, @NonNull ImageView rfiListItemThumbnail,
      @NonNull TextView rfiListItemTimeStamp, @NonNull FromToLayoutView rfiListItemToFromLayout,
      @NonNull LinearLayout rfiListItemTopLayout) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.rfiListItemAnswer = rfiListItemAnswer;
    this.rfiListItemBottomLayout = rfiListItemBottomLayout;
    this.rfiListItemChecklistIcon = rfiListItemChecklistIcon;
    this.rfiListItemChecklistInspection = rfiListItemChecklistInspection;
    this.rfiListItemClassification = rfiListItemClassification;
    this.rfiListItemDescription = rfiListItemDescription;
    this.rfiListItemDueDateTimestamp = rfiListItemDueDateTimestamp;
    this.rfiListItemIssueCounter = rfiListItemIssueCounter;
    this.rfiListItemMainLayout = rfiListItemMainLayout;
    this.rfiListItemSeverity = rfiListItemSeverity;
    this.rfiListItemSpaceTitle = rfiListItemSpaceTitle;
    this.rfiListItemStatus = rfiListItemStatus;
    this.rfiListItemStopWorking = rfiListItemStopWorking;
    this.rfiListItemThumbnail = rfiListItemThumbnail;
    this.rfiListItemTimeStamp = rfiListItemTimeStamp;
    this.rfiListItemToFromLayout = rfiListItemToFromLayout;
    this.rfiListItemTopLayout = rfiListItemTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterRfiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no parent layout params; a list adapter
    // would normally use the three-argument form with its parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterRfiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching while still using parent for layout params;
    // attaching happens below only on request, and a null parent with attachToParent true would
    // fail at addView.
    View root = inflater.inflate(R.layout.main_adapter_rfi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterRfiListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the code past the block knows
    // which view was missing.
    int id;
    // The labelled block gives every lookup one shared exit. Falling off the end is impossible
    // because the return inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.iconLayout;
      // findChildViewById is generic, so a view with the right id but a different class fails here
      // with ClassCastException rather than being reported as missing.
      FlexboxLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.rfiListItemAnswer;
      TextView rfiListItemAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemAnswer == null) {
        break missingId;
      }

      id = R.id.rfiListItemBottomLayout;
      LinearLayout rfiListItemBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemBottomLayout == null) {
        break missingId;
      }

      id = R.id.rfiListItemChecklistIcon;
      ImageView rfiListItemChecklistIcon = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemChecklistIcon == null) {
        break missingId;
      }

      id = R.id.rfiListItemChecklistInspection;
      TextView rfiListItemChecklistInspection = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemChecklistInspection == null) {
        break missingId;
      }

      id = R.id.rfiListItemClassification;
      TextView rfiListItemClassification = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemClassification == null) {
        break missingId;
      }

      id = R.id.rfiListItemDescription;
      TextView rfiListItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemDescription == null) {
        break missingId;
      }

      id = R.id.rfiListItemDueDateTimestamp;
      CTRLStatusView rfiListItemDueDateTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemDueDateTimestamp == null) {
        break missingId;
      }

      id = R.id.rfiListItemIssueCounter;
      TextView rfiListItemIssueCounter = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemIssueCounter == null) {
        break missingId;
      }

      id = R.id.rfiListItemMainLayout;
      ConstraintLayout rfiListItemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemMainLayout == null) {
        break missingId;
      }

      // Checks run in declaration order. If both rfiListItemSeverity and rfiListItemThumbnail are
      // absent, the block exits here, and the message names only the severity id; the thumbnail
      // gap surfaces after that one is fixed.
      id = R.id.rfiListItemSeverity;
      CTRLStatusView rfiListItemSeverity = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemSeverity == null) {
        break missingId;
      }

      id = R.id.rfiListItemSpaceTitle;
      TextView rfiListItemSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemSpaceTitle == null) {
        break missingId;
      }

      id = R.id.rfiListItemStatus;
      CTRLStatusView rfiListItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemStatus == null) {
        break missingId;
      }

      id = R.id.rfiListItemStopWorking;
      ImageView rfiListItemStopWorking = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemStopWorking == null) {
        break missingId;
      }

      id = R.id.rfiListItemThumbnail;
      ImageView rfiListItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemThumbnail == null) {
        break missingId;
      }

      id = R.id.rfiListItemTimeStamp;
      TextView rfiListItemTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemTimeStamp == null) {
        break missingId;
      }

      id = R.id.rfiListItemToFromLayout;
      FromToLayoutView rfiListItemToFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemToFromLayout == null) {
        break missingId;
      }

      id = R.id.rfiListItemTopLayout;
      LinearLayout rfiListItemTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rfiListItemTopLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eighteen lookups pass, so a layout with a
      // different root type fails with ClassCastException at this point, not with the missing-view
      // message.
      return new MainAdapterRfiListItemBinding((LinearLayout) rootView, iconLayout,
          rfiListItemAnswer, rfiListItemBottomLayout, rfiListItemChecklistIcon,
          rfiListItemChecklistInspection, rfiListItemClassification, rfiListItemDescription,
          rfiListItemDueDateTimestamp, rfiListItemIssueCounter, rfiListItemMainLayout,
          rfiListItemSeverity, rfiListItemSpaceTitle, rfiListItemStatus, rfiListItemStopWorking,
          rfiListItemThumbnail, rfiListItemTimeStamp, rfiListItemToFromLayout, rfiListItemTopLayout);
    }
    // Converts the int id left by the failed lookup into its package:type/entry resource name for
    // the message. The exception is a NullPointerException, so callers that catch that type also
    // catch a layout lacking a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
