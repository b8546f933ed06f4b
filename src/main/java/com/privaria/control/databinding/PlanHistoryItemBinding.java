/*
 * Wraps the plan_history_item layout, rooted at a ConstraintLayout, with typed references to its
 * four child views: a PDF label, a PDF button image, a CTRLStatusView and an upload-date label.
 * inflate loads the layout and passes the root to bind. bind resolves the four ids in order and
 * builds the binding only when all are present; otherwise it throws with the name of the first
 * missing id.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLStatusView;

public final class PlanHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView planHistoryItemPdf;

  @NonNull
  public final ImageView planHistoryItemPdfBtn;

  @NonNull
  public final CTRLStatusView planHistoryItemStatus;

  @NonNull
  public final TextView planHistoryItemUploadDate;

  private PlanHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView planHistoryItemPdf,
      @NonNull ImageView planHistoryItemPdfBtn, @NonNull CTRLStatusView planHistoryItemStatus,
      @NonNull TextView planHistoryItemUploadDate) {
    this.rootView = rootView;
    this.planHistoryItemPdf = planHistoryItemPdf;
    this.planHistoryItemPdfBtn = planHistoryItemPdfBtn;
    this.planHistoryItemStatus = planHistoryItemStatus;
    this.planHistoryItemUploadDate = planHistoryItemUploadDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the ConstraintLayout root; a
    // requested attachment goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanHistoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block ends either at the return, after all four views are found, or at a break
    // that leaves id on the missing one.
    missingId: {
      id = R.id.planHistoryItemPdf;
      TextView planHistoryItemPdf = ViewBindings.findChildViewById(rootView, id);
      if (planHistoryItemPdf == null) {
        break missingId;
      }

      id = R.id.planHistoryItemPdfBtn;
      ImageView planHistoryItemPdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (planHistoryItemPdfBtn == null) {
        break missingId;
      }

      id = R.id.planHistoryItemStatus;
      // The result is assigned to a CTRLStatusView variable, so a view of another class under this
      // id throws ClassCastException instead of breaking to the missing-id path.
      CTRLStatusView planHistoryItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (planHistoryItemStatus == null) {
        break missingId;
      }

      id = R.id.planHistoryItemUploadDate;
      TextView planHistoryItemUploadDate = ViewBindings.findChildViewById(rootView, id);
      if (planHistoryItemUploadDate == null) {
        break missingId;
      }

      return new PlanHistoryItemBinding((ConstraintLayout) rootView, planHistoryItemPdf,
          planHistoryItemPdfBtn, planHistoryItemStatus, planHistoryItemUploadDate);
    }
    // For example, a missing planHistoryItemStatus yields a message ending in
    // id/planHistoryItemStatus, and planHistoryItemUploadDate is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
