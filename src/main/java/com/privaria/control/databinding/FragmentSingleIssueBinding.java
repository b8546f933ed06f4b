/*
 * Wraps a layout whose LinearLayout root holds a comment view and a RecyclerView, and exposes both
 * as final fields. Inflate builds the tree and optionally adds it to a parent; bind then looks up
 * each id and builds the object only if both views are found.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CommentView;

public final class FragmentSingleIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentView singleIssueCommentView;

  @NonNull
  public final RecyclerView singleIssueRV;

  /**
   * Only bind calls this, and only after both lookups return non-null views.
   */
  private FragmentSingleIssueBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView singleIssueCommentView, @NonNull RecyclerView singleIssueRV) {
    this.rootView = rootView;
    this.singleIssueCommentView = singleIssueCommentView;
    this.singleIssueRV = singleIssueRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here and done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_single_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleIssueBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still naming the absent view, so a missing comment view is
    // reported before the list is even looked up.
    missingId: {
      id = R.id.singleIssueCommentView;
      CommentView singleIssueCommentView = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueCommentView == null) {
        break missingId;
      }

      id = R.id.singleIssueRV;
      RecyclerView singleIssueRV = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueRV == null) {
        break missingId;
      }

      return new FragmentSingleIssueBinding((LinearLayout) rootView, singleIssueCommentView,
          singleIssueRV);
    }
    // Turns the id into its resource name for the message; the root is cast to LinearLayout only
    // on the success path above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
