/*
 * Gives typed access to the inspection list row: a ConstraintLayout root with title, chapters,
 * completed-date and space TextViews, two CTRLStatusViews, an ImageButton menu and a
 * CustomProgressBar. The inflate overloads build R.layout.main_adapter_inspection_item and call
 * bind. bind finds eight children by id and exposes the root a second time as
 * inspectionItemLayout. It throws on the first missing child.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLStatusView;
import com.privaria.control.customviews.CustomProgressBar;

public final class MainAdapterInspectionItemBinding implements ViewBinding {
  /**
   * Holds the root after the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inspectionItemChapters;

  @NonNull
  public final TextView inspectionItemCompletedDate;

  /**
   * Holds the same object as rootView, not a distinct child.
   */
  @NonNull
  public final ConstraintLayout inspectionItemLayout;

  /**
   * Both CTRLStatusView fields are typed through the generic lookup, so a view of another class at
   * either id fails with ClassCastException in bind.
   */
  @NonNull
  public final CTRLStatusView inspectionItemLevel;

  @NonNull
  public final ImageButton inspectionItemMenu;

  /**
   * Typed as the custom progress bar, so bind needs the view at this id to be that class or a
   * subclass of it.
   */
  @NonNull
  public final CustomProgressBar inspectionItemPB;

  @NonNull
  public final TextView inspectionItemSpace;

  @NonNull
  public final CTRLStatusView inspectionItemStatus;

  @NonNull
  public final TextView inspectionItemTitle;

  /**
   * Private, so instances only come from bind, with all nine views checked or cast.
   */
  private MainAdapterInspectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inspectionItemChapters, @NonNull TextView inspectionItemCompletedDate,
      @NonNull ConstraintLayout inspectionItemLayout,
      @NonNull CTRLStatusView inspectionItemLevel, @NonNull ImageButton inspectionItemMenu,
      @NonNull CustomProgressBar inspectionItemPB, @NonNull TextView inspectionItemSpace,
      @NonNull CTRLStatusView inspectionItemStatus, @NonNull TextView inspectionItemTitle) {
    this.rootView = rootView;
    this.inspectionItemChapters = inspectionItemChapters;
    this.inspectionItemCompletedDate = inspectionItemCompletedDate;
    this.inspectionItemLayout = inspectionItemLayout;
    this.inspectionItemLevel = inspectionItemLevel;
    this.inspectionItemMenu = inspectionItemMenu;
    this.inspectionItemPB = inspectionItemPB;
    this.inspectionItemSpace = inspectionItemSpace;
    this.inspectionItemStatus = inspectionItemStatus;
    this.inspectionItemTitle = inspectionItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterInspectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterInspectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView is called separately; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.main_adapter_inspection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterInspectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so after a break id names the first missing child,
    // checked in field order from inspectionItemChapters to inspectionItemTitle.
    missingId: {
      id = R.id.inspectionItemChapters;
      TextView inspectionItemChapters = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemChapters == null) {
        break missingId;
      }

      id = R.id.inspectionItemCompletedDate;
      TextView inspectionItemCompletedDate = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemCompletedDate == null) {
        break missingId;
      }

      // The root itself has this name, so it is cast rather than looked up and is never a cause of
      // the missing-id error.
      ConstraintLayout inspectionItemLayout = (ConstraintLayout) rootView;

      id = R.id.inspectionItemLevel;
      CTRLStatusView inspectionItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemLevel == null) {
        break missingId;
      }

      id = R.id.inspectionItemMenu;
      ImageButton inspectionItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemMenu == null) {
        break missingId;
      }

      id = R.id.inspectionItemPB;
      CustomProgressBar inspectionItemPB = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemPB == null) {
        break missingId;
      }

      id = R.id.inspectionItemSpace;
      TextView inspectionItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemSpace == null) {
        break missingId;
      }

      id = R.id.inspectionItemStatus;
      CTRLStatusView inspectionItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemStatus == null) {
        break missingId;
      }

      id = R.id.inspectionItemTitle;
      TextView inspectionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView fills both the root and
      // inspectionItemLayout.
      return new MainAdapterInspectionItemBinding((ConstraintLayout) rootView,
          inspectionItemChapters, inspectionItemCompletedDate, inspectionItemLayout,
          inspectionItemLevel, inspectionItemMenu, inspectionItemPB, inspectionItemSpace,
          inspectionItemStatus, inspectionItemTitle);
    }
    // Resolves the failing id to its resource name, for example ending in id/inspectionItemPB, so
    // the thrown message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
