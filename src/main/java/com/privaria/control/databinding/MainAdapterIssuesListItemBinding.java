/*
 * Gives typed access to the views of the issue list row layout, so callers can use them without
 * looking them up one by one. An instance only ever comes from bind. Callers reach bind either
 * directly with an existing view, or through one of the two inflate overloads, which first inflate
 * the row layout and then pass its root on. bind finds each required child by id in a fixed order,
 * and if one is absent it throws a NullPointerException that names the first missing id. So a
 * binding that is returned has every field set, and all its fields refer to the one view tree it
 * was built from.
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

public final class MainAdapterIssuesListItemBinding implements ViewBinding {
  /**
   * Root of the row, kept private and returned by getRoot. It is the same LinearLayout that bind
   * cast rootView to, so getRoot always hands back the view that was inflated or passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout iconLayout;

  @NonNull
  public final LinearLayout issueListItemBottomLayout;

  @NonNull
  public final ImageView issueListItemChecklistIcon;

  @NonNull
  public final TextView issueListItemChecklistInspection;

  @NonNull
  public final TextView issueListItemClassification;

  @NonNull
  public final TextView issueListItemDescription;

  @NonNull
  public final TextView issueListItemIssueCounter;

  @NonNull
  public final ConstraintLayout issueListItemMainLayout;

  /**
   * issueListItemSeverity and issueListItemStatus share the CTRLStatusView type but are two
   * separate views, each matched by its own id in bind.
   */
  @NonNull
  public final CTRLStatusView issueListItemSeverity;

  @NonNull
  public final TextView issueListItemSpaceTitle;

  @NonNull
  public final CTRLStatusView issueListItemStatus;

  @NonNull
  public final ImageView issueListItemStopWorking;

  @NonNull
  public final ImageView issueListItemThumbnail;

  @NonNull
  public final TextView issueListItemTimeStamp;

  @NonNull
  public final FromToLayoutView issueListItemToFromLayout;

  @NonNull
  public final LinearLayout issueListItemTopLayout;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so none of these
   * arguments is null when they are stored.
   */
  private MainAdapterIssuesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout iconLayout, @NonNull LinearLayout issueListItemBottomLayout,
      @NonNull ImageView issueListItemChecklistIcon,
      @NonNull TextView issueListItemChecklistInspection,
      @NonNull TextView issueListItemClassification, @NonNull TextView issueListItemDescription,
      @NonNull TextView issueListItemIssueCounter,
      @NonNull ConstraintLayout issueListItemMainLayout,
      @NonNull CTRLStatusView issueListItemSeverity, @NonNull TextView issueListItemSpaceTitle,
      @NonNull CTRLStatusView issueListItemStatus, @NonNull ImageView issueListItemStopWorking,
      @NonNull ImageView issueListItemThumbnail, @NonNull TextView issueListItemTimeStamp,
      @NonNull FromToLayoutView issueListItemToFromLayout,
      @NonNull LinearLayout issueListItemTopLayout) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.issueListItemBottomLayout = issueListItemBottomLayout;
    this.issueListItemChecklistIcon = issueListItemChecklistIcon;
    this.issueListItemChecklistInspection = issueListItemChecklistInspection;
    this.issueListItemClassification = issueListItemClassification;
    this.issueListItemDescription = issueListItemDescription;
    this.issueListItemIssueCounter = issueListItemIssueCounter;
    this.issueListItemMainLayout = issueListItemMainLayout;
    this.issueListItemSeverity = issueListItemSeverity;
    this.issueListItemSpaceTitle = issueListItemSpaceTitle;
    this.issueListItemStatus = issueListItemStatus;
    this.issueListItemStopWorking = issueListItemStopWorking;
    this.issueListItemThumbnail = issueListItemThumbnail;
    this.issueListItemTimeStamp = issueListItemTimeStamp;
    this.issueListItemToFromLayout = issueListItemToFromLayout;
    this.issueListItemTopLayout = issueListItemTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach flag. The inflated row therefore gets no layout params from a
   * parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static MainAdapterIssuesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * directly.
   */
  @NonNull
  public static MainAdapterIssuesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachToRoot is false. The inflater can then build
    // layout params that suit the parent's type, and it still returns the row root itself rather
    // than the parent. bind needs that row root to search its children.
    View root = inflater.inflate(R.layout.main_adapter_issues_list_item, parent, false);
    // Attaching happens only after inflation, so the view handed to bind is the row's own root
    // whether or not it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterIssuesListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup. A break therefore leaves id holding exactly the
    // one that failed. The code after this block is reached only through a break, because a full
    // pass returns from inside the block.
    missingId: {
      // The lookups run in this order, and the first null stops the search. If both
      // issueListItemSeverity and issueListItemStatus are missing, the exception names
      // issueListItemSeverity, and issueListItemStatus is never checked.
      id = R.id.iconLayout;
      FlexboxLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.issueListItemBottomLayout;
      LinearLayout issueListItemBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemBottomLayout == null) {
        break missingId;
      }

      id = R.id.issueListItemChecklistIcon;
      ImageView issueListItemChecklistIcon = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemChecklistIcon == null) {
        break missingId;
      }

      id = R.id.issueListItemChecklistInspection;
      TextView issueListItemChecklistInspection = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemChecklistInspection == null) {
        break missingId;
      }

      id = R.id.issueListItemClassification;
      TextView issueListItemClassification = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemClassification == null) {
        break missingId;
      }

      id = R.id.issueListItemDescription;
      TextView issueListItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemDescription == null) {
        break missingId;
      }

      id = R.id.issueListItemIssueCounter;
      TextView issueListItemIssueCounter = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemIssueCounter == null) {
        break missingId;
      }

      id = R.id.issueListItemMainLayout;
      ConstraintLayout issueListItemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemMainLayout == null) {
        break missingId;
      }

      id = R.id.issueListItemSeverity;
      CTRLStatusView issueListItemSeverity = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemSeverity == null) {
        break missingId;
      }

      id = R.id.issueListItemSpaceTitle;
      TextView issueListItemSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemSpaceTitle == null) {
        break missingId;
      }

      id = R.id.issueListItemStatus;
      CTRLStatusView issueListItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemStatus == null) {
        break missingId;
      }

      id = R.id.issueListItemStopWorking;
      ImageView issueListItemStopWorking = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemStopWorking == null) {
        break missingId;
      }

      id = R.id.issueListItemThumbnail;
      ImageView issueListItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemThumbnail == null) {
        break missingId;
      }

      id = R.id.issueListItemTimeStamp;
      TextView issueListItemTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemTimeStamp == null) {
        break missingId;
      }

      id = R.id.issueListItemToFromLayout;
      FromToLayoutView issueListItemToFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemToFromLayout == null) {
        break missingId;
      }

      id = R.id.issueListItemTopLayout;
      LinearLayout issueListItemTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueListItemTopLayout == null) {
        break missingId;
      }

      // The lookups never check the root's type. This cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout, even when every child was found.
      return new MainAdapterIssuesListItemBinding((LinearLayout) rootView, iconLayout,
          issueListItemBottomLayout, issueListItemChecklistIcon, issueListItemChecklistInspection,
          issueListItemClassification, issueListItemDescription, issueListItemIssueCounter,
          issueListItemMainLayout, issueListItemSeverity, issueListItemSpaceTitle,
          issueListItemStatus, issueListItemStopWorking, issueListItemThumbnail,
          issueListItemTimeStamp, issueListItemToFromLayout, issueListItemTopLayout);
    }
    // getResourceName turns the int id into its full name in package:type/entry form. For a
    // missing iconLayout, the message ends in id/iconLayout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
