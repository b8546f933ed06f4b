/*
 * Binds the three option rows of the copy_log_template_bottom_sheet layout to typed fields. A
 * caller either inflates the layout through an inflate method, which ends in bind, or passes a
 * root inflated elsewhere straight to bind. bind looks up each child by ID. It either returns a
 * binding holding all of them or throws, naming the first ID it could not find.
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

public final class CopyLogTemplateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyLogTemplateBlank;

  @NonNull
  public final TextView copyLogTemplateCopyPrevious;

  @NonNull
  public final TextView copyLogTemplateDayWithoutWork;

  private CopyLogTemplateBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyLogTemplateBlank, @NonNull TextView copyLogTemplateCopyPrevious,
      @NonNull TextView copyLogTemplateDayWithoutWork) {
    this.rootView = rootView;
    this.copyLogTemplateBlank = copyLogTemplateBlank;
    this.copyLogTemplateCopyPrevious = copyLogTemplateCopyPrevious;
    this.copyLogTemplateDayWithoutWork = copyLogTemplateDayWithoutWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyLogTemplateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyLogTemplateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. The parent still supplies layout parameters, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.copy_log_template_bottom_sheet, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyLogTemplateBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the ID that
    // was not found.
    missingId: {
      id = R.id.copyLogTemplateBlank;
      TextView copyLogTemplateBlank = ViewBindings.findChildViewById(rootView, id);
      if (copyLogTemplateBlank == null) {
        break missingId;
      }

      id = R.id.copyLogTemplateCopyPrevious;
      TextView copyLogTemplateCopyPrevious = ViewBindings.findChildViewById(rootView, id);
      if (copyLogTemplateCopyPrevious == null) {
        break missingId;
      }

      id = R.id.copyLogTemplateDayWithoutWork;
      TextView copyLogTemplateDayWithoutWork = ViewBindings.findChildViewById(rootView, id);
      if (copyLogTemplateDayWithoutWork == null) {
        break missingId;
      }

      return new CopyLogTemplateBottomSheetBinding((LinearLayout) rootView, copyLogTemplateBlank,
          copyLogTemplateCopyPrevious, copyLogTemplateDayWithoutWork);
    }
    // getResourceName turns the numeric ID into its resource name for the message. For example, if
    // copyLogTemplateCopyPrevious is missing, the message names it and
    // copyLogTemplateDayWithoutWork is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
