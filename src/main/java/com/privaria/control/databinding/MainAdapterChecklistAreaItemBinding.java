/*
 * Wraps the main_adapter_checklist_area_item layout, a LinearLayout root holding a single
 * TextView, as a view binding. inflate feeds the inflated root to bind, which checks for that text
 * view and fails with a NullPointerException naming it if it is absent.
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

public final class MainAdapterChecklistAreaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checklistAreaText;

  private MainAdapterChecklistAreaItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checklistAreaText) {
    this.rootView = rootView;
    this.checklistAreaText = checklistAreaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterChecklistAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterChecklistAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added to parent here, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.main_adapter_checklist_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterChecklistAreaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    TextView checklistAreaText = ViewBindings.findChildViewById(rootView, R.id.checklistAreaText);
    // With only one required view there is no labeled block; the id is known, so it is passed
    // straight to getResourceName to build the message.
    if (checklistAreaText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.checklistAreaText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MainAdapterChecklistAreaItemBinding((LinearLayout) rootView, checklistAreaText);
  }
}
