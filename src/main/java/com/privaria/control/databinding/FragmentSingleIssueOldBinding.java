/*
 * Binds the views of the fragment_single_issue_old layout to typed fields, so callers reach them
 * without repeated lookups. Each inflate overload inflates the layout and hands the result to
 * bind. bind finds 25 child views by ID and throws a NullPointerException naming the first ID it
 * cannot find. A successful bind returns one holder whose fields all point into the same view
 * tree, and getRoot gives the top ConstraintLayout. The static methods keep no state between
 * calls, so each call yields a fresh holder.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/**
 * Holds one reference per required child view plus the root. Every field is final and set only in
 * the private constructor, so instances come only from bind, and each child field is non-null
 * because bind checks it before construction.
 */
public final class FragmentSingleIssueOldBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and returned by getRoot, so the ViewBinding contract
   * yields the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read the public view fields directly. They refer to views inside the root's tree, so a
   * holder kept after its tree is replaced still points at the old views.
   */
  @NonNull
  public final ImageView sendImageButton;

  @NonNull
  public final TextView singleIssue;

  @NonNull
  public final ImageView singleIssueAlertIcon;

  @NonNull
  public final TextView singleIssueAreaText;

  @NonNull
  public final ImageView singleIssueBackButton;

  @NonNull
  public final LinearLayout singleIssueButtonContainer;

  @NonNull
  public final AppCompatButton singleIssueCloseIssueBtn;

  @NonNull
  public final TextView singleIssueDescription;

  @NonNull
  public final CardView singleIssueHeader;

  @NonNull
  public final ImageView singleIssueHeaderMoreButton;

  @NonNull
  public final ImageView singleIssueImage;

  @NonNull
  public final FrameLayout singleIssueImageContainer;

  @NonNull
  public final LinearLayout singleIssueIndicatorsContainer;

  @NonNull
  public final AppCompatButton singleIssueReassignBtn;

  @NonNull
  public final AppCompatButton singleIssueRejectIssueBtn;

  @NonNull
  public final TextView singleIssueReportedBy;

  @NonNull
  public final TextView singleIssueSerial;

  @NonNull
  public final TextView singleIssueSeverityLevel;

  @NonNull
  public final TextView singleIssueSpaceName;

  @NonNull
  public final TextView singleIssueStatusChip;

  @NonNull
  public final LinearLayout singleIssueTenantDescriptionContainer;

  @NonNull
  public final ImageView singleIssueTenantIcon;

  @NonNull
  public final TextView singleIssueTenantName;

  @NonNull
  public final TextView singleIssueTimeStamp;

  @NonNull
  public final TextView singleIssueTitle;

  /**
   * Parameter order must match the argument order in bind's constructor call. Several parameters
   * share a type (eleven TextViews, six ImageViews), so a swap would still compile but wire the
   * wrong view to a field.
   */
  private FragmentSingleIssueOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sendImageButton, @NonNull TextView singleIssue,
      @NonNull ImageView singleIssueAlertIcon, @NonNull TextView singleIssueAreaText,
      @NonNull ImageView singleIssueBackButton, @NonNull LinearLayout singleIssueButtonContainer,
      @NonNull AppCompatButton singleIssueCloseIssueBtn, @NonNull TextView singleIssueDescription,
      @NonNull CardView singleIssueHeader, @NonNull ImageView singleIssueHeaderMoreButton,
      @NonNull ImageView singleIssueImage, @NonNull FrameLayout singleIssueImageContainer,
      @NonNull LinearLayout singleIssueIndicatorsContainer,
      @NonNull AppCompatButton singleIssueReassignBtn,
      @NonNull AppCompatButton singleIssueRejectIssueBtn, @NonNull TextView singleIssueReportedBy,
      @NonNull TextView singleIssueSerial, @NonNull TextView singleIssueSeverityLevel,
      @NonNull TextView singleIssueSpaceName, @NonNull TextView singleIssueStatusChip,
      @NonNull LinearLayout singleIssueTenantDescriptionContainer,
      @NonNull ImageView singleIssueTenantIcon, @NonNull TextView singleIssueTenantName,
      @NonNull TextView singleIssueTimeStamp, @NonNull TextView singleIssueTitle) {
    this.rootView = rootView;
    this.sendImageButton = sendImageButton;
    this.singleIssue = singleIssue;
    this.singleIssueAlertIcon = singleIssueAlertIcon;
    this.singleIssueAreaText = singleIssueAreaText;
    this.singleIssueBackButton = singleIssueBackButton;
    this.singleIssueButtonContainer = singleIssueButtonContainer;
    this.singleIssueCloseIssueBtn = singleIssueCloseIssueBtn;
    this.singleIssueDescription = singleIssueDescription;
    this.singleIssueHeader = singleIssueHeader;
    this.singleIssueHeaderMoreButton = singleIssueHeaderMoreButton;
    this.singleIssueImage = singleIssueImage;
    this.singleIssueImageContainer = singleIssueImageContainer;
    this.singleIssueIndicatorsContainer = singleIssueIndicatorsContainer;
    this.singleIssueReassignBtn = singleIssueReassignBtn;
    this.singleIssueRejectIssueBtn = singleIssueRejectIssueBtn;
    this.singleIssueReportedBy = singleIssueReportedBy;
    this.singleIssueSerial = singleIssueSerial;
    this.singleIssueSeverityLevel = singleIssueSeverityLevel;
    this.singleIssueSpaceName = singleIssueSpaceName;
    this.singleIssueStatusChip = singleIssueStatusChip;
    this.singleIssueTenantDescriptionContainer = singleIssueTenantDescriptionContainer;
    this.singleIssueTenantIcon = singleIssueTenantIcon;
    this.singleIssueTenantName = singleIssueTenantName;
    this.singleIssueTimeStamp = singleIssueTimeStamp;
    this.singleIssueTitle = singleIssueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the inflated root gets no layout parameters from a
   * parent; use the three-argument overload when they matter.
   */
  @NonNull
  public static FragmentSingleIssueOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static FragmentSingleIssueOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent. parent is still passed so the root's layout parameters are
    // generated from it.
    View root = inflater.inflate(R.layout.fragment_single_issue_old, parent, false);
    if (attachToParent) {
      // Adding the view here keeps the root reference in hand for bind; addView appends it as the
      // last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs one at a time in field order and stops at the first absent one. For example, if
   * every view up to singleIssueReportedBy exists but singleIssueSerial does not, sixteen lookups
   * succeed and the seventeenth breaks out. The exception then names singleIssueSerial, and
   * singleIssueTitle is never checked, so each call reports only one missing view.
   */
  @NonNull
  public static FragmentSingleIssueOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // below; the block's only normal exit is the return.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed.
      id = R.id.sendImageButton;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view with this ID but another class throws
      // ClassCastException here rather than giving null.
      ImageView sendImageButton = ViewBindings.findChildViewById(rootView, id);
      // A null result means the tree has no view with this ID below the root; breaking leaves id
      // pointing at it for the message.
      if (sendImageButton == null) {
        break missingId;
      }

      id = R.id.singleIssue;
      TextView singleIssue = ViewBindings.findChildViewById(rootView, id);
      if (singleIssue == null) {
        break missingId;
      }

      id = R.id.singleIssueAlertIcon;
      ImageView singleIssueAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueAlertIcon == null) {
        break missingId;
      }

      id = R.id.singleIssueAreaText;
      TextView singleIssueAreaText = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueAreaText == null) {
        break missingId;
      }

      id = R.id.singleIssueBackButton;
      ImageView singleIssueBackButton = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueBackButton == null) {
        break missingId;
      }

      id = R.id.singleIssueButtonContainer;
      LinearLayout singleIssueButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueButtonContainer == null) {
        break missingId;
      }

      id = R.id.singleIssueCloseIssueBtn;
      AppCompatButton singleIssueCloseIssueBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueCloseIssueBtn == null) {
        break missingId;
      }

      id = R.id.singleIssueDescription;
      TextView singleIssueDescription = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueDescription == null) {
        break missingId;
      }

      id = R.id.singleIssueHeader;
      CardView singleIssueHeader = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueHeader == null) {
        break missingId;
      }

      id = R.id.singleIssueHeaderMoreButton;
      ImageView singleIssueHeaderMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueHeaderMoreButton == null) {
        break missingId;
      }

      id = R.id.singleIssueImage;
      ImageView singleIssueImage = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueImage == null) {
        break missingId;
      }

      id = R.id.singleIssueImageContainer;
      FrameLayout singleIssueImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueImageContainer == null) {
        break missingId;
      }

      id = R.id.singleIssueIndicatorsContainer;
      LinearLayout singleIssueIndicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueIndicatorsContainer == null) {
        break missingId;
      }

      id = R.id.singleIssueReassignBtn;
      AppCompatButton singleIssueReassignBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueReassignBtn == null) {
        break missingId;
      }

      id = R.id.singleIssueRejectIssueBtn;
      AppCompatButton singleIssueRejectIssueBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueRejectIssueBtn == null) {
        break missingId;
      }

      id = R.id.singleIssueReportedBy;
      TextView singleIssueReportedBy = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueReportedBy == null) {
        break missingId;
      }

      id = R.id.singleIssueSerial;
      TextView singleIssueSerial = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueSerial == null) {
        break missingId;
      }

      id = R.id.singleIssueSeverityLevel;
      TextView singleIssueSeverityLevel = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueSeverityLevel == null) {
        break missingId;
      }

      id = R.id.singleIssueSpaceName;
      TextView singleIssueSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueSpaceName == null) {
        break missingId;
      }

      id = R.id.singleIssueStatusChip;
      TextView singleIssueStatusChip = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueStatusChip == null) {
        break missingId;
      }

      id = R.id.singleIssueTenantDescriptionContainer;
      LinearLayout singleIssueTenantDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueTenantDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.singleIssueTenantIcon;
      ImageView singleIssueTenantIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueTenantIcon == null) {
        break missingId;
      }

      id = R.id.singleIssueTenantName;
      TextView singleIssueTenantName = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueTenantName == null) {
        break missingId;
      }

      id = R.id.singleIssueTimeStamp;
      TextView singleIssueTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueTimeStamp == null) {
        break missingId;
      }

      id = R.id.singleIssueTitle;
      TextView singleIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueTitle == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The cast means a root of another class
      // throws ClassCastException even though every child was found.
      return new FragmentSingleIssueOldBinding((ConstraintLayout) rootView, sendImageButton,
          singleIssue, singleIssueAlertIcon, singleIssueAreaText, singleIssueBackButton,
          singleIssueButtonContainer, singleIssueCloseIssueBtn, singleIssueDescription,
          singleIssueHeader, singleIssueHeaderMoreButton, singleIssueImage,
          singleIssueImageContainer, singleIssueIndicatorsContainer, singleIssueReassignBtn,
          singleIssueRejectIssueBtn, singleIssueReportedBy, singleIssueSerial,
          singleIssueSeverityLevel, singleIssueSpaceName, singleIssueStatusChip,
          singleIssueTenantDescriptionContainer, singleIssueTenantIcon, singleIssueTenantName,
          singleIssueTimeStamp, singleIssueTitle);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name, so the message is
    // readable; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads give either a
    // complete holder or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
