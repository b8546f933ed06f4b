/*
 * Binds the dialog_camera_permission layout, which exposes no child views, so the binding holds
 * only its LinearLayout root.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privaria.control.R;

public final class DialogCameraPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCameraPermissionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than the parent, which bind needs. Attaching, if
    // asked for, is done with addView below.
    View root = inflater.inflate(R.layout.dialog_camera_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPermissionBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks in bind are this null test, which reports the
    // parameter name, and the LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCameraPermissionBinding((LinearLayout) rootView);
  }
}
