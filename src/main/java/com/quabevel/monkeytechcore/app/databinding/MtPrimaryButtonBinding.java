/*
 * Binds the mt_primary_button layout, a FrameLayout root with one TextView child. bind does a
 * single id lookup and exposes the root under two names: getRoot and MTlayoutParentRadioGroup.
 * inflate builds the tree and passes its root to bind.
 */
package com.quabevel.monkeytechcore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabevel.monkeytechcore.app.R;

public final class MtPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same reference as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout MTlayoutParentRadioGroup;

  @NonNull
  public final TextView MTprimaryButton;

  private MtPrimaryButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout MTlayoutParentRadioGroup, @NonNull TextView MTprimaryButton) {
    this.rootView = rootView;
    this.MTlayoutParentRadioGroup = MTlayoutParentRadioGroup;
    this.MTprimaryButton = MTprimaryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the button's own root for bind, with parent still providing layout
    // params. Attaching is manual, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mt_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtPrimaryButtonBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even if the text child is also missing.
    FrameLayout MTlayoutParentRadioGroup = (FrameLayout) rootView;

    int id = R.id.MTprimaryButton;
    TextView MTprimaryButton = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, the check throws inline instead of breaking out of a labelled
    // block.
    if (MTprimaryButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MtPrimaryButtonBinding((FrameLayout) rootView, MTlayoutParentRadioGroup,
        MTprimaryButton);
  }
}
