/*
 * Wraps an inflated dialog_common layout, whose root is a CardView, and holds typed references to
 * its icon, title, body text and two button views so callers need no further lookups. Both inflate
 * overloads end in bind, which looks up all five required children in a fixed order. The binding
 * is built only when every lookup succeeds; otherwise bind throws a NullPointerException naming
 * the first id that was not found.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class DialogCommonBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * CardView so callers get the concrete root without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView commonDialogBodyTextView;

  @NonNull
  public final ImageView commonDialogIcon;

  @NonNull
  public final AppCompatTextView commonDialogNegativeButton;

  @NonNull
  public final AppCompatTextView commonDialogPositiveButton;

  @NonNull
  public final TextView commonDialogTitleTextView;

  private DialogCommonBinding(@NonNull CardView rootView,
      @NonNull TextView commonDialogBodyTextView, @NonNull ImageView commonDialogIcon,
      @NonNull AppCompatTextView commonDialogNegativeButton,
      @NonNull AppCompatTextView commonDialogPositiveButton,
      @NonNull TextView commonDialogTitleTextView) {
    this.rootView = rootView;
    this.commonDialogBodyTextView = commonDialogBodyTextView;
    this.commonDialogIcon = commonDialogIcon;
    this.commonDialogNegativeButton = commonDialogNegativeButton;
    this.commonDialogPositiveButton = commonDialogPositiveButton;
    this.commonDialogTitleTextView = commonDialogTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always done by the addView below instead, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the error path with id still holding the id that failed;
    // falling through to the return means all five views were found.
    missingId: {
      id = R.id.commonDialogBodyTextView;
      TextView commonDialogBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBodyTextView == null) {
        break missingId;
      }

      id = R.id.commonDialogIcon;
      ImageView commonDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogIcon == null) {
        break missingId;
      }

      id = R.id.commonDialogNegativeButton;
      AppCompatTextView commonDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.commonDialogPositiveButton;
      AppCompatTextView commonDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.commonDialogTitleTextView;
      TextView commonDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitleTextView == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a CardView; a different root type would throw
      // ClassCastException here rather than the missing-view exception.
      return new DialogCommonBinding((CardView) rootView, commonDialogBodyTextView,
          commonDialogIcon, commonDialogNegativeButton, commonDialogPositiveButton,
          commonDialogTitleTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
