/*
 * Holds typed references to the views of the main_adapter_workflow_inspection layout so callers
 * can reach them without their own id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves each required child id and passes the found views to the
 * private constructor, and it can also be called directly on a tree that already exists. The
 * fields are final and set once, so a binding describes one fixed tree and a new tree needs a new
 * binding. If any required view is absent, bind throws instead of returning a partial binding.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLStatusView;

/**
 * Instances come only from bind, since the constructor is private, so every field has already
 * passed bind's null checks.
 */
public final class MainAdapterWorkflowInspectionBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final TextView workflowInspectionArea;

  @NonNull
  public final TextView workflowInspectionCounter;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout workflowInspectionLayout;

  @NonNull
  public final ImageView workflowInspectionLogo;

  @NonNull
  public final FrameLayout workflowInspectionLogoLayout;

  @NonNull
  public final TextView workflowInspectionName;

  @NonNull
  public final TextView workflowInspectionSolved;

  @NonNull
  public final CTRLStatusView workflowInspectionStatus;

  @NonNull
  public final FrameLayout workflowInspectionStatusLayout;

  @NonNull
  public final TextView workflowInspectionTitle;

  private MainAdapterWorkflowInspectionBinding(@NonNull ConstraintLayout rootView, @NonNull View sep1,
      @NonNull View sep2, @NonNull TextView workflowInspectionArea,
      @NonNull TextView workflowInspectionCounter, @NonNull ConstraintLayout workflowInspectionLayout,
      @NonNull ImageView workflowInspectionLogo, @NonNull FrameLayout workflowInspectionLogoLayout,
      @NonNull TextView workflowInspectionName, @NonNull TextView workflowInspectionSolved,
      @NonNull CTRLStatusView workflowInspectionStatus,
      @NonNull FrameLayout workflowInspectionStatusLayout, @NonNull TextView workflowInspectionTitle) {
    this.rootView = rootView;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.workflowInspectionArea = workflowInspectionArea;
    this.workflowInspectionCounter = workflowInspectionCounter;
    this.workflowInspectionLayout = workflowInspectionLayout;
    this.workflowInspectionLogo = workflowInspectionLogo;
    this.workflowInspectionLogoLayout = workflowInspectionLogoLayout;
    this.workflowInspectionName = workflowInspectionName;
    this.workflowInspectionSolved = workflowInspectionSolved;
    this.workflowInspectionStatus = workflowInspectionStatus;
    this.workflowInspectionStatusLayout = workflowInspectionStatusLayout;
    this.workflowInspectionTitle = workflowInspectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterWorkflowInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root produce no LayoutParams, so a
    // container that adds the root later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterWorkflowInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root gets LayoutParams suited to that
    // container. Any attaching happens in the next step through addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_workflow_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MainAdapterWorkflowInspectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id holding the first
    // view not found, in the order listed below.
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

      id = R.id.workflowInspectionArea;
      // findChildViewById's generic result is cast to TextView at this assignment, so a view with
      // this id but another class throws ClassCastException rather than breaking out.
      TextView workflowInspectionArea = ViewBindings.findChildViewById(rootView, id);
      if (workflowInspectionArea == null) {
        break missingId;
      }

      id = R.id.workflowInspectionCounter;
      TextView workflowInspectionCounter = ViewBindings.findChildViewById(rootView, id);
      if (workflowInspectionCounter == null) {
        break missingId;
      }

      // The root itself fills this role. The cast fails with ClassCastException here, before the
      // remaining lookups, if the root is not a ConstraintLayout.
      ConstraintLayout workflowInspectionLayout = (ConstraintLayout) rootView;

      id = R.id.workflowInspectionLogo;
      ImageView workflowInspectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (workflowInspectionLogo == null) {
        break missingId;
      }

      id = R.id.workflowInspectionLogoLayout;
      FrameLayout workflowInspectionLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (workflowInspectionLogoLayout == null) {
        break missingId;
      }

      id = R.id.workflowInspectionName;
      TextView workflowInspectionName = ViewBindings.findChildViewById(rootView, id);
      if (workflowInspectionName == null) {
        break missingId;
      }

      id = R.id.workflowInspectionSolved;
      TextView workflowInspectionSolved = ViewBindings.findChildViewById(rootView, id);
      if (workflowInspectionSolved == null) {
        break missingId;
      }

      id = R.id.workflowInspectionStatus;
      CTRLStatusView workflowInspectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (workflowInspectionStatus == null) {
        break missingId;
      }

      id = R.id.workflowInspectionStatusLayout;
      FrameLayout workflowInspectionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (workflowInspectionStatusLayout == null) {
        break missingId;
      }

      id = R.id.workflowInspectionTitle;
      TextView workflowInspectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (workflowInspectionTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new MainAdapterWorkflowInspectionBinding((ConstraintLayout) rootView, sep1, sep2,
          workflowInspectionArea, workflowInspectionCounter, workflowInspectionLayout,
          workflowInspectionLogo, workflowInspectionLogoLayout, workflowInspectionName,
          workflowInspectionSolved, workflowInspectionStatus, workflowInspectionStatusLayout,
          workflowInspectionTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception and never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
