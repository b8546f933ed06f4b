/*
 * Binds the four required child views of the fragment_single_rfi layout to fields of one holder
 * whose root is a FrameLayout: a collapsing toolbar, a CommentView, a RecyclerView and a
 * ProgressBar. Both inflate overloads end in bind. bind looks the views up by ID in field order
 * and throws a NullPointerException naming the first missing ID, or else returns the holder.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CommentView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentSingleRfiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * bind casts the lookup result to CommentView, so the view carrying this ID must be a
   * CommentView or a subclass.
   */
  @NonNull
  public final CommentView singleRFIFragCommentView;

  @NonNull
  public final RecyclerView singleRFIFragList;

  @NonNull
  public final ProgressBar singleRFIFragPb;

  private FragmentSingleRfiBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CommentView singleRFIFragCommentView,
      @NonNull RecyclerView singleRFIFragList, @NonNull ProgressBar singleRFIFragPb) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.singleRFIFragCommentView = singleRFIFragCommentView;
    this.singleRFIFragList = singleRFIFragList;
    this.singleRFIFragPb = singleRFIFragPb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleRfiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleRfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent but
    // leaves the adding to the block below, so root is the FrameLayout itself.
    View root = inflater.inflate(R.layout.fragment_single_rfi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleRfiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field name is the camel-case form of the snake_case ID collapsing_toolbar, while the
      // other three IDs match their field names exactly.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.singleRFIFragCommentView;
      CommentView singleRFIFragCommentView = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIFragCommentView == null) {
        break missingId;
      }

      id = R.id.singleRFIFragList;
      RecyclerView singleRFIFragList = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIFragList == null) {
        break missingId;
      }

      id = R.id.singleRFIFragPb;
      ProgressBar singleRFIFragPb = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIFragPb == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the FrameLayout cast throws
      // ClassCastException if bind is given a root of another class.
      return new FragmentSingleRfiBinding((FrameLayout) rootView, collapsingToolbar,
          singleRFIFragCommentView, singleRFIFragList, singleRFIFragPb);
    }
    // id still holds the ID that failed. For example, with the toolbar and comment view present
    // but no list, it names singleRFIFragList, and the progress bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
