/*
 * Wraps the ten views of the bottom_sheet_plan_allocation_details layout in final, typed fields
 * under a LinearLayout root: five text views, an image button, an inner LinearLayout, a
 * RecyclerView, a ProgressBar and a plain View with id mark. Construction goes through bind,
 * either directly on an existing root or via the inflate overloads, which inflate the layout
 * first. bind resolves every id before anything is built, so a partly bound instance never exists,
 * and a layout that lacks any of the ten views makes bind throw instead.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class BottomSheetPlanAllocationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mark;

  @NonNull
  public final TextView planAllocationApproveButton;

  @NonNull
  public final ImageButton planAllocationBack;

  @NonNull
  public final LinearLayout planAllocationBtnsLayout;

  @NonNull
  public final RecyclerView planAllocationDetailsRV;

  @NonNull
  public final ProgressBar planAllocationPb;

  @NonNull
  public final TextView planAllocationPdf;

  @NonNull
  public final TextView planAllocationRejectButton;

  @NonNull
  public final TextView planAllocationSubtitle;

  @NonNull
  public final TextView planAllocationTitle;

  /**
   * The parameters and bind's lookups both follow the alphabetical order of the id names, so when
   * several views are missing the message names the alphabetically first one.
   */
  private BottomSheetPlanAllocationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull View mark, @NonNull TextView planAllocationApproveButton,
      @NonNull ImageButton planAllocationBack, @NonNull LinearLayout planAllocationBtnsLayout,
      @NonNull RecyclerView planAllocationDetailsRV, @NonNull ProgressBar planAllocationPb,
      @NonNull TextView planAllocationPdf, @NonNull TextView planAllocationRejectButton,
      @NonNull TextView planAllocationSubtitle, @NonNull TextView planAllocationTitle) {
    this.rootView = rootView;
    this.mark = mark;
    this.planAllocationApproveButton = planAllocationApproveButton;
    this.planAllocationBack = planAllocationBack;
    this.planAllocationBtnsLayout = planAllocationBtnsLayout;
    this.planAllocationDetailsRV = planAllocationDetailsRV;
    this.planAllocationPb = planAllocationPb;
    this.planAllocationPdf = planAllocationPdf;
    this.planAllocationRejectButton = planAllocationRejectButton;
    this.planAllocationSubtitle = planAllocationSubtitle;
    this.planAllocationTitle = planAllocationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument overload to supply one.
   */
  @NonNull
  public static BottomSheetPlanAllocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlanAllocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root itself; attaching through the
    // inflater would return the parent instead, which is not the view bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_plan_allocation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlanAllocationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, a root whose layout has every view but planAllocationPdf reaches the break with
    // id equal to R.id.planAllocationPdf after six successful lookups, and the last three lookups
    // are skipped.
    missingId: {
      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.planAllocationApproveButton;
      TextView planAllocationApproveButton = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationApproveButton == null) {
        break missingId;
      }

      id = R.id.planAllocationBack;
      ImageButton planAllocationBack = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationBack == null) {
        break missingId;
      }

      id = R.id.planAllocationBtnsLayout;
      LinearLayout planAllocationBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationBtnsLayout == null) {
        break missingId;
      }

      id = R.id.planAllocationDetailsRV;
      RecyclerView planAllocationDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationDetailsRV == null) {
        break missingId;
      }

      id = R.id.planAllocationPb;
      ProgressBar planAllocationPb = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationPb == null) {
        break missingId;
      }

      id = R.id.planAllocationPdf;
      TextView planAllocationPdf = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationPdf == null) {
        break missingId;
      }

      id = R.id.planAllocationRejectButton;
      TextView planAllocationRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationRejectButton == null) {
        break missingId;
      }

      id = R.id.planAllocationSubtitle;
      TextView planAllocationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationSubtitle == null) {
        break missingId;
      }

      id = R.id.planAllocationTitle;
      TextView planAllocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (planAllocationTitle == null) {
        break missingId;
      }

      // All ten views were found, so every argument handed to the constructor is non-null; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetPlanAllocationDetailsBinding((LinearLayout) rootView, mark,
          planAllocationApproveButton, planAllocationBack, planAllocationBtnsLayout,
          planAllocationDetailsRV, planAllocationPb, planAllocationPdf, planAllocationRejectButton,
          planAllocationSubtitle, planAllocationTitle);
    }
    // A missing view is signalled with NullPointerException, so callers that want to catch this
    // failure must catch that type; the message carries the resource name from getResourceName
    // rather than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
