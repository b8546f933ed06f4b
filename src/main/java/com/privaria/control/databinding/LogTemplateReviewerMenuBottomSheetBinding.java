/*
 * Binds the reviewer's log template menu bottom sheet, whose four TextView options carry the same
 * IDs as the plain menu but come from R.layout.log_template_reviewer_menu_bottom_sheet. Inflating
 * loads that layout and passes its root to bind. bind resolves the four views in order and only
 * then creates the instance, so every public field is non-null.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class LogTemplateReviewerMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LogTemplateMenuCopyPrevious;

  @NonNull
  public final TextView LogTemplateMenuDelete;

  @NonNull
  public final TextView LogTemplateMenuEdit;

  @NonNull
  public final TextView LogTemplateMenuExportPdf;

  private LogTemplateReviewerMenuBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView LogTemplateMenuCopyPrevious, @NonNull TextView LogTemplateMenuDelete,
      @NonNull TextView LogTemplateMenuEdit, @NonNull TextView LogTemplateMenuExportPdf) {
    this.rootView = rootView;
    this.LogTemplateMenuCopyPrevious = LogTemplateMenuCopyPrevious;
    this.LogTemplateMenuDelete = LogTemplateMenuDelete;
    this.LogTemplateMenuEdit = LogTemplateMenuEdit;
    this.LogTemplateMenuExportPdf = LogTemplateMenuExportPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogTemplateReviewerMenuBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogTemplateReviewerMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is requested, since inflate would otherwise
    // return the parent. The parent still supplies LayoutParams, and addView does the attaching
    // afterwards.
    View root = inflater.inflate(R.layout.log_template_reviewer_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogTemplateReviewerMenuBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // A break jumps past the return to the error code, with id still set to the ID that was just
    // looked up and found missing.
    missingId: {
      id = R.id.LogTemplateMenuCopyPrevious;
      TextView LogTemplateMenuCopyPrevious = ViewBindings.findChildViewById(rootView, id);
      if (LogTemplateMenuCopyPrevious == null) {
        break missingId;
      }

      id = R.id.LogTemplateMenuDelete;
      TextView LogTemplateMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (LogTemplateMenuDelete == null) {
        break missingId;
      }

      id = R.id.LogTemplateMenuEdit;
      TextView LogTemplateMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (LogTemplateMenuEdit == null) {
        break missingId;
      }

      id = R.id.LogTemplateMenuExportPdf;
      TextView LogTemplateMenuExportPdf = ViewBindings.findChildViewById(rootView, id);
      if (LogTemplateMenuExportPdf == null) {
        break missingId;
      }

      return new LogTemplateReviewerMenuBottomSheetBinding((LinearLayout) rootView,
          LogTemplateMenuCopyPrevious, LogTemplateMenuDelete, LogTemplateMenuEdit,
          LogTemplateMenuExportPdf);
    }
    // Example: a layout that lacks LogTemplateMenuEdit but holds the two views before it throws
    // after two successful lookups, naming that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
