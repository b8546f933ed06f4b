/*
 * Wraps an inflated inspection layout and holds typed references to its child views, so callers
 * reach each widget through a field instead of repeated lookups. Both inflate entry points build
 * the view tree from the layout resource and hand its root to bind. Bind looks each required child
 * up by id in a fixed order and constructs the object only when every lookup succeeds. The first
 * id that finds nothing is turned into its resource name and reported in a NullPointerException.
 * All references are final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.privaria.control.bases.CTRLTabLayout;
import com.privaria.control.customviews.CustomProgressBar;

/**
 * Instances come only from bind, because the constructor is private, so holding one means every
 * field below was found in the same tree.
 */
public final class FragmentSingleInspectionBackupBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView singleInspectionAddCheck;

  @NonNull
  public final TextView singleInspectionAddIssue;

  @NonNull
  public final TextView singleInspectionArea;

  @NonNull
  public final ImageButton singleInspectionAreaEdit;

  @NonNull
  public final TextView singleInspectionAreaText;

  @NonNull
  public final CardView singleInspectionBtnsLayout;

  /**
   * The declared type decides the cast made when bind assigns its lookup result, so a view of
   * another class under this id makes bind fail with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final CheckBox singleInspectionCB;

  @NonNull
  public final TextView singleInspectionCBText;

  @NonNull
  public final TextView singleInspectionClientsName;

  @NonNull
  public final TextView singleInspectionClientsNameText;

  @NonNull
  public final TextView singleInspectionDate;

  @NonNull
  public final TextView singleInspectionDateText;

  @NonNull
  public final ImageButton singleInspectionDeleteBtn;

  @NonNull
  public final TextView singleInspectionNA;

  @NonNull
  public final TextView singleInspectionOperatorName;

  @NonNull
  public final TextView singleInspectionOperatorNameText;

  @NonNull
  public final CustomProgressBar singleInspectionPb;

  @NonNull
  public final RecyclerView singleInspectionRV;

  @NonNull
  public final TextView singleInspectionSpace;

  @NonNull
  public final TextView singleInspectionSpaceText;

  @NonNull
  public final TextView singleInspectionSubmitBtn;

  @NonNull
  public final CTRLTabLayout singleInspectionTabLayout;

  @NonNull
  public final FrameLayout singleInspectionValid;

  /**
   * Plain assignment with no checks of its own; bind is the only caller and passes only views it
   * has already found.
   */
  private FragmentSingleInspectionBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView singleInspectionAddCheck, @NonNull TextView singleInspectionAddIssue,
      @NonNull TextView singleInspectionArea, @NonNull ImageButton singleInspectionAreaEdit,
      @NonNull TextView singleInspectionAreaText, @NonNull CardView singleInspectionBtnsLayout,
      @NonNull CheckBox singleInspectionCB, @NonNull TextView singleInspectionCBText,
      @NonNull TextView singleInspectionClientsName,
      @NonNull TextView singleInspectionClientsNameText, @NonNull TextView singleInspectionDate,
      @NonNull TextView singleInspectionDateText, @NonNull ImageButton singleInspectionDeleteBtn,
      @NonNull TextView singleInspectionNA, @NonNull TextView singleInspectionOperatorName,
      @NonNull TextView singleInspectionOperatorNameText,
      @NonNull CustomProgressBar singleInspectionPb, @NonNull RecyclerView singleInspectionRV,
      @NonNull TextView singleInspectionSpace, @NonNull TextView singleInspectionSpaceText,
      @NonNull TextView singleInspectionSubmitBtn,
      @NonNull CTRLTabLayout singleInspectionTabLayout,
      @NonNull FrameLayout singleInspectionValid) {
    this.rootView = rootView;
    this.singleInspectionAddCheck = singleInspectionAddCheck;
    this.singleInspectionAddIssue = singleInspectionAddIssue;
    this.singleInspectionArea = singleInspectionArea;
    this.singleInspectionAreaEdit = singleInspectionAreaEdit;
    this.singleInspectionAreaText = singleInspectionAreaText;
    this.singleInspectionBtnsLayout = singleInspectionBtnsLayout;
    this.singleInspectionCB = singleInspectionCB;
    this.singleInspectionCBText = singleInspectionCBText;
    this.singleInspectionClientsName = singleInspectionClientsName;
    this.singleInspectionClientsNameText = singleInspectionClientsNameText;
    this.singleInspectionDate = singleInspectionDate;
    this.singleInspectionDateText = singleInspectionDateText;
    this.singleInspectionDeleteBtn = singleInspectionDeleteBtn;
    this.singleInspectionNA = singleInspectionNA;
    this.singleInspectionOperatorName = singleInspectionOperatorName;
    this.singleInspectionOperatorNameText = singleInspectionOperatorNameText;
    this.singleInspectionPb = singleInspectionPb;
    this.singleInspectionRV = singleInspectionRV;
    this.singleInspectionSpace = singleInspectionSpace;
    this.singleInspectionSpaceText = singleInspectionSpaceText;
    this.singleInspectionSubmitBtn = singleInspectionSubmitBtn;
    this.singleInspectionTabLayout = singleInspectionTabLayout;
    this.singleInspectionValid = singleInspectionValid;
  }

  /**
   * Returns the same view that was passed to bind, with its narrower ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a container and the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentSingleInspectionBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly.
   */
  @NonNull
  public static FragmentSingleInspectionBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off so the inflater can build the root's layout
    // parameters from it while leaving the tree detached; attachment is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_single_inspection_backup, parent, false);
    // The root is added before bind runs, so if a required view is missing the root is already
    // inside parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookups and checks as a view supplied directly by a
    // caller.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout with every required id among its children
   * or their descendants.
   */
  @NonNull
  public static FragmentSingleInspectionBackupBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // Every failed lookup leaves this labeled block with break, skipping the constructor call and
    // falling through to the error code after it; only a full pass reaches the return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: with both the area edit button
      // and the date text absent, the exception names the area edit id because it is checked
      // first.
      id = R.id.singleInspectionAddCheck;
      TextView singleInspectionAddCheck = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionAddCheck == null) {
        break missingId;
      }

      id = R.id.singleInspectionAddIssue;
      TextView singleInspectionAddIssue = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionAddIssue == null) {
        break missingId;
      }

      id = R.id.singleInspectionArea;
      TextView singleInspectionArea = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionArea == null) {
        break missingId;
      }

      id = R.id.singleInspectionAreaEdit;
      ImageButton singleInspectionAreaEdit = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionAreaEdit == null) {
        break missingId;
      }

      id = R.id.singleInspectionAreaText;
      TextView singleInspectionAreaText = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionAreaText == null) {
        break missingId;
      }

      id = R.id.singleInspectionBtnsLayout;
      CardView singleInspectionBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionBtnsLayout == null) {
        break missingId;
      }

      // Assigning the lookup to a CheckBox local casts it, so this is where a differently typed
      // view under this id would fail.
      id = R.id.singleInspectionCB;
      CheckBox singleInspectionCB = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionCB == null) {
        break missingId;
      }

      id = R.id.singleInspectionCBText;
      TextView singleInspectionCBText = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionCBText == null) {
        break missingId;
      }

      id = R.id.singleInspectionClientsName;
      TextView singleInspectionClientsName = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionClientsName == null) {
        break missingId;
      }

      id = R.id.singleInspectionClientsNameText;
      TextView singleInspectionClientsNameText = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionClientsNameText == null) {
        break missingId;
      }

      id = R.id.singleInspectionDate;
      TextView singleInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionDate == null) {
        break missingId;
      }

      id = R.id.singleInspectionDateText;
      TextView singleInspectionDateText = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionDateText == null) {
        break missingId;
      }

      id = R.id.singleInspectionDeleteBtn;
      ImageButton singleInspectionDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionDeleteBtn == null) {
        break missingId;
      }

      id = R.id.singleInspectionNA;
      TextView singleInspectionNA = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionNA == null) {
        break missingId;
      }

      id = R.id.singleInspectionOperatorName;
      TextView singleInspectionOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionOperatorName == null) {
        break missingId;
      }

      id = R.id.singleInspectionOperatorNameText;
      TextView singleInspectionOperatorNameText = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionOperatorNameText == null) {
        break missingId;
      }

      id = R.id.singleInspectionPb;
      CustomProgressBar singleInspectionPb = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionPb == null) {
        break missingId;
      }

      id = R.id.singleInspectionRV;
      RecyclerView singleInspectionRV = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionRV == null) {
        break missingId;
      }

      id = R.id.singleInspectionSpace;
      TextView singleInspectionSpace = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionSpace == null) {
        break missingId;
      }

      id = R.id.singleInspectionSpaceText;
      TextView singleInspectionSpaceText = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionSpaceText == null) {
        break missingId;
      }

      id = R.id.singleInspectionSubmitBtn;
      TextView singleInspectionSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionSubmitBtn == null) {
        break missingId;
      }

      id = R.id.singleInspectionTabLayout;
      CTRLTabLayout singleInspectionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionTabLayout == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local used in the constructor call below is non-null.
      id = R.id.singleInspectionValid;
      FrameLayout singleInspectionValid = ViewBindings.findChildViewById(rootView, id);
      if (singleInspectionValid == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing view is reported even when the
      // root is not a ConstraintLayout.
      return new FragmentSingleInspectionBackupBinding((ConstraintLayout) rootView,
          singleInspectionAddCheck, singleInspectionAddIssue, singleInspectionArea,
          singleInspectionAreaEdit, singleInspectionAreaText, singleInspectionBtnsLayout,
          singleInspectionCB, singleInspectionCBText, singleInspectionClientsName,
          singleInspectionClientsNameText, singleInspectionDate, singleInspectionDateText,
          singleInspectionDeleteBtn, singleInspectionNA, singleInspectionOperatorName,
          singleInspectionOperatorNameText, singleInspectionPb, singleInspectionRV,
          singleInspectionSpace, singleInspectionSpaceText, singleInspectionSubmitBtn,
          singleInspectionTabLayout, singleInspectionValid);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle it and a missing
    // required view surfaces as a runtime failure of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
