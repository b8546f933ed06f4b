/*
 * Ties the views of the bottom_sheet_fill_details_rfi layout to typed final fields for its
 * callers. inflate creates the tree from R.layout.bottom_sheet_fill_details_rfi, optionally
 * attaches it to a parent, and passes the root to bind; callers that already own a matching tree
 * call bind alone. bind looks up 22 ids under the root one after another and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it hands all views to the
 * private constructor. Nothing here sets text, listeners or adapters; the instance only holds the
 * found views and the root.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/**
 * getRoot, the one method ViewBinding requires, is answered from the stored ConstraintLayout.
 */
public final class BottomSheetFillDetailsRfiBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, narrowed to ConstraintLayout; no public field exposes
   * it, only getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never reassigned. bind only builds an instance after every
   * lookup returned a view, so no field below is null.
   */
  @NonNull
  public final EditText editRFIDetailsAreaEditText;

  @NonNull
  public final TextView editRFIDetailsAreaLabel;

  /**
   * Each CardView field is looked up by its own id; bind does not check that a label or text view
   * sits inside the card whose name it shares.
   */
  @NonNull
  public final CardView editRFIDetailsAreaLayout;

  @NonNull
  public final TextView editRFIDetailsAssignee;

  @NonNull
  public final TextView editRFIDetailsAssigneeLabel;

  @NonNull
  public final CardView editRFIDetailsAssigneeLayout;

  @NonNull
  public final ImageButton editRFIDetailsBack;

  @NonNull
  public final TextView editRFIDetailsClassification;

  @NonNull
  public final TextView editRFIDetailsClassificationLabel;

  @NonNull
  public final CardView editRFIDetailsClassificationLayout;

  /**
   * Typed as EditText, so the view under R.id.editRFIDetailsDescription has to be an EditText or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final EditText editRFIDetailsDescription;

  @NonNull
  public final TextView editRFIDetailsDescriptionTitle;

  @NonNull
  public final CardView editRFIDetailsDescriptionTitleLayout;

  @NonNull
  public final TextView editRFIDetailsDraftButton;

  @NonNull
  public final TextView editRFIDetailsDueDate;

  @NonNull
  public final TextView editRFIDetailsDueDateLabel;

  @NonNull
  public final CardView editRFIDetailsDueDateLayout;

  @NonNull
  public final TextView editRFIDetailsNextButton;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager, so the caller
   * supplies both before items can show.
   */
  @NonNull
  public final RecyclerView editRFIDetailsRV;

  @NonNull
  public final TextView editRFIDetailsTitle;

  /**
   * Held as a plain View, so any class under R.id.mark passes. Because bind searches only under
   * its own root, the same id in another layout does not interfere.
   */
  @NonNull
  public final View mark;

  @NonNull
  public final TextView photoTitle;

  /**
   * Private; bind is its only caller and has null-checked each of the 22 views it passes, and the
   * root arrives already cast to ConstraintLayout.
   */
  private BottomSheetFillDetailsRfiBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editRFIDetailsAreaEditText, @NonNull TextView editRFIDetailsAreaLabel,
      @NonNull CardView editRFIDetailsAreaLayout, @NonNull TextView editRFIDetailsAssignee,
      @NonNull TextView editRFIDetailsAssigneeLabel,
      @NonNull CardView editRFIDetailsAssigneeLayout, @NonNull ImageButton editRFIDetailsBack,
      @NonNull TextView editRFIDetailsClassification,
      @NonNull TextView editRFIDetailsClassificationLabel,
      @NonNull CardView editRFIDetailsClassificationLayout,
      @NonNull EditText editRFIDetailsDescription,
      @NonNull TextView editRFIDetailsDescriptionTitle,
      @NonNull CardView editRFIDetailsDescriptionTitleLayout,
      @NonNull TextView editRFIDetailsDraftButton, @NonNull TextView editRFIDetailsDueDate,
      @NonNull TextView editRFIDetailsDueDateLabel,
      @NonNull CardView editRFIDetailsDueDateLayout, @NonNull TextView editRFIDetailsNextButton,
      @NonNull RecyclerView editRFIDetailsRV, @NonNull TextView editRFIDetailsTitle,
      @NonNull View mark, @NonNull TextView photoTitle) {
    this.rootView = rootView;
    this.editRFIDetailsAreaEditText = editRFIDetailsAreaEditText;
    this.editRFIDetailsAreaLabel = editRFIDetailsAreaLabel;
    this.editRFIDetailsAreaLayout = editRFIDetailsAreaLayout;
    this.editRFIDetailsAssignee = editRFIDetailsAssignee;
    this.editRFIDetailsAssigneeLabel = editRFIDetailsAssigneeLabel;
    this.editRFIDetailsAssigneeLayout = editRFIDetailsAssigneeLayout;
    this.editRFIDetailsBack = editRFIDetailsBack;
    this.editRFIDetailsClassification = editRFIDetailsClassification;
    this.editRFIDetailsClassificationLabel = editRFIDetailsClassificationLabel;
    this.editRFIDetailsClassificationLayout = editRFIDetailsClassificationLayout;
    this.editRFIDetailsDescription = editRFIDetailsDescription;
    this.editRFIDetailsDescriptionTitle = editRFIDetailsDescriptionTitle;
    this.editRFIDetailsDescriptionTitleLayout = editRFIDetailsDescriptionTitleLayout;
    this.editRFIDetailsDraftButton = editRFIDetailsDraftButton;
    this.editRFIDetailsDueDate = editRFIDetailsDueDate;
    this.editRFIDetailsDueDateLabel = editRFIDetailsDueDateLabel;
    this.editRFIDetailsDueDateLayout = editRFIDetailsDueDateLayout;
    this.editRFIDetailsNextButton = editRFIDetailsNextButton;
    this.editRFIDetailsRV = editRFIDetailsRV;
    this.editRFIDetailsTitle = editRFIDetailsTitle;
    this.mark = mark;
    this.photoTitle = photoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root passed to bind, which on the inflate paths is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static BottomSheetFillDetailsRfiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it then receives addView; when
   * false, null is allowed.
   */
  @NonNull
  public static BottomSheetFillDetailsRfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here even when requested, so parent only informs the root's layout
    // params during inflation and the addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_fill_details_rfi, parent, false);
    if (attachToParent) {
      // The root becomes the parent's last child before bind checks it, and stays attached if bind
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must itself be a ConstraintLayout holding all 22 ids; a root of another class
   * gets through every lookup and then fails on the cast with ClassCastException.
   */
  @NonNull
  public static BottomSheetFillDetailsRfiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Example: with editRFIDetailsDueDate and photoTitle both absent, the break happens at
    // editRFIDetailsDueDate, which is checked earlier, so that is the only id in the message.
    missingId: {
      id = R.id.editRFIDetailsAreaEditText;
      // The result type comes from the variable, so a view with this id but of an unrelated class
      // raises ClassCastException at this assignment rather than counting as missing.
      EditText editRFIDetailsAreaEditText = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsAreaEditText == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsAreaLabel;
      TextView editRFIDetailsAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsAreaLabel == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsAreaLayout;
      CardView editRFIDetailsAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsAreaLayout == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsAssignee;
      TextView editRFIDetailsAssignee = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsAssignee == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsAssigneeLabel;
      TextView editRFIDetailsAssigneeLabel = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsAssigneeLabel == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsAssigneeLayout;
      CardView editRFIDetailsAssigneeLayout = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsAssigneeLayout == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsBack;
      ImageButton editRFIDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsBack == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsClassification;
      TextView editRFIDetailsClassification = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsClassification == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsClassificationLabel;
      TextView editRFIDetailsClassificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsClassificationLabel == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsClassificationLayout;
      CardView editRFIDetailsClassificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsClassificationLayout == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsDescription;
      EditText editRFIDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsDescription == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsDescriptionTitle;
      TextView editRFIDetailsDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsDescriptionTitleLayout;
      CardView editRFIDetailsDescriptionTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsDescriptionTitleLayout == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsDraftButton;
      TextView editRFIDetailsDraftButton = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsDraftButton == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsDueDate;
      TextView editRFIDetailsDueDate = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsDueDate == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsDueDateLabel;
      TextView editRFIDetailsDueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsDueDateLabel == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsDueDateLayout;
      CardView editRFIDetailsDueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsDueDateLayout == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsNextButton;
      TextView editRFIDetailsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsNextButton == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsRV;
      RecyclerView editRFIDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsRV == null) {
        break missingId;
      }

      id = R.id.editRFIDetailsTitle;
      TextView editRFIDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (editRFIDetailsTitle == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.photoTitle;
      TextView photoTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoTitle == null) {
        break missingId;
      }

      // Only reached when none of the 22 checks broke out of the block.
      return new BottomSheetFillDetailsRfiBinding((ConstraintLayout) rootView,
          editRFIDetailsAreaEditText, editRFIDetailsAreaLabel, editRFIDetailsAreaLayout,
          editRFIDetailsAssignee, editRFIDetailsAssigneeLabel, editRFIDetailsAssigneeLayout,
          editRFIDetailsBack, editRFIDetailsClassification, editRFIDetailsClassificationLabel,
          editRFIDetailsClassificationLayout, editRFIDetailsDescription,
          editRFIDetailsDescriptionTitle, editRFIDetailsDescriptionTitleLayout,
          editRFIDetailsDraftButton, editRFIDetailsDueDate, editRFIDetailsDueDateLabel,
          editRFIDetailsDueDateLayout, editRFIDetailsNextButton, editRFIDetailsRV,
          editRFIDetailsTitle, mark, photoTitle);
    }
    // Turns the numeric id into its readable resource name, for example
    // com.privaria.control:id/photoTitle, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a lookup failure, with the readable resource name appended to
    // a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
