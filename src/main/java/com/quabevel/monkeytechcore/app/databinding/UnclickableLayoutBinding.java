/*
 * Binds the unclickable_layout layout, a single FrameLayout with no child lookups, and exposes it
 * as both getRoot and unClickableLayoutMainLayout. inflate builds the layout and passes its root
 * to bind, which only checks for null and casts.
 */
package com.quabevel.monkeytechcore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabevel.monkeytechcore.app.R;

public final class UnclickableLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout unClickableLayoutMainLayout;

  private UnclickableLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout unClickableLayoutMainLayout) {
    this.rootView = rootView;
    this.unClickableLayoutMainLayout = unClickableLayoutMainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnclickableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnclickableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's own root for bind, with parent giving layout params.
    // Attaching is manual, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.unclickable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnclickableLayoutBinding bind(@NonNull View rootView) {
    // No id lookup touches rootView here, and casting null succeeds in Java. Without this check, a
    // binding holding null fields would be built; the check throws a NullPointerException naming
    // rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The main layout field is the root itself, so a root that is not a FrameLayout fails here
    // with ClassCastException.
    FrameLayout unClickableLayoutMainLayout = (FrameLayout) rootView;

    return new UnclickableLayoutBinding((FrameLayout) rootView, unClickableLayoutMainLayout);
  }
}
