/*
 * Binds the custom_toast_layout layout: an action text, an icon, a message text, and the root
 * LinearLayout, which is also exposed as customToastRoot. inflate creates the tree and calls bind.
 * bind searches the three children in field order, takes the root directly, and throws with the
 * resource name of the first child missing.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class CustomToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customToastAction;

  @NonNull
  public final ImageView customToastIcon;

  /**
   * Refers to the same object as the private rootView, giving callers the root as a typed public
   * field.
   */
  @NonNull
  public final LinearLayout customToastRoot;

  @NonNull
  public final TextView customToastText;

  private CustomToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customToastAction, @NonNull ImageView customToastIcon,
      @NonNull LinearLayout customToastRoot, @NonNull TextView customToastText) {
    this.rootView = rootView;
    this.customToastAction = customToastAction;
    this.customToastIcon = customToastIcon;
    this.customToastRoot = customToastRoot;
    this.customToastText = customToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the toast layout's root rather than the parent.
    View root = inflater.inflate(R.layout.custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customToastAction;
      TextView customToastAction = ViewBindings.findChildViewById(rootView, id);
      if (customToastAction == null) {
        break missingId;
      }

      id = R.id.customToastIcon;
      ImageView customToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (customToastIcon == null) {
        break missingId;
      }

      // The root is cast in place rather than searched for, so it has no missing-ID check. Because
      // the cast sits between the icon and text lookups, a root of the wrong type throws
      // ClassCastException only if action and icon were both found.
      LinearLayout customToastRoot = (LinearLayout) rootView;

      id = R.id.customToastText;
      TextView customToastText = ViewBindings.findChildViewById(rootView, id);
      if (customToastText == null) {
        break missingId;
      }

      return new CustomToastLayoutBinding((LinearLayout) rootView, customToastAction,
          customToastIcon, customToastRoot, customToastText);
    }
    // Example: if customToastIcon is absent, id still holds its ID and the root cast and text
    // lookup are skipped. The message then names customToastIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
