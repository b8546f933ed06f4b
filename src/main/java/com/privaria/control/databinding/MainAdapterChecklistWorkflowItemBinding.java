/*
 * Binds the main_adapter_checklist_workflow_item layout to typed fields: a LinearLayout root and
 * four required child views. Both inflate overloads end in bind, which looks up each child by ID
 * and then either builds the binding or throws a NullPointerException naming the first ID it could
 * not find. Once built, every field is final, so a binding keeps pointing at the tree it was bound
 * to.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLStatusView;
import com.privaria.control.customviews.WorkflowProgressView;

public final class MainAdapterChecklistWorkflowItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it is given to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WorkflowProgressView checklistWorkProgressView;

  @NonNull
  public final ConstraintLayout checklistWorkflowLayout2;

  @NonNull
  public final CTRLStatusView checklistWorkflowStatus2;

  @NonNull
  public final TextView checklistWorkflowTitle2;

  private MainAdapterChecklistWorkflowItemBinding(@NonNull LinearLayout rootView,
      @NonNull WorkflowProgressView checklistWorkProgressView,
      @NonNull ConstraintLayout checklistWorkflowLayout2,
      @NonNull CTRLStatusView checklistWorkflowStatus2, @NonNull TextView checklistWorkflowTitle2) {
    this.rootView = rootView;
    this.checklistWorkProgressView = checklistWorkProgressView;
    this.checklistWorkflowLayout2 = checklistWorkflowLayout2;
    this.checklistWorkflowStatus2 = checklistWorkflowStatus2;
    this.checklistWorkflowTitle2 = checklistWorkflowTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterChecklistWorkflowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and the layout_* attributes on its XML root are
    // not applied; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterChecklistWorkflowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only lends layout parameters, and attaching is
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_checklist_workflow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterChecklistWorkflowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the absent view. Lookups run in the
    // order shown and only the first miss is reported: with checklistWorkProgressView present and
    // checklistWorkflowLayout2 absent, id ends as R.id.checklistWorkflowLayout2 and the last two
    // lookups never run.
    missingId: {
      id = R.id.checklistWorkProgressView;
      WorkflowProgressView checklistWorkProgressView = ViewBindings.findChildViewById(rootView, id);
      if (checklistWorkProgressView == null) {
        break missingId;
      }

      id = R.id.checklistWorkflowLayout2;
      ConstraintLayout checklistWorkflowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (checklistWorkflowLayout2 == null) {
        break missingId;
      }

      id = R.id.checklistWorkflowStatus2;
      CTRLStatusView checklistWorkflowStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (checklistWorkflowStatus2 == null) {
        break missingId;
      }

      id = R.id.checklistWorkflowTitle2;
      TextView checklistWorkflowTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (checklistWorkflowTitle2 == null) {
        break missingId;
      }

      return new MainAdapterChecklistWorkflowItemBinding((LinearLayout) rootView,
          checklistWorkProgressView, checklistWorkflowLayout2, checklistWorkflowStatus2,
          checklistWorkflowTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
