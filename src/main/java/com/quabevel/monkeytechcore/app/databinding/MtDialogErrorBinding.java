/*
 * Collects the six views of the mt_dialog_error layout under a FrameLayout root: an action
 * MTPrimaryButton, a close ImageView, a LinearLayout container, an icon, and message and title
 * TextViews. Callers either inflate through one of the two inflate methods or pass an existing
 * tree to bind. Both paths end in bind, which resolves the children in a fixed order. It either
 * returns a binding with every field set or throws NullPointerException naming the first view it
 * could not find. The fields are final and never looked up again, so they keep pointing at the
 * views found at bind time.
 */
package com.quabevel.monkeytechcore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabevel.monkeytechcore.app.R;
import com.quabevel.monkeytechcore.custom_views.MTPrimaryButton;

public final class MtDialogErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MTPrimaryButton, so the view with this id must be that class. findChildViewById
   * returns a generic type, and a mismatch only shows up as a ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final MTPrimaryButton dialogErrorActionButton;

  @NonNull
  public final ImageView dialogErrorCloseButton;

  @NonNull
  public final LinearLayout dialogErrorContainer;

  @NonNull
  public final ImageView dialogErrorIcon;

  @NonNull
  public final TextView dialogErrorMessage;

  @NonNull
  public final TextView dialogErrorTitle;

  private MtDialogErrorBinding(@NonNull FrameLayout rootView,
      @NonNull MTPrimaryButton dialogErrorActionButton, @NonNull ImageView dialogErrorCloseButton,
      @NonNull LinearLayout dialogErrorContainer, @NonNull ImageView dialogErrorIcon,
      @NonNull TextView dialogErrorMessage, @NonNull TextView dialogErrorTitle) {
    this.rootView = rootView;
    this.dialogErrorActionButton = dialogErrorActionButton;
    this.dialogErrorCloseButton = dialogErrorCloseButton;
    this.dialogErrorContainer = dialogErrorContainer;
    this.dialogErrorIcon = dialogErrorIcon;
    this.dialogErrorMessage = dialogErrorMessage;
    this.dialogErrorTitle = dialogErrorTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog's own root while still using parent for
    // layout params. The manual addView that follows means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mt_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtDialogErrorBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.dialogErrorActionButton;
      // Assigning the generic lookup result to MTPrimaryButton checks the type here, before the
      // null test, so a view of another class fails with ClassCastException rather than the
      // missing-id message.
      MTPrimaryButton dialogErrorActionButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorActionButton == null) {
        break missingId;
      }

      id = R.id.dialogErrorCloseButton;
      ImageView dialogErrorCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogErrorContainer;
      LinearLayout dialogErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorContainer == null) {
        break missingId;
      }

      id = R.id.dialogErrorIcon;
      ImageView dialogErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorIcon == null) {
        break missingId;
      }

      id = R.id.dialogErrorMessage;
      TextView dialogErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorMessage == null) {
        break missingId;
      }

      id = R.id.dialogErrorTitle;
      TextView dialogErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six lookups pass, so a wrong root type is
      // reported only when every child exists.
      return new MtDialogErrorBinding((FrameLayout) rootView, dialogErrorActionButton,
          dialogErrorCloseButton, dialogErrorContainer, dialogErrorIcon, dialogErrorMessage,
          dialogErrorTitle);
    }
    // id names the first failed lookup in the order button, close, container, icon, message,
    // title. For example, with both icon and title missing, the message names dialogErrorIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
