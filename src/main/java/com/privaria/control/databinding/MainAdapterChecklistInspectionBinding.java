/*
 * Gives typed access to the main_adapter_checklist_inspection layout, whose LinearLayout root
 * holds three text views, a ConstraintLayout and a CTRLStatusView. The inflate overloads inflate
 * the layout and delegate to bind, which resolves the five children by id in a fixed order and
 * passes them to the private constructor. If any is missing, bind throws a NullPointerException
 * naming the first absent view, so a built instance has every field non-null.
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

public final class MainAdapterChecklistInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checklistWorkflowChapters;

  @NonNull
  public final TextView checklistWorkflowChecksCounter;

  @NonNull
  public final ConstraintLayout checklistWorkflowLayout;

  /**
   * The view with this id must be a CTRLStatusView; otherwise the lookup's result fails its cast
   * in bind with a ClassCastException.
   */
  @NonNull
  public final CTRLStatusView checklistWorkflowStatus;

  @NonNull
  public final TextView checklistWorkflowTitle;

  private MainAdapterChecklistInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checklistWorkflowChapters, @NonNull TextView checklistWorkflowChecksCounter,
      @NonNull ConstraintLayout checklistWorkflowLayout,
      @NonNull CTRLStatusView checklistWorkflowStatus, @NonNull TextView checklistWorkflowTitle) {
    this.rootView = rootView;
    this.checklistWorkflowChapters = checklistWorkflowChapters;
    this.checklistWorkflowChecksCounter = checklistWorkflowChecksCounter;
    this.checklistWorkflowLayout = checklistWorkflowLayout;
    this.checklistWorkflowStatus = checklistWorkflowStatus;
    this.checklistWorkflowTitle = checklistWorkflowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterChecklistInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToParent false, so bind sees the layout's own root; attaching
   * happens afterwards through addView, which needs a non-null parent.
   */
  @NonNull
  public static MainAdapterChecklistInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_checklist_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterChecklistInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it naming the missing view. For
    // example, with chapters and counter found but checklistWorkflowLayout absent, the message
    // names checklistWorkflowLayout and the last two views are never looked up.
    missingId: {
      id = R.id.checklistWorkflowChapters;
      TextView checklistWorkflowChapters = ViewBindings.findChildViewById(rootView, id);
      if (checklistWorkflowChapters == null) {
        break missingId;
      }

      id = R.id.checklistWorkflowChecksCounter;
      TextView checklistWorkflowChecksCounter = ViewBindings.findChildViewById(rootView, id);
      if (checklistWorkflowChecksCounter == null) {
        break missingId;
      }

      id = R.id.checklistWorkflowLayout;
      ConstraintLayout checklistWorkflowLayout = ViewBindings.findChildViewById(rootView, id);
      if (checklistWorkflowLayout == null) {
        break missingId;
      }

      id = R.id.checklistWorkflowStatus;
      CTRLStatusView checklistWorkflowStatus = ViewBindings.findChildViewById(rootView, id);
      if (checklistWorkflowStatus == null) {
        break missingId;
      }

      id = R.id.checklistWorkflowTitle;
      TextView checklistWorkflowTitle = ViewBindings.findChildViewById(rootView, id);
      if (checklistWorkflowTitle == null) {
        break missingId;
      }

      return new MainAdapterChecklistInspectionBinding((LinearLayout) rootView,
          checklistWorkflowChapters, checklistWorkflowChecksCounter, checklistWorkflowLayout,
          checklistWorkflowStatus, checklistWorkflowTitle);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
