/*
 * Binds the workflow_progress_view layout: a ConstraintLayout root with four workflow TextViews, a
 * matching inspection TextView for each, and three separator views. inflate creates the tree and
 * can attach it to a parent. bind then resolves all eleven children by id and stores them, with
 * the root, in final fields. Any absent child makes bind throw with that child's resource name
 * instead of returning a partly filled holder.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class WorkflowProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three separators are held as plain View, so the layout may use any view class for them.
   */
  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final View sep3;

  /**
   * Each workflowN pairs with workflowNInspection, but both are resolved separately and the code
   * does not link them.
   */
  @NonNull
  public final TextView workflow1;

  @NonNull
  public final TextView workflow1Inspection;

  @NonNull
  public final TextView workflow2;

  @NonNull
  public final TextView workflow2Inspection;

  @NonNull
  public final TextView workflow3;

  @NonNull
  public final TextView workflow3Inspection;

  @NonNull
  public final TextView workflow4;

  @NonNull
  public final TextView workflow4Inspection;

  /**
   * Only bind calls this, in the exact parameter order. The TextView arguments share a type, so a
   * reordering would still compile.
   */
  private WorkflowProgressViewBinding(@NonNull ConstraintLayout rootView, @NonNull View sep1,
      @NonNull View sep2, @NonNull View sep3, @NonNull TextView workflow1,
      @NonNull TextView workflow1Inspection, @NonNull TextView workflow2,
      @NonNull TextView workflow2Inspection, @NonNull TextView workflow3,
      @NonNull TextView workflow3Inspection, @NonNull TextView workflow4,
      @NonNull TextView workflow4Inspection) {
    this.rootView = rootView;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.workflow1 = workflow1;
    this.workflow1Inspection = workflow1Inspection;
    this.workflow2 = workflow2;
    this.workflow2Inspection = workflow2Inspection;
    this.workflow3 = workflow3;
    this.workflow3Inspection = workflow3Inspection;
    this.workflow4 = workflow4;
    this.workflow4Inspection = workflow4Inspection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkflowProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unparented, unattached inflation, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkflowProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps root as the ConstraintLayout from the
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.workflow_progress_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkflowProgressViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The order is sep1 to sep3, then each workflow view followed by its inspection view. If only
    // workflow4Inspection is absent, ten lookups succeed and the eleventh leaves its id in id for
    // the message.
    missingId: {
      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      View sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.sep3;
      View sep3 = ViewBindings.findChildViewById(rootView, id);
      if (sep3 == null) {
        break missingId;
      }

      id = R.id.workflow1;
      TextView workflow1 = ViewBindings.findChildViewById(rootView, id);
      if (workflow1 == null) {
        break missingId;
      }

      id = R.id.workflow1Inspection;
      TextView workflow1Inspection = ViewBindings.findChildViewById(rootView, id);
      if (workflow1Inspection == null) {
        break missingId;
      }

      id = R.id.workflow2;
      TextView workflow2 = ViewBindings.findChildViewById(rootView, id);
      if (workflow2 == null) {
        break missingId;
      }

      id = R.id.workflow2Inspection;
      TextView workflow2Inspection = ViewBindings.findChildViewById(rootView, id);
      if (workflow2Inspection == null) {
        break missingId;
      }

      id = R.id.workflow3;
      TextView workflow3 = ViewBindings.findChildViewById(rootView, id);
      if (workflow3 == null) {
        break missingId;
      }

      id = R.id.workflow3Inspection;
      TextView workflow3Inspection = ViewBindings.findChildViewById(rootView, id);
      if (workflow3Inspection == null) {
        break missingId;
      }

      id = R.id.workflow4;
      TextView workflow4 = ViewBindings.findChildViewById(rootView, id);
      if (workflow4 == null) {
        break missingId;
      }

      id = R.id.workflow4Inspection;
      TextView workflow4Inspection = ViewBindings.findChildViewById(rootView, id);
      if (workflow4Inspection == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eleven
      // children were found.
      return new WorkflowProgressViewBinding((ConstraintLayout) rootView, sep1, sep2, sep3,
          workflow1, workflow1Inspection, workflow2, workflow2Inspection, workflow3,
          workflow3Inspection, workflow4, workflow4Inspection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
