/*
 * Wraps an inflated inspection issues bottom sheet layout, exposing its add-new text, its title
 * and inspectionIssuesRV as typed final fields. The inflate overloads inflate the layout and pass
 * its root to bind, which can also be called directly with a view inflated elsewhere. bind checks
 * the three views in a fixed order and throws naming the first one missing.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class SingleInspectionIssuesBottomSheetBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, the same type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inspectionIssuesAddNew;

  @NonNull
  public final RecyclerView inspectionIssuesRV;

  @NonNull
  public final TextView inspectionIssuesTitle;

  /**
   * Private; bind builds an instance only after finding all three views.
   */
  private SingleInspectionIssuesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inspectionIssuesAddNew, @NonNull RecyclerView inspectionIssuesRV,
      @NonNull TextView inspectionIssuesTitle) {
    this.rootView = rootView;
    this.inspectionIssuesAddNew = inspectionIssuesAddNew;
    this.inspectionIssuesRV = inspectionIssuesRV;
    this.inspectionIssuesTitle = inspectionIssuesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleInspectionIssuesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleInspectionIssuesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below attaches the root only when
    // attachToParent is true, after the parent has supplied its layout params.
    View root = inflater.inflate(R.layout.single_inspection_issues_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleInspectionIssuesBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If inspectionIssuesAddNew is absent, the break happens at the first lookup, the message
    // names inspectionIssuesAddNew and the list and title are never looked up.
    missingId: {
      id = R.id.inspectionIssuesAddNew;
      TextView inspectionIssuesAddNew = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssuesAddNew == null) {
        break missingId;
      }

      id = R.id.inspectionIssuesRV;
      RecyclerView inspectionIssuesRV = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssuesRV == null) {
        break missingId;
      }

      id = R.id.inspectionIssuesTitle;
      TextView inspectionIssuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspectionIssuesTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new SingleInspectionIssuesBottomSheetBinding((LinearLayout) rootView,
          inspectionIssuesAddNew, inspectionIssuesRV, inspectionIssuesTitle);
    }
    // Reached only after a break; the readable name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
