/*
 * Gives typed access to the four TextView options of the log template menu bottom sheet, whose
 * root is a LinearLayout. Both inflate overloads load R.layout.log_template_menu_bottom_sheet and
 * pass the view to bind. bind finds each option by ID and builds the instance through the private
 * constructor. If any option is absent, bind throws instead, so no instance ever holds a null
 * field.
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

public final class LogTemplateMenuBottomSheetBinding implements ViewBinding {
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

  private LogTemplateMenuBottomSheetBinding(@NonNull LinearLayout rootView,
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
  public static LogTemplateMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogTemplateMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build fitting LayoutParams for the root. Attaching is left
    // to addView, because inflating with attach set would return the parent rather than the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.log_template_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogTemplateMenuBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // Every step stores its ID before searching, so a break leaves id naming the first view not
    // found, and later views are not checked.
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

      return new LogTemplateMenuBottomSheetBinding((LinearLayout) rootView,
          LogTemplateMenuCopyPrevious, LogTemplateMenuDelete, LogTemplateMenuEdit,
          LogTemplateMenuExportPdf);
    }
    // Reached only through a break. Example: with LogTemplateMenuDelete absent, the first lookup
    // succeeds, the second breaks, and the message ends with that ID's full resource name in
    // package:id/LogTemplateMenuDelete form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
