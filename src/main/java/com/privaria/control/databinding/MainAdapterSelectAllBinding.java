/*
 * Binds the select-all layout, whose FrameLayout root holds a single checkbox. Bind finds the
 * checkbox by id and exposes the root both through getRoot and through the selectAllLayout field.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterSelectAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox selectAll;

  /**
   * Refers to the same object as rootView, since the root carries this id and child lookups skip
   * the root.
   */
  @NonNull
  public final FrameLayout selectAllLayout;

  private MainAdapterSelectAllBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox selectAll, @NonNull FrameLayout selectAllLayout) {
    this.rootView = rootView;
    this.selectAll = selectAll;
    this.selectAllLayout = selectAllLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attachToParent true adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterSelectAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id lookup, so any exception from this bind names selectAll.
      id = R.id.selectAll;
      AppCompatCheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only the root's
      // descendants; a non-FrameLayout root throws ClassCastException here.
      FrameLayout selectAllLayout = (FrameLayout) rootView;

      return new MainAdapterSelectAllBinding((FrameLayout) rootView, selectAll, selectAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
