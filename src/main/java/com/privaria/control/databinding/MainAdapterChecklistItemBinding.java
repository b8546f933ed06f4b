/*
 * Binds the main_adapter_checklist_item layout, whose root is a CardView, to twenty-five typed
 * child references covering text, image, button, frame, linear, constraint and flexbox views. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up every child by id
 * in field order, then builds the instance through the private constructor. The first missing view
 * aborts binding with a NullPointerException that names its resource, so an instance exists only
 * when all twenty-five were found. getRoot returns the CardView type rather than a generic View.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.google.android.flexbox.FlexboxLayout;

public final class MainAdapterChecklistItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Its CardView type follows from the cast in bind, which
   * throws ClassCastException for any other root.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The fields from here on keep the order of the constructor parameters and of the lookups in
   * bind. A new view needs an entry in all three places, in matching positions.
   */
  @NonNull
  public final TextView checklistItemAddSig;

  @NonNull
  public final TextView checklistItemAdditionalHeader;

  @NonNull
  public final TextView checklistItemAdditionalText;

  @NonNull
  public final LinearLayout checklistItemBtnsLayout;

  @NonNull
  public final ImageView checklistItemCamera;

  /**
   * The only ImageButton among the fields. Its lookup result is cast to ImageButton, so the
   * layout's view with this id must be one.
   */
  @NonNull
  public final ImageButton checklistItemDelete;

  @NonNull
  public final TextView checklistItemDescriptionHeader;

  @NonNull
  public final LinearLayout checklistItemDescriptionLayout;

  @NonNull
  public final TextView checklistItemDescriptionText;

  @NonNull
  public final ImageView checklistItemEdit;

  @NonNull
  public final LinearLayout checklistItemExpandableLayout;

  /**
   * FlexboxLayout comes from the Google flexbox library, so that dependency must stay on the
   * classpath for this class to load.
   */
  @NonNull
  public final FlexboxLayout checklistItemFiles;

  /**
   * checklistItemValid and checklistItemInvalid are bound as FrameLayouts, each paired with its
   * own ValidText or InvalidText TextView field.
   */
  @NonNull
  public final FrameLayout checklistItemInvalid;

  @NonNull
  public final TextView checklistItemInvalidText;

  @NonNull
  public final TextView checklistItemIssues;

  /**
   * mainLayout and checklistItemLayout are separate ids, both typed ConstraintLayout; binding
   * checks only that each exists, not how they nest.
   */
  @NonNull
  public final ConstraintLayout checklistItemLayout;

  @NonNull
  public final FlexboxLayout checklistItemLinks;

  @NonNull
  public final TextView checklistItemNA;

  @NonNull
  public final ImageView checklistItemPen;

  @NonNull
  public final ImageView checklistItemSignature;

  /**
   * Declared as a plain View, so bind accepts any view class under this id; callers get no
   * narrower type without their own cast.
   */
  @NonNull
  public final View checklistItemStatus;

  @NonNull
  public final TextView checklistItemText;

  @NonNull
  public final FrameLayout checklistItemValid;

  @NonNull
  public final TextView checklistItemValidText;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Takes all twenty-five children by position. The argument order in bind's call must match this
   * list, because many adjacent parameters share a type and a swap would still compile.
   */
  private MainAdapterChecklistItemBinding(@NonNull CardView rootView,
      @NonNull TextView checklistItemAddSig, @NonNull TextView checklistItemAdditionalHeader,
      @NonNull TextView checklistItemAdditionalText,
      @NonNull LinearLayout checklistItemBtnsLayout, @NonNull ImageView checklistItemCamera,
      @NonNull ImageButton checklistItemDelete,
      @NonNull TextView checklistItemDescriptionHeader,
      @NonNull LinearLayout checklistItemDescriptionLayout,
      @NonNull TextView checklistItemDescriptionText, @NonNull ImageView checklistItemEdit,
      @NonNull LinearLayout checklistItemExpandableLayout,
      @NonNull FlexboxLayout checklistItemFiles, @NonNull FrameLayout checklistItemInvalid,
      @NonNull TextView checklistItemInvalidText, @NonNull TextView checklistItemIssues,
      @NonNull ConstraintLayout checklistItemLayout, @NonNull FlexboxLayout checklistItemLinks,
      @NonNull TextView checklistItemNA, @NonNull ImageView checklistItemPen,
      @NonNull ImageView checklistItemSignature, @NonNull View checklistItemStatus,
      @NonNull TextView checklistItemText, @NonNull FrameLayout checklistItemValid,
      @NonNull TextView checklistItemValidText, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.checklistItemAddSig = checklistItemAddSig;
    this.checklistItemAdditionalHeader = checklistItemAdditionalHeader;
    this.checklistItemAdditionalText = checklistItemAdditionalText;
    this.checklistItemBtnsLayout = checklistItemBtnsLayout;
    this.checklistItemCamera = checklistItemCamera;
    this.checklistItemDelete = checklistItemDelete;
    this.checklistItemDescriptionHeader = checklistItemDescriptionHeader;
    this.checklistItemDescriptionLayout = checklistItemDescriptionLayout;
    this.checklistItemDescriptionText = checklistItemDescriptionText;
    this.checklistItemEdit = checklistItemEdit;
    this.checklistItemExpandableLayout = checklistItemExpandableLayout;
    this.checklistItemFiles = checklistItemFiles;
    this.checklistItemInvalid = checklistItemInvalid;
    this.checklistItemInvalidText = checklistItemInvalidText;
    this.checklistItemIssues = checklistItemIssues;
    this.checklistItemLayout = checklistItemLayout;
    this.checklistItemLinks = checklistItemLinks;
    this.checklistItemNA = checklistItemNA;
    this.checklistItemPen = checklistItemPen;
    this.checklistItemSignature = checklistItemSignature;
    this.checklistItemStatus = checklistItemStatus;
    this.checklistItemText = checklistItemText;
    this.checklistItemValid = checklistItemValid;
    this.checklistItemValidText = checklistItemValidText;
    this.mainLayout = mainLayout;
  }

  /**
   * Narrows ViewBinding's getRoot return type to CardView, so callers can use card methods without
   * a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind always receives the CardView root itself and not the
   * parent the inflater would return when attaching. When attachToParent is true, the root is
   * added with addView, which requires parent to be non-null.
   */
  @NonNull
  public static MainAdapterChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_checklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on an already inflated root of this layout; it runs up to twenty-five
   * lookups on each call.
   */
  @NonNull
  public static MainAdapterChecklistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the first absent view
    // in field order. For example, if everything up to checklistItemIssues resolves but
    // checklistItemLayout does not, id is R.id.checklistItemLayout and the remaining nine ids are
    // never looked up.
    missingId: {
      id = R.id.checklistItemAddSig;
      TextView checklistItemAddSig = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemAddSig == null) {
        break missingId;
      }

      id = R.id.checklistItemAdditionalHeader;
      TextView checklistItemAdditionalHeader = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemAdditionalHeader == null) {
        break missingId;
      }

      id = R.id.checklistItemAdditionalText;
      TextView checklistItemAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemAdditionalText == null) {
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

      id = R.id.checklistItemDelete;
      ImageButton checklistItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemDelete == null) {
        break missingId;
      }

      id = R.id.checklistItemDescriptionHeader;
      TextView checklistItemDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.checklistItemDescriptionLayout;
      LinearLayout checklistItemDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.checklistItemDescriptionText;
      TextView checklistItemDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemDescriptionText == null) {
        break missingId;
      }

      id = R.id.checklistItemEdit;
      ImageView checklistItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemEdit == null) {
        break missingId;
      }

      id = R.id.checklistItemExpandableLayout;
      LinearLayout checklistItemExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemExpandableLayout == null) {
        break missingId;
      }

      id = R.id.checklistItemFiles;
      // The generic lookup result is cast to FlexboxLayout at this assignment, so a view of
      // another class here fails with ClassCastException instead of reaching the null check.
      FlexboxLayout checklistItemFiles = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemFiles == null) {
        break missingId;
      }

      id = R.id.checklistItemInvalid;
      FrameLayout checklistItemInvalid = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemInvalid == null) {
        break missingId;
      }

      id = R.id.checklistItemInvalidText;
      TextView checklistItemInvalidText = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemInvalidText == null) {
        break missingId;
      }

      id = R.id.checklistItemIssues;
      TextView checklistItemIssues = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemIssues == null) {
        break missingId;
      }

      id = R.id.checklistItemLayout;
      ConstraintLayout checklistItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemLayout == null) {
        break missingId;
      }

      id = R.id.checklistItemLinks;
      FlexboxLayout checklistItemLinks = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemLinks == null) {
        break missingId;
      }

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

      id = R.id.checklistItemSignature;
      ImageView checklistItemSignature = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemSignature == null) {
        break missingId;
      }

      id = R.id.checklistItemStatus;
      // Only View is required here, so this check fails only when the id is absent altogether.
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
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-five checks pass; the CardView cast is where a root of
      // another class fails.
      return new MainAdapterChecklistItemBinding((CardView) rootView, checklistItemAddSig,
          checklistItemAdditionalHeader, checklistItemAdditionalText, checklistItemBtnsLayout,
          checklistItemCamera, checklistItemDelete, checklistItemDescriptionHeader,
          checklistItemDescriptionLayout, checklistItemDescriptionText, checklistItemEdit,
          checklistItemExpandableLayout, checklistItemFiles, checklistItemInvalid,
          checklistItemInvalidText, checklistItemIssues, checklistItemLayout, checklistItemLinks,
          checklistItemNA, checklistItemPen, checklistItemSignature, checklistItemStatus,
          checklistItemText, checklistItemValid, checklistItemValidText, mainLayout);
    }
    // getResourceName gives the package:type/entry form of the id, for example ending in
    // id/checklistItemLayout, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
