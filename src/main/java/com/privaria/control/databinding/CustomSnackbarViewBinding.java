/*
 * Binds the custom_snackbar_view layout, a LinearLayout root with an icon and a text, to typed
 * fields. Callers reach it through inflate, which inflates the layout and then calls bind, or
 * through bind on a root inflated elsewhere. Either way, a returned binding has both children set.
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

public final class CustomSnackbarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView snackbarIcon;

  @NonNull
  public final TextView snackbarText;

  private CustomSnackbarViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView snackbarIcon, @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.snackbarIcon = snackbarIcon;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.custom_snackbar_view, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it identifies the view that was null.
    missingId: {
      id = R.id.snackbarIcon;
      ImageView snackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIcon == null) {
        break missingId;
      }

      id = R.id.snackbarText;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      // Both children are non-null by this point. The LinearLayout cast of the root is the last
      // check that can fail.
      return new CustomSnackbarViewBinding((LinearLayout) rootView, snackbarIcon, snackbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
