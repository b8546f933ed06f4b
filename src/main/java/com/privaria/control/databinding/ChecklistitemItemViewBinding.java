/*
 * Holds the views of one checklistitem_item_view layout in sixteen public fields: text labels,
 * camera, pen and signature images, valid and invalid frames, a status View, a button row, an
 * expandable section and an inner mainLayout. inflate loads the layout and passes its root to
 * bind. bind resolves fifteen views by id in declaration order and aborts with a
 * NullPointerException naming the first id it cannot find. The sixteenth field,
 * checklistItemLayout, is the root itself, so it and getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/**
 * Fields are final and set once in the private constructor; bind is the only way a caller gets an
 * instance.
 */
public final class ChecklistitemItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checklistItemAddSig;

  @NonNull
  public final LinearLayout checklistItemBtnsLayout;

  @NonNull
  public final ImageView checklistItemCamera;

  @NonNull
  public final LinearLayout checklistItemExpandableLayout;

  @NonNull
  public final FrameLayout checklistItemInvalid;

  @NonNull
  public final TextView checklistItemIssues;

  /**
   * The same object as rootView, not a child; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout checklistItemLayout;

  @NonNull
  public final TextView checklistItemNA;

  @NonNull
  public final ImageView checklistItemPen;

  @NonNull
  public final TextView checklistItemSeeDetails;

  @NonNull
  public final ImageView checklistItemSignature;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View checklistItemStatus;

  @NonNull
  public final TextView checklistItemText;

  @NonNull
  public final FrameLayout checklistItemValid;

  @NonNull
  public final TextView checklistItemValidText;

  /**
   * Unlike checklistItemLayout, this is a ConstraintLayout found by id below the root, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  private ChecklistitemItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checklistItemAddSig, @NonNull LinearLayout checklistItemBtnsLayout,
      @NonNull ImageView checklistItemCamera,
      @NonNull LinearLayout checklistItemExpandableLayout,
      @NonNull FrameLayout checklistItemInvalid, @NonNull TextView checklistItemIssues,
      @NonNull ConstraintLayout checklistItemLayout, @NonNull TextView checklistItemNA,
      @NonNull ImageView checklistItemPen, @NonNull TextView checklistItemSeeDetails,
      @NonNull ImageView checklistItemSignature, @NonNull View checklistItemStatus,
      @NonNull TextView checklistItemText, @NonNull FrameLayout checklistItemValid,
      @NonNull TextView checklistItemValidText, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.checklistItemAddSig = checklistItemAddSig;
    this.checklistItemBtnsLayout = checklistItemBtnsLayout;
    this.checklistItemCamera = checklistItemCamera;
    this.checklistItemExpandableLayout = checklistItemExpandableLayout;
    this.checklistItemInvalid = checklistItemInvalid;
    this.checklistItemIssues = checklistItemIssues;
    this.checklistItemLayout = checklistItemLayout;
    this.checklistItemNA = checklistItemNA;
    this.checklistItemPen = checklistItemPen;
    this.checklistItemSeeDetails = checklistItemSeeDetails;
    this.checklistItemSignature = checklistItemSignature;
    this.checklistItemStatus = checklistItemStatus;
    this.checklistItemText = checklistItemText;
    this.checklistItemValid = checklistItemValid;
    this.checklistItemValidText = checklistItemValidText;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistitemItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied; pass a parent to the
    // three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistitemItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; adding happens below only when asked, so a caller can pass a
    // parent for layout params without attaching to it.
    View root = inflater.inflate(R.layout.checklistitem_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistitemItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out of this labeled block leaves id on
    // the first view that was not found.
    missingId: {
      id = R.id.checklistItemAddSig;
      TextView checklistItemAddSig = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemAddSig == null) {
        break missingId;
      }

      id = R.id.checklistItemBtnsLayout;
      LinearLayout checklistItemBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemBtnsLayout == null) {
        break missingId;
      }

      id = R.id.checklistItemCamera;
      ImageView checklistItemCamera = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemCamera == null) {
        break missingId;
      }

      id = R.id.checklistItemExpandableLayout;
      LinearLayout checklistItemExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemExpandableLayout == null) {
        break missingId;
      }

      id = R.id.checklistItemInvalid;
      FrameLayout checklistItemInvalid = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemInvalid == null) {
        break missingId;
      }

      id = R.id.checklistItemIssues;
      TextView checklistItemIssues = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemIssues == null) {
        break missingId;
      }

      // The root is taken directly because the child search starts below it. id is not touched
      // here, so a later failure still reports the right view.
      ConstraintLayout checklistItemLayout = (ConstraintLayout) rootView;

      id = R.id.checklistItemNA;
      TextView checklistItemNA = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemNA == null) {
        break missingId;
      }

      id = R.id.checklistItemPen;
      ImageView checklistItemPen = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemPen == null) {
        break missingId;
      }

      id = R.id.checklistItemSeeDetails;
      TextView checklistItemSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemSeeDetails == null) {
        break missingId;
      }

      id = R.id.checklistItemSignature;
      ImageView checklistItemSignature = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemSignature == null) {
        break missingId;
      }

      id = R.id.checklistItemStatus;
      // Any view type satisfies this lookup, since the target type is View.
      View checklistItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemStatus == null) {
        break missingId;
      }

      id = R.id.checklistItemText;
      TextView checklistItemText = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemText == null) {
        break missingId;
      }

      id = R.id.checklistItemValid;
      FrameLayout checklistItemValid = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemValid == null) {
        break missingId;
      }

      id = R.id.checklistItemValidText;
      TextView checklistItemValidText = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemValidText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // Looked up last, so a layout lacking it fails only after all earlier views were found.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as checklistItemLayout.
      return new ChecklistitemItemViewBinding((ConstraintLayout) rootView, checklistItemAddSig,
          checklistItemBtnsLayout, checklistItemCamera, checklistItemExpandableLayout,
          checklistItemInvalid, checklistItemIssues, checklistItemLayout, checklistItemNA,
          checklistItemPen, checklistItemSeeDetails, checklistItemSignature, checklistItemStatus,
          checklistItemText, checklistItemValid, checklistItemValidText, mainLayout);
    }
    // Example: if checklistItemPen is missing, seven lookups succeed and the eighth breaks with id
    // equal to R.id.checklistItemPen, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
