/*
 * Holds typed references to the views of the bottom_sheet_edit_issue_details layout, so callers
 * reach each view through a field instead of repeated id lookups. Both inflate overloads build the
 * view tree from that layout and hand its root to bind. bind finds every required child by id,
 * stops at the first one that is absent and throws, and otherwise passes them all to the private
 * constructor. Each field is final and set once, and getRoot returns the same root view that bind
 * received.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class BottomSheetEditIssueDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its ConstraintLayout type comes from the cast in bind,
   * so a layout whose root is another view class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final EditText editDetailsAreaEditText;

  @NonNull
  public final TextView editDetailsAreaLabel;

  @NonNull
  public final CardView editDetailsAreaLayout;

  @NonNull
  public final TextView editDetailsAssignee;

  @NonNull
  public final TextView editDetailsAssigneeLabel;

  @NonNull
  public final CardView editDetailsAssigneeLayout;

  @NonNull
  public final ImageButton editDetailsBack;

  @NonNull
  public final TextView editDetailsClassification;

  @NonNull
  public final TextView editDetailsClassificationLabel;

  @NonNull
  public final CardView editDetailsClassificationLayout;

  @NonNull
  public final EditText editDetailsDescription;

  @NonNull
  public final TextView editDetailsDescriptionTitle;

  @NonNull
  public final CardView editDetailsDescriptionTitleLayout;

  @NonNull
  public final SwitchCompat editDetailsIsPictureReqSwitch;

  @NonNull
  public final TextView editDetailsNextButton;

  @NonNull
  public final LinearLayout editDetailsPictureIsReqContainer;

  @NonNull
  public final RecyclerView editDetailsRV;

  @NonNull
  public final TextView editDetailsSeverityLabel;

  @NonNull
  public final RadioButton editDetailsSeverityLevel1;

  @NonNull
  public final RadioButton editDetailsSeverityLevel14;

  @NonNull
  public final RadioButton editDetailsSeverityLevel2;

  @NonNull
  public final RadioButton editDetailsSeverityLevel3;

  /**
   * Looked up on its own, apart from the four severity RadioButton fields; bind checks that each
   * of them exists but does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup editDetailsSeverityPicker;

  @NonNull
  public final LinearLayout editDetailsSignatureContainer;

  @NonNull
  public final SwitchCompat editDetailsSignatureSwitch;

  @NonNull
  public final LinearLayout editDetailsStopWorkingContainer;

  @NonNull
  public final SwitchCompat editDetailsStopWorkingSwitch;

  @NonNull
  public final TextView editDetailsTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id, unlike the typed
   * fields, whose lookup fails if the found view is of another class.
   */
  @NonNull
  public final View mark;

  @NonNull
  public final TextView photoTitle;

  /**
   * Only stores the references, since all checking happens in bind before this runs. The argument
   * order must match the call at the end of bind exactly, because many parameters share a type and
   * a swap would still compile.
   */
  private BottomSheetEditIssueDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editDetailsAreaEditText, @NonNull TextView editDetailsAreaLabel,
      @NonNull CardView editDetailsAreaLayout, @NonNull TextView editDetailsAssignee,
      @NonNull TextView editDetailsAssigneeLabel, @NonNull CardView editDetailsAssigneeLayout,
      @NonNull ImageButton editDetailsBack, @NonNull TextView editDetailsClassification,
      @NonNull TextView editDetailsClassificationLabel,
      @NonNull CardView editDetailsClassificationLayout,
      @NonNull EditText editDetailsDescription, @NonNull TextView editDetailsDescriptionTitle,
      @NonNull CardView editDetailsDescriptionTitleLayout,
      @NonNull SwitchCompat editDetailsIsPictureReqSwitch, @NonNull TextView editDetailsNextButton,
      @NonNull LinearLayout editDetailsPictureIsReqContainer, @NonNull RecyclerView editDetailsRV,
      @NonNull TextView editDetailsSeverityLabel, @NonNull RadioButton editDetailsSeverityLevel1,
      @NonNull RadioButton editDetailsSeverityLevel14, @NonNull RadioButton editDetailsSeverityLevel2,
      @NonNull RadioButton editDetailsSeverityLevel3, @NonNull RadioGroup editDetailsSeverityPicker,
      @NonNull LinearLayout editDetailsSignatureContainer,
      @NonNull SwitchCompat editDetailsSignatureSwitch,
      @NonNull LinearLayout editDetailsStopWorkingContainer,
      @NonNull SwitchCompat editDetailsStopWorkingSwitch, @NonNull TextView editDetailsTitle,
      @NonNull View mark, @NonNull TextView photoTitle) {
    this.rootView = rootView;
    this.editDetailsAreaEditText = editDetailsAreaEditText;
    this.editDetailsAreaLabel = editDetailsAreaLabel;
    this.editDetailsAreaLayout = editDetailsAreaLayout;
    this.editDetailsAssignee = editDetailsAssignee;
    this.editDetailsAssigneeLabel = editDetailsAssigneeLabel;
    this.editDetailsAssigneeLayout = editDetailsAssigneeLayout;
    this.editDetailsBack = editDetailsBack;
    this.editDetailsClassification = editDetailsClassification;
    this.editDetailsClassificationLabel = editDetailsClassificationLabel;
    this.editDetailsClassificationLayout = editDetailsClassificationLayout;
    this.editDetailsDescription = editDetailsDescription;
    this.editDetailsDescriptionTitle = editDetailsDescriptionTitle;
    this.editDetailsDescriptionTitleLayout = editDetailsDescriptionTitleLayout;
    this.editDetailsIsPictureReqSwitch = editDetailsIsPictureReqSwitch;
    this.editDetailsNextButton = editDetailsNextButton;
    this.editDetailsPictureIsReqContainer = editDetailsPictureIsReqContainer;
    this.editDetailsRV = editDetailsRV;
    this.editDetailsSeverityLabel = editDetailsSeverityLabel;
    this.editDetailsSeverityLevel1 = editDetailsSeverityLevel1;
    this.editDetailsSeverityLevel14 = editDetailsSeverityLevel14;
    this.editDetailsSeverityLevel2 = editDetailsSeverityLevel2;
    this.editDetailsSeverityLevel3 = editDetailsSeverityLevel3;
    this.editDetailsSeverityPicker = editDetailsSeverityPicker;
    this.editDetailsSignatureContainer = editDetailsSignatureContainer;
    this.editDetailsSignatureSwitch = editDetailsSignatureSwitch;
    this.editDetailsStopWorkingContainer = editDetailsStopWorkingContainer;
    this.editDetailsStopWorkingSwitch = editDetailsStopWorkingSwitch;
    this.editDetailsTitle = editDetailsTitle;
    this.mark = mark;
    this.photoTitle = photoTitle;
  }

  /**
   * Returns the very root object stored at construction, the same view passed to bind or produced
   * by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: with a null parent the inflater has no parent to build layout
   * params for the root, so layout_ attributes on the root element are not applied, and nothing is
   * attached.
   */
  @NonNull
  public static BottomSheetEditIssueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent so the root gets layout params from it, optionally attaches
   * the root, then binds it; when attachToParent is true, parent must be non-null or the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static BottomSheetEditIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent rather than the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_issue_details, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating, keeps the returned binding pointing at the layout root
      // while still adding it to parent when asked.
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate never returns a partly filled binding.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView by id, in field order, and returns a binding holding
   * them all; rootView must contain all these ids and must itself be a ConstraintLayout.
   */
  @NonNull
  public static BottomSheetEditIssueDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // A labelled block lets any failed lookup jump past the constructor call straight to the
    // exception code, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup, not after, so that when a break happens it names the view
      // just searched for; for example, if the area edit text is found but editDetailsAreaLabel is
      // not, id equals R.id.editDetailsAreaLabel when the exception is built.
      id = R.id.editDetailsAreaEditText;
      // The lookup's return type is inferred from this local's declared type, so a view found
      // under this id that is not an EditText fails here with ClassCastException rather than
      // yielding null.
      EditText editDetailsAreaEditText = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsAreaEditText == null) {
        // Only the first missing view is reported; later ids are not checked once a break occurs.
        break missingId;
      }

      id = R.id.editDetailsAreaLabel;
      TextView editDetailsAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsAreaLabel == null) {
        break missingId;
      }

      id = R.id.editDetailsAreaLayout;
      CardView editDetailsAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsAreaLayout == null) {
        break missingId;
      }

      id = R.id.editDetailsAssignee;
      TextView editDetailsAssignee = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsAssignee == null) {
        break missingId;
      }

      id = R.id.editDetailsAssigneeLabel;
      TextView editDetailsAssigneeLabel = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsAssigneeLabel == null) {
        break missingId;
      }

      id = R.id.editDetailsAssigneeLayout;
      CardView editDetailsAssigneeLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsAssigneeLayout == null) {
        break missingId;
      }

      id = R.id.editDetailsBack;
      ImageButton editDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsBack == null) {
        break missingId;
      }

      id = R.id.editDetailsClassification;
      TextView editDetailsClassification = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsClassification == null) {
        break missingId;
      }

      id = R.id.editDetailsClassificationLabel;
      TextView editDetailsClassificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsClassificationLabel == null) {
        break missingId;
      }

      id = R.id.editDetailsClassificationLayout;
      CardView editDetailsClassificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsClassificationLayout == null) {
        break missingId;
      }

      id = R.id.editDetailsDescription;
      EditText editDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsDescription == null) {
        break missingId;
      }

      id = R.id.editDetailsDescriptionTitle;
      TextView editDetailsDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.editDetailsDescriptionTitleLayout;
      CardView editDetailsDescriptionTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsDescriptionTitleLayout == null) {
        break missingId;
      }

      id = R.id.editDetailsIsPictureReqSwitch;
      SwitchCompat editDetailsIsPictureReqSwitch = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsIsPictureReqSwitch == null) {
        break missingId;
      }

      id = R.id.editDetailsNextButton;
      TextView editDetailsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsNextButton == null) {
        break missingId;
      }

      id = R.id.editDetailsPictureIsReqContainer;
      LinearLayout editDetailsPictureIsReqContainer = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsPictureIsReqContainer == null) {
        break missingId;
      }

      id = R.id.editDetailsRV;
      RecyclerView editDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsRV == null) {
        break missingId;
      }

      id = R.id.editDetailsSeverityLabel;
      TextView editDetailsSeverityLabel = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsSeverityLabel == null) {
        break missingId;
      }

      id = R.id.editDetailsSeverityLevel1;
      RadioButton editDetailsSeverityLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsSeverityLevel1 == null) {
        break missingId;
      }

      id = R.id.editDetailsSeverityLevel14;
      RadioButton editDetailsSeverityLevel14 = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsSeverityLevel14 == null) {
        break missingId;
      }

      id = R.id.editDetailsSeverityLevel2;
      RadioButton editDetailsSeverityLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsSeverityLevel2 == null) {
        break missingId;
      }

      id = R.id.editDetailsSeverityLevel3;
      RadioButton editDetailsSeverityLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsSeverityLevel3 == null) {
        break missingId;
      }

      id = R.id.editDetailsSeverityPicker;
      RadioGroup editDetailsSeverityPicker = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsSeverityPicker == null) {
        break missingId;
      }

      id = R.id.editDetailsSignatureContainer;
      LinearLayout editDetailsSignatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsSignatureContainer == null) {
        break missingId;
      }

      id = R.id.editDetailsSignatureSwitch;
      SwitchCompat editDetailsSignatureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsSignatureSwitch == null) {
        break missingId;
      }

      id = R.id.editDetailsStopWorkingContainer;
      LinearLayout editDetailsStopWorkingContainer = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsStopWorkingContainer == null) {
        break missingId;
      }

      id = R.id.editDetailsStopWorkingSwitch;
      SwitchCompat editDetailsStopWorkingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsStopWorkingSwitch == null) {
        break missingId;
      }

      id = R.id.editDetailsTitle;
      TextView editDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsTitle == null) {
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

      // The cast to ConstraintLayout runs only after every lookup succeeded, so a missing child is
      // reported before a wrong root type would be.
      return new BottomSheetEditIssueDetailsBinding((ConstraintLayout) rootView,
          editDetailsAreaEditText, editDetailsAreaLabel, editDetailsAreaLayout, editDetailsAssignee,
          editDetailsAssigneeLabel, editDetailsAssigneeLayout, editDetailsBack,
          editDetailsClassification, editDetailsClassificationLabel, editDetailsClassificationLayout,
          editDetailsDescription, editDetailsDescriptionTitle, editDetailsDescriptionTitleLayout,
          editDetailsIsPictureReqSwitch, editDetailsNextButton, editDetailsPictureIsReqContainer,
          editDetailsRV, editDetailsSeverityLabel, editDetailsSeverityLevel1, editDetailsSeverityLevel14,
          editDetailsSeverityLevel2, editDetailsSeverityLevel3, editDetailsSeverityPicker,
          editDetailsSignatureContainer, editDetailsSignatureSwitch, editDetailsStopWorkingContainer,
          editDetailsStopWorkingSwitch, editDetailsTitle, mark, photoTitle);
    }
    // Reached only by a break, so id is the first id not found; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate get this NullPointerException instead of a binding, and its
    // message names which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
