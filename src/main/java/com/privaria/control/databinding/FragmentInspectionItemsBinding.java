/*
 * Gives typed access to the views of the fragment_inspection_items layout: a ConstraintLayout root
 * and nine children, namely four TextViews, a CardView, a CheckBox, an ImageButton, a RecyclerView
 * and a FrameLayout. A caller either inflates the layout, which hands the new tree to bind, or
 * calls bind on a tree it already holds. Bind resolves the children one at a time in a fixed order
 * and builds the instance only when all nine are present. Otherwise it throws, naming the first
 * missing id.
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

public final class FragmentInspectionItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inspectionItemsAddCheck;

  @NonNull
  public final TextView inspectionItemsAddIssue;

  @NonNull
  public final CardView inspectionItemsBtnsLayout;

  @NonNull
  public final CheckBox inspectionItemsCB;

  @NonNull
  public final TextView inspectionItemsCBText;

  @NonNull
  public final ImageButton inspectionItemsDeleteBtn;

  @NonNull
  public final TextView inspectionItemsNA;

  @NonNull
  public final RecyclerView inspectionItemsRV;

  @NonNull
  public final FrameLayout inspectionItemsValid;

  /**
   * Only bind calls this constructor, and only after it has confirmed every argument is non-null.
   */
  private FragmentInspectionItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inspectionItemsAddCheck, @NonNull TextView inspectionItemsAddIssue,
      @NonNull CardView inspectionItemsBtnsLayout, @NonNull CheckBox inspectionItemsCB,
      @NonNull TextView inspectionItemsCBText, @NonNull ImageButton inspectionItemsDeleteBtn,
      @NonNull TextView inspectionItemsNA, @NonNull RecyclerView inspectionItemsRV,
      @NonNull FrameLayout inspectionItemsValid) {
    this.rootView = rootView;
    this.inspectionItemsAddCheck = inspectionItemsAddCheck;
    this.inspectionItemsAddIssue = inspectionItemsAddIssue;
    this.inspectionItemsBtnsLayout = inspectionItemsBtnsLayout;
    this.inspectionItemsCB = inspectionItemsCB;
    this.inspectionItemsCBText = inspectionItemsCBText;
    this.inspectionItemsDeleteBtn = inspectionItemsDeleteBtn;
    this.inspectionItemsNA = inspectionItemsNA;
    this.inspectionItemsRV = inspectionItemsRV;
    this.inspectionItemsValid = inspectionItemsValid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout root and not the parent; the
    // parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_inspection_items, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionItemsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight to the error path while id still names
    // the view that was not found.
    missingId: {
      // Lookups run in field order, so if several views are missing only the first one in this
      // sequence appears in the message.
      id = R.id.inspectionItemsAddCheck;
      TextView inspectionItemsAddCheck = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemsAddCheck == null) {
        break missingId;
      }

      id = R.id.inspectionItemsAddIssue;
      TextView inspectionItemsAddIssue = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemsAddIssue == null) {
        break missingId;
      }

      id = R.id.inspectionItemsBtnsLayout;
      CardView inspectionItemsBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemsBtnsLayout == null) {
        break missingId;
      }

      id = R.id.inspectionItemsCB;
      CheckBox inspectionItemsCB = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemsCB == null) {
        break missingId;
      }

      id = R.id.inspectionItemsCBText;
      TextView inspectionItemsCBText = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemsCBText == null) {
        break missingId;
      }

      id = R.id.inspectionItemsDeleteBtn;
      ImageButton inspectionItemsDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemsDeleteBtn == null) {
        break missingId;
      }

      id = R.id.inspectionItemsNA;
      TextView inspectionItemsNA = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemsNA == null) {
        break missingId;
      }

      id = R.id.inspectionItemsRV;
      RecyclerView inspectionItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemsRV == null) {
        break missingId;
      }

      id = R.id.inspectionItemsValid;
      FrameLayout inspectionItemsValid = ViewBindings.findChildViewById(rootView, id);
      if (inspectionItemsValid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentInspectionItemsBinding((ConstraintLayout) rootView,
          inspectionItemsAddCheck, inspectionItemsAddIssue, inspectionItemsBtnsLayout,
          inspectionItemsCB, inspectionItemsCBText, inspectionItemsDeleteBtn, inspectionItemsNA,
          inspectionItemsRV, inspectionItemsValid);
    }
    // If inspectionItemsCB exists but inspectionItemsCBText does not, the break leaves id at
    // R.id.inspectionItemsCBText, which getResourceName turns into a name of the form
    // package:id/inspectionItemsCBText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
