/*
 * Binds the fragment_no_photo layout, whose FrameLayout root holds a single required CommentView,
 * to a typed field. Both inflate overloads end in bind, which fails with the view's resource name
 * when that CommentView cannot be found below the root.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CommentView;

public final class FragmentNoPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommentView noPhotoCommentView;

  /**
   * Called only from bind, once noPhotoCommentView has been found.
   */
  private FragmentNoPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull CommentView noPhotoCommentView) {
    this.rootView = rootView;
    this.noPhotoCommentView = noPhotoCommentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params; attaching happens separately below and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.fragment_no_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.noPhotoCommentView;
      CommentView noPhotoCommentView = ViewBindings.findChildViewById(rootView, id);
      if (noPhotoCommentView == null) {
        break missingId;
      }

      // The only path that returns; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new FragmentNoPhotoBinding((FrameLayout) rootView, noPhotoCommentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
