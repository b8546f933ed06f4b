/*
 * Binds the main_adapter_comment_action layout, whose LinearLayout root holds two required
 * TextViews, to final fields. Either inflate overload inflates without attaching, optionally adds
 * the root to the parent, and hands it to bind. bind throws a NullPointerException carrying the
 * resource name of the first missing ID.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterCommentActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentAction;

  @NonNull
  public final TextView commentActionDate;

  private MainAdapterCommentActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentAction, @NonNull TextView commentActionDate) {
    this.rootView = rootView;
    this.commentAction = commentAction;
    this.commentActionDate = commentActionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterCommentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterCommentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_comment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterCommentActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are only two lookups. If commentAction is found but commentActionDate is not, id stays
    // R.id.commentActionDate and the message ends with that ID's resource name.
    missingId: {
      id = R.id.commentAction;
      TextView commentAction = ViewBindings.findChildViewById(rootView, id);
      if (commentAction == null) {
        break missingId;
      }

      id = R.id.commentActionDate;
      TextView commentActionDate = ViewBindings.findChildViewById(rootView, id);
      if (commentActionDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Binding any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new MainAdapterCommentActionBinding((LinearLayout) rootView, commentAction,
          commentActionDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
