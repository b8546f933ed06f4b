/*
 * Binds the fragment_permission layout, which exposes no child views, so the binding holds just
 * its FrameLayout root. inflate builds the tree and calls bind, which only checks and casts the
 * root.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privaria.control.R;

public final class FragmentPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPermissionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure here besides a root that is not a
    // FrameLayout, which makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPermissionBinding((FrameLayout) rootView);
  }
}
