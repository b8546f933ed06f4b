/*
 * Binds the views of the bottom_sheet_fill_details_issue layout to typed final fields, so callers
 * reach each one without their own id lookups. Control enters either through inflate, which builds
 * the tree from R.layout.bottom_sheet_fill_details_issue and then hands its root to bind, or
 * through bind directly on a tree the caller already has. bind looks up 25 ids under that root in
 * a fixed order. It stops at the first one not found and throws a NullPointerException naming it;
 * otherwise it passes every found view to the private constructor. The instance keeps only these
 * references and never repeats the lookups, so it reflects the tree as it was at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

import eightbitlab.com.blurview.BlurView;

/**
 * As a ViewBinding, its one required method is getRoot, answered from the stored root; every other
 * member serves building the instance or exposing the found views.
 */
public final class BottomSheetFillDetailsIssueBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout; it is private, so getRoot is the only
   * way out of this class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Since bind builds an instance only
   * after every lookup returned a view, none of them is null in a built binding.
   */
  @NonNull
  public final EditText fillDetailsAreaEditText;

  @NonNull
  public final TextView fillDetailsAreaLabel;

  @NonNull
  public final TextView fillDetailsAssignee;

  @NonNull
  public final TextView fillDetailsAssigneeLabel;

  @NonNull
  public final ImageButton fillDetailsBack;

  @NonNull
  public final TextView fillDetailsClassification;

  @NonNull
  public final TextView fillDetailsClassificationLabel;

  @NonNull
  public final TextView fillDetailsDescription;

  /**
   * The three SwitchCompat fields come from androidx.appcompat, so the layout must use that class,
   * or a subclass, under these ids for the casts in bind to pass at run time.
   */
  @NonNull
  public final SwitchCompat fillDetailsIsPictureReqSwitch;

  @NonNull
  public final TextView fillDetailsNextButton;

  @NonNull
  public final LinearLayout fillDetailsPictureIsReqContainer;

  @NonNull
  public final TextView fillDetailsRestartText;

  @NonNull
  public final TextView fillDetailsSeverityLabel;

  /**
   * The four RadioButton fields and the RadioGroup below are separate lookups; bind checks each id
   * on its own and does not confirm that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton fillDetailsSeverityLevel1;

  @NonNull
  public final RadioButton fillDetailsSeverityLevel14;

  @NonNull
  public final RadioButton fillDetailsSeverityLevel2;

  @NonNull
  public final RadioButton fillDetailsSeverityLevel3;

  @NonNull
  public final RadioGroup fillDetailsSeverityPicker;

  @NonNull
  public final LinearLayout fillDetailsSignatureContainer;

  @NonNull
  public final SwitchCompat fillDetailsSignatureSwitch;

  @NonNull
  public final LinearLayout fillDetailsStopWorkingContainer;

  @NonNull
  public final SwitchCompat fillDetailsStopWorkingSwitch;

  @NonNull
  public final TextView fillDetailsTitle;

  /**
   * Declared as BlurView, so whatever view carries R.id.illDetailsPb must be that class or extend
   * it.
   */
  @NonNull
  public final BlurView illDetailsPb;

  /**
   * Kept as a plain View, so the id mark is satisfied by a view of any class.
   */
  @NonNull
  public final View mark;

  /**
   * Private, so the only way to get an instance is through bind, which has checked each argument
   * for null first; the argument order matches the field order and the call in bind.
   */
  private BottomSheetFillDetailsIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText fillDetailsAreaEditText, @NonNull TextView fillDetailsAreaLabel,
      @NonNull TextView fillDetailsAssignee, @NonNull TextView fillDetailsAssigneeLabel,
      @NonNull ImageButton fillDetailsBack, @NonNull TextView fillDetailsClassification,
      @NonNull TextView fillDetailsClassificationLabel, @NonNull TextView fillDetailsDescription,
      @NonNull SwitchCompat fillDetailsIsPictureReqSwitch,
      @NonNull TextView fillDetailsNextButton,
      @NonNull LinearLayout fillDetailsPictureIsReqContainer,
      @NonNull TextView fillDetailsRestartText, @NonNull TextView fillDetailsSeverityLabel,
      @NonNull RadioButton fillDetailsSeverityLevel1,
      @NonNull RadioButton fillDetailsSeverityLevel14,
      @NonNull RadioButton fillDetailsSeverityLevel2,
      @NonNull RadioButton fillDetailsSeverityLevel3,
      @NonNull RadioGroup fillDetailsSeverityPicker,
      @NonNull LinearLayout fillDetailsSignatureContainer,
      @NonNull SwitchCompat fillDetailsSignatureSwitch,
      @NonNull LinearLayout fillDetailsStopWorkingContainer,
      @NonNull SwitchCompat fillDetailsStopWorkingSwitch, @NonNull TextView fillDetailsTitle,
      @NonNull BlurView illDetailsPb, @NonNull View mark) {
    this.rootView = rootView;
    this.fillDetailsAreaEditText = fillDetailsAreaEditText;
    this.fillDetailsAreaLabel = fillDetailsAreaLabel;
    this.fillDetailsAssignee = fillDetailsAssignee;
    this.fillDetailsAssigneeLabel = fillDetailsAssigneeLabel;
    this.fillDetailsBack = fillDetailsBack;
    this.fillDetailsClassification = fillDetailsClassification;
    this.fillDetailsClassificationLabel = fillDetailsClassificationLabel;
    this.fillDetailsDescription = fillDetailsDescription;
    this.fillDetailsIsPictureReqSwitch = fillDetailsIsPictureReqSwitch;
    this.fillDetailsNextButton = fillDetailsNextButton;
    this.fillDetailsPictureIsReqContainer = fillDetailsPictureIsReqContainer;
    this.fillDetailsRestartText = fillDetailsRestartText;
    this.fillDetailsSeverityLabel = fillDetailsSeverityLabel;
    this.fillDetailsSeverityLevel1 = fillDetailsSeverityLevel1;
    this.fillDetailsSeverityLevel14 = fillDetailsSeverityLevel14;
    this.fillDetailsSeverityLevel2 = fillDetailsSeverityLevel2;
    this.fillDetailsSeverityLevel3 = fillDetailsSeverityLevel3;
    this.fillDetailsSeverityPicker = fillDetailsSeverityPicker;
    this.fillDetailsSignatureContainer = fillDetailsSignatureContainer;
    this.fillDetailsSignatureSwitch = fillDetailsSignatureSwitch;
    this.fillDetailsStopWorkingContainer = fillDetailsStopWorkingContainer;
    this.fillDetailsStopWorkingSwitch = fillDetailsStopWorkingSwitch;
    this.fillDetailsTitle = fillDetailsTitle;
    this.illDetailsPb = illDetailsPb;
    this.mark = mark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For the inflate paths this is the root that inflate just created; for a direct bind it is
    // whatever view the caller passed.
    return rootView;
  }

  @NonNull
  public static BottomSheetFillDetailsIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached; the caller has to place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the method calls parent.addView on
   * it; with false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static BottomSheetFillDetailsIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but always false for attaching, so parent can shape the root's
    // layout params while the attach step stays under this method's control on the next lines.
    View root = inflater.inflate(R.layout.bottom_sheet_fill_details_issue, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before bind runs; if bind then throws, the root
      // stays in the parent.
      parent.addView(root);
    }
    // A layout that lacks any of the required ids makes this call throw rather than return a
    // partial binding.
    return bind(root);
  }

  /**
   * Works on any tree, not only one inflated here, but the root itself must be a ConstraintLayout.
   * Otherwise the cast before the constructor throws ClassCastException, and only after all 25
   * lookups succeed.
   */
  @NonNull
  public static BottomSheetFillDetailsIssueBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Example: if fillDetailsTitle and mark were both missing, the block would break at
    // fillDetailsTitle, which is checked first, and the message would name only that id. After
    // that view is restored, the next bind would report mark.
    missingId: {
      id = R.id.fillDetailsAreaEditText;
      // The generic lookup takes its type from the variable, so a view that has this id but
      // another class fails here with ClassCastException instead of breaking out of the block.
      EditText fillDetailsAreaEditText = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsAreaEditText == null) {
        break missingId;
      }

      id = R.id.fillDetailsAreaLabel;
      TextView fillDetailsAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsAreaLabel == null) {
        break missingId;
      }

      id = R.id.fillDetailsAssignee;
      TextView fillDetailsAssignee = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsAssignee == null) {
        break missingId;
      }

      id = R.id.fillDetailsAssigneeLabel;
      TextView fillDetailsAssigneeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsAssigneeLabel == null) {
        break missingId;
      }

      id = R.id.fillDetailsBack;
      ImageButton fillDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsBack == null) {
        break missingId;
      }

      id = R.id.fillDetailsClassification;
      TextView fillDetailsClassification = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsClassification == null) {
        break missingId;
      }

      id = R.id.fillDetailsClassificationLabel;
      TextView fillDetailsClassificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsClassificationLabel == null) {
        break missingId;
      }

      id = R.id.fillDetailsDescription;
      TextView fillDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsDescription == null) {
        break missingId;
      }

      id = R.id.fillDetailsIsPictureReqSwitch;
      SwitchCompat fillDetailsIsPictureReqSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsIsPictureReqSwitch == null) {
        break missingId;
      }

      id = R.id.fillDetailsNextButton;
      TextView fillDetailsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsNextButton == null) {
        break missingId;
      }

      id = R.id.fillDetailsPictureIsReqContainer;
      LinearLayout fillDetailsPictureIsReqContainer = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsPictureIsReqContainer == null) {
        break missingId;
      }

      id = R.id.fillDetailsRestartText;
      TextView fillDetailsRestartText = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsRestartText == null) {
        break missingId;
      }

      id = R.id.fillDetailsSeverityLabel;
      TextView fillDetailsSeverityLabel = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsSeverityLabel == null) {
        break missingId;
      }

      id = R.id.fillDetailsSeverityLevel1;
      RadioButton fillDetailsSeverityLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsSeverityLevel1 == null) {
        break missingId;
      }

      id = R.id.fillDetailsSeverityLevel14;
      RadioButton fillDetailsSeverityLevel14 = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsSeverityLevel14 == null) {
        break missingId;
      }

      id = R.id.fillDetailsSeverityLevel2;
      RadioButton fillDetailsSeverityLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsSeverityLevel2 == null) {
        break missingId;
      }

      id = R.id.fillDetailsSeverityLevel3;
      RadioButton fillDetailsSeverityLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsSeverityLevel3 == null) {
        break missingId;
      }

      id = R.id.fillDetailsSeverityPicker;
      RadioGroup fillDetailsSeverityPicker = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsSeverityPicker == null) {
        break missingId;
      }

      id = R.id.fillDetailsSignatureContainer;
      LinearLayout fillDetailsSignatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsSignatureContainer == null) {
        break missingId;
      }

      id = R.id.fillDetailsSignatureSwitch;
      SwitchCompat fillDetailsSignatureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsSignatureSwitch == null) {
        break missingId;
      }

      id = R.id.fillDetailsStopWorkingContainer;
      LinearLayout fillDetailsStopWorkingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsStopWorkingContainer == null) {
        break missingId;
      }

      id = R.id.fillDetailsStopWorkingSwitch;
      SwitchCompat fillDetailsStopWorkingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsStopWorkingSwitch == null) {
        break missingId;
      }

      id = R.id.fillDetailsTitle;
      TextView fillDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fillDetailsTitle == null) {
        break missingId;
      }

      id = R.id.illDetailsPb;
      BlurView illDetailsPb = ViewBindings.findChildViewById(rootView, id);
      if (illDetailsPb == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // Reached only when none of the 25 checks broke out, so every argument is non-null.
      return new BottomSheetFillDetailsIssueBinding((ConstraintLayout) rootView,
          fillDetailsAreaEditText, fillDetailsAreaLabel, fillDetailsAssignee,
          fillDetailsAssigneeLabel, fillDetailsBack, fillDetailsClassification,
          fillDetailsClassificationLabel, fillDetailsDescription, fillDetailsIsPictureReqSwitch,
          fillDetailsNextButton, fillDetailsPictureIsReqContainer, fillDetailsRestartText,
          fillDetailsSeverityLabel, fillDetailsSeverityLevel1, fillDetailsSeverityLevel14,
          fillDetailsSeverityLevel2, fillDetailsSeverityLevel3, fillDetailsSeverityPicker,
          fillDetailsSignatureContainer, fillDetailsSignatureSwitch, fillDetailsStopWorkingContainer,
          fillDetailsStopWorkingSwitch, fillDetailsTitle, illDetailsPb, mark);
    }
    // getResourceName gives the full package:type/entry name, for example
    // com.privaria.control:id/mark, so the message points at the exact XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // No null was dereferenced; the missing view is reported as a NullPointerException whose
    // message ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
