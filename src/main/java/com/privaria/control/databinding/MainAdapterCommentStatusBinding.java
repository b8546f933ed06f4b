/*
 * Keeps typed references to the views of main_adapter_comment_status: a ConstraintLayout root with
 * title and subtitle TextViews and an ImageView. inflate creates the view tree and delegates to
 * bind. bind resolves the three children by id in a fixed order, stores them in final fields and
 * throws naming the first id it cannot find.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterCommentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentStatusSubtitle;

  @NonNull
  public final TextView commentStatusTitle;

  @NonNull
  public final ImageView commentsStatusImg;

  private MainAdapterCommentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentStatusSubtitle, @NonNull TextView commentStatusTitle,
      @NonNull ImageView commentsStatusImg) {
    this.rootView = rootView;
    this.commentStatusSubtitle = commentStatusSubtitle;
    this.commentStatusTitle = commentStatusTitle;
    this.commentsStatusImg = commentsStatusImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterCommentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterCommentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. Attaching is done
    // here by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_adapter_comment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterCommentStatusBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run subtitle, then title, then image. If both the title and the image are missing,
    // id is left at commentStatusTitle and only that name is reported.
    missingId: {
      id = R.id.commentStatusSubtitle;
      TextView commentStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (commentStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.commentStatusTitle;
      TextView commentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentStatusTitle == null) {
        break missingId;
      }

      id = R.id.commentsStatusImg;
      ImageView commentsStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (commentsStatusImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new MainAdapterCommentStatusBinding((ConstraintLayout) rootView, commentStatusSubtitle,
          commentStatusTitle, commentsStatusImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
