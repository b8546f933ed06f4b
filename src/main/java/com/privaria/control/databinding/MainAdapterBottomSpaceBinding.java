/*
 * Binds the bottom space layout, a FrameLayout root holding one Space, to typed fields. bind takes
 * the root as mainLayout and looks up the Space; with only one child to check it throws at once
 * instead of breaking out of a labelled block. An instance always holds both views.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterBottomSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final Space searchCustomViewSpace;

  private MainAdapterBottomSpaceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainLayout, @NonNull Space searchCustomViewSpace) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.searchCustomViewSpace = searchCustomViewSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterBottomSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at addView after inflation.
   */
  @NonNull
  public static MainAdapterBottomSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_bottom_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterBottomSpaceBinding bind(@NonNull View rootView) {
    // mainLayout is the root itself, so it needs no lookup and cannot be missing; a root that is
    // not a FrameLayout throws ClassCastException.
    FrameLayout mainLayout = (FrameLayout) rootView;

    int id = R.id.searchCustomViewSpace;
    Space searchCustomViewSpace = ViewBindings.findChildViewById(rootView, id);
    if (searchCustomViewSpace == null) {
      // The message always names searchCustomViewSpace, the only id this binding checks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MainAdapterBottomSpaceBinding((FrameLayout) rootView, mainLayout,
        searchCustomViewSpace);
  }
}
