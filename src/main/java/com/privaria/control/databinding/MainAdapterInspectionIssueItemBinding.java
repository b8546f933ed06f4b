/*
 * Gives typed access to the inspection-issue row: a ConstraintLayout root with image views, text
 * views, a RecyclerView gallery, a CTRLStatusView and a plain separator view. The inflate
 * overloads build R.layout.main_adapter_inspection_issue_item and hand it to bind. bind resolves
 * thirteen children by id and reuses the root itself for inspectionIssueMainLayout. Callers then
 * populate the public fields. A missing id stops binding with an exception that names that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLStatusView;

public final class MainAdapterInspectionIssueItemBinding implements ViewBinding {
  /**
   * Holds the root after the cast in bind; the same object is also exposed publicly as
   * inspectionIssueMainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inspectionIssueChecklistIcon;

  @NonNull
  public final ImageView inspectionIssueCompanyLogo;

  @NonNull
  public final TextView inspectionIssueCompanyName;

  @NonNull
  public final TextView inspectionIssueDescription;

  @NonNull
  public final TextView inspectionIssueEditIssue;

  /**
   * Only the reference is kept; bind gives this list no adapter or layout manager, so callers must
   * supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView inspectionIssueGalleryRV;

  @NonNull
  public final TextView inspectionIssueGroupName;

  @NonNull
  public final TextView inspectionIssueIssueNumber;

  /**
   * Holds the same object as rootView rather than a separate child, so changes made through either
   * field affect the same layout.
   */
  @NonNull
  public final ConstraintLayout inspectionIssueMainLayout;

  /**
   * The generic lookup result is assigned to CTRLStatusView, so a view of another class at this id
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final CTRLStatusView inspectionIssueSeverityCounter;

  @NonNull
  public final TextView inspectionIssueSpace;

  @NonNull
  public final ImageView inspectionIssueStopWorking;

  @NonNull
  public final TextView inspectionIssueTimeStamp;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sep;

  /**
   * Private, so every instance comes from bind with all fourteen views already checked as
   * non-null.
   */
  private MainAdapterInspectionIssueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inspectionIssueChecklistIcon,
      @NonNull ImageView inspectionIssueCompanyLogo,
      @NonNull TextView inspectionIssueCompanyName, @NonNull TextView inspectionIssueDescription,
      @NonNull TextView inspectionIssueEditIssue,
      @NonNull RecyclerView inspectionIssueGalleryRV,
      @NonNull TextView inspectionIssueGroupName, @NonNull TextView inspectionIssueIssueNumber,
      @NonNull ConstraintLayout inspectionIssueMainLayout,
      @NonNull CTRLStatusView inspectionIssueSeverityCounter,
      @NonNull TextView inspectionIssueSpace, @NonNull ImageView inspectionIssueStopWorking,
      @NonNull TextView inspectionIssueTimeStamp, @NonNull View sep) {
    this.rootView = rootView;
    this.inspectionIssueChecklistIcon = inspectionIssueChecklistIcon;
    this.inspectionIssueCompanyLogo = inspectionIssueCompanyLogo;
    this.inspectionIssueCompanyName = inspectionIssueCompanyName;
    this.inspectionIssueDescription = inspectionIssueDescription;
    this.inspectionIssueEditIssue = inspectionIssueEditIssue;
    this.inspectionIssueGalleryRV = inspectionIssueGalleryRV;
    this.inspectionIssueGroupName = inspectionIssueGroupName;
    this.inspectionIssueIssueNumber = inspectionIssueIssueNumber;
    this.inspectionIssueMainLayout = inspectionIssueMainLayout;
    this.inspectionIssueSeverityCounter = inspectionIssueSeverityCounter;
    this.inspectionIssueSpace = inspectionIssueSpace;
    this.inspectionIssueStopWorking = inspectionIssueStopWorking;
    this.inspectionIssueTimeStamp = inspectionIssueTimeStamp;
    this.sep = sep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterInspectionIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterInspectionIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that layout params are still made from the parent when
    // one is given; a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.main_adapter_inspection_issue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws once the row has already been
    // added.
    return bind(root);
  }

  @NonNull
  public static MainAdapterInspectionIssueItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each search, so on break it names the first failing view in this
    // order.
    missingId: {
      id = R.id.inspectionIssueChecklistIcon;
      ImageView inspectionIssueChecklistIcon = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssueChecklistIcon == null) {
        break missingId;
      }

      id = R.id.inspectionIssueCompanyLogo;
      ImageView inspectionIssueCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssueCompanyLogo == null) {
        break missingId;
      }

      id = R.id.inspectionIssueCompanyName;
      TextView inspectionIssueCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssueCompanyName == null) {
        break missingId;
      }

      id = R.id.inspectionIssueDescription;
      TextView inspectionIssueDescription = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssueDescription == null) {
        break missingId;
      }

      id = R.id.inspectionIssueEditIssue;
      TextView inspectionIssueEditIssue = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssueEditIssue == null) {
        break missingId;
      }

      id = R.id.inspectionIssueGalleryRV;
      RecyclerView inspectionIssueGalleryRV = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssueGalleryRV == null) {
        break missingId;
      }

      id = R.id.inspectionIssueGroupName;
      TextView inspectionIssueGroupName = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssueGroupName == null) {
        break missingId;
      }

      id = R.id.inspectionIssueIssueNumber;
      TextView inspectionIssueIssueNumber = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssueIssueNumber == null) {
        break missingId;
      }

      // This name belongs to the root itself, so it is taken by a cast instead of a lookup and has
      // no null check; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout inspectionIssueMainLayout = (ConstraintLayout) rootView;

      id = R.id.inspectionIssueSeverityCounter;
      CTRLStatusView inspectionIssueSeverityCounter = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssueSeverityCounter == null) {
        break missingId;
      }

      id = R.id.inspectionIssueSpace;
      TextView inspectionIssueSpace = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssueSpace == null) {
        break missingId;
      }

      id = R.id.inspectionIssueStopWorking;
      ImageView inspectionIssueStopWorking = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssueStopWorking == null) {
        break missingId;
      }

      id = R.id.inspectionIssueTimeStamp;
      TextView inspectionIssueTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssueTimeStamp == null) {
        break missingId;
      }

      // The separator is looked up last, so if it and an earlier view were both missing, the error
      // would name the earlier one.
      id = R.id.sep;
      View sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootView is passed twice, as the root
      // and as inspectionIssueMainLayout.
      return new MainAdapterInspectionIssueItemBinding((ConstraintLayout) rootView,
          inspectionIssueChecklistIcon, inspectionIssueCompanyLogo, inspectionIssueCompanyName,
          inspectionIssueDescription, inspectionIssueEditIssue, inspectionIssueGalleryRV,
          inspectionIssueGroupName, inspectionIssueIssueNumber, inspectionIssueMainLayout,
          inspectionIssueSeverityCounter, inspectionIssueSpace, inspectionIssueStopWorking,
          inspectionIssueTimeStamp, sep);
    }
    // Resolves the id to its resource name for the message, for example ending in id/sep.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with null fields, which keeps the @NonNull promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
