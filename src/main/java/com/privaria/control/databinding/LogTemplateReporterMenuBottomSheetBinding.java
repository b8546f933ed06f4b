/*
 * Binds the two-option variant of the log template menu bottom sheet, which offers only the edit
 * and PDF export TextViews under a LinearLayout root. The inflate overloads load
 * R.layout.log_template_reporter_menu_bottom_sheet and delegate to bind, which needs both views
 * present before it calls the private constructor.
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

public final class LogTemplateReporterMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LogTemplateMenuEdit;

  @NonNull
  public final TextView LogTemplateMenuExportPdf;

  private LogTemplateReporterMenuBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView LogTemplateMenuEdit, @NonNull TextView LogTemplateMenuExportPdf) {
    this.rootView = rootView;
    this.LogTemplateMenuEdit = LogTemplateMenuEdit;
    this.LogTemplateMenuExportPdf = LogTemplateMenuExportPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogTemplateReporterMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and nothing attached, the root gets no LayoutParams from a container, and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogTemplateReporterMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.log_template_reporter_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogTemplateReporterMenuBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // The edit view is checked first, so when both views are absent the error names
    // LogTemplateMenuEdit.
    missingId: {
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

      // The root must be a LinearLayout; any other root type ends in ClassCastException, not the
      // missing-view message.
      return new LogTemplateReporterMenuBottomSheetBinding((LinearLayout) rootView,
          LogTemplateMenuEdit, LogTemplateMenuExportPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
