/*
 * Binds the ctrl_status_view layout, whose root LinearLayout doubles as the statusViewBackground
 * field, together with an icon and a text view. inflate creates the layout and hands its root to
 * bind. bind casts the root, looks up the two children, and throws with the resource name of the
 * first one absent.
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

public final class CtrlStatusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView. This public field lets callers reach the root as well as
   * through getRoot.
   */
  @NonNull
  public final LinearLayout statusViewBackground;

  @NonNull
  public final ImageView statusViewIcon;

  @NonNull
  public final TextView statusViewText;

  private CtrlStatusViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout statusViewBackground, @NonNull ImageView statusViewIcon,
      @NonNull TextView statusViewText) {
    this.rootView = rootView;
    this.statusViewBackground = statusViewBackground;
    this.statusViewIcon = statusViewIcon;
    this.statusViewText = statusViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtrlStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtrlStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent, so bind receives the
    // view it expects.
    View root = inflater.inflate(R.layout.ctrl_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtrlStatusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background is the root itself, so it is cast instead of searched for and needs no
      // missing-ID check. A root that is not a LinearLayout throws ClassCastException here, before
      // any lookup runs.
      LinearLayout statusViewBackground = (LinearLayout) rootView;

      id = R.id.statusViewIcon;
      ImageView statusViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusViewIcon == null) {
        break missingId;
      }

      id = R.id.statusViewText;
      TextView statusViewText = ViewBindings.findChildViewById(rootView, id);
      if (statusViewText == null) {
        break missingId;
      }

      return new CtrlStatusViewBinding((LinearLayout) rootView, statusViewBackground,
          statusViewIcon, statusViewText);
    }
    // Only statusViewIcon or statusViewText can be named here, because id is never set for the
    // background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
