/*
 * Binds comment_view: a LinearLayout root with an EditText and two ImageButtons, whose ids name
 * them plus and send. bind checks the three children by id and also exposes the root a second time
 * as commentViewMainLayout. getRoot and that field are therefore the same LinearLayout.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class CommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final LinearLayout commentViewMainLayout;

  @NonNull
  public final ImageButton commentViewPlusBtn;

  @NonNull
  public final ImageButton commentViewSendBtn;

  private CommentViewBinding(@NonNull LinearLayout rootView, @NonNull EditText commentEditText,
      @NonNull LinearLayout commentViewMainLayout, @NonNull ImageButton commentViewPlusBtn,
      @NonNull ImageButton commentViewSendBtn) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.commentViewMainLayout = commentViewMainLayout;
    this.commentViewPlusBtn = commentViewPlusBtn;
    this.commentViewSendBtn = commentViewSendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the view is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      // commentViewMainLayout is the root, cast rather than searched for, because the child search
      // never matches the root. A root that is not a LinearLayout throws ClassCastException here,
      // before either button is checked.
      LinearLayout commentViewMainLayout = (LinearLayout) rootView;

      id = R.id.commentViewPlusBtn;
      ImageButton commentViewPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentViewPlusBtn == null) {
        break missingId;
      }

      // Checked last, so a missing send button is reported only once the edit text and plus button
      // were found.
      id = R.id.commentViewSendBtn;
      ImageButton commentViewSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentViewSendBtn == null) {
        break missingId;
      }

      return new CommentViewBinding((LinearLayout) rootView, commentEditText,
          commentViewMainLayout, commentViewPlusBtn, commentViewSendBtn);
    }
    // id still holds the id of the failed lookup, and its full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
