/*
 * Gives typed access to the views of the fragment_issues layout, whose root is a FrameLayout. The
 * six children it resolves are an AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout, a
 * FeatureHeader, a RecyclerView and a BlurView. Inflating builds the tree and passes it to bind.
 * Bind either returns an instance with all six set or throws, naming the first id it could not
 * find.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.mainHeader.FeatureHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import eightbitlab.com.blurview.BlurView;

public final class FragmentIssuesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FeatureHeader issuesFragHeader;

  @NonNull
  public final RecyclerView issuesFragList;

  @NonNull
  public final BlurView issuesPb;

  private FragmentIssuesBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FeatureHeader issuesFragHeader,
      @NonNull RecyclerView issuesFragList, @NonNull BlurView issuesPb) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.issuesFragHeader = issuesFragHeader;
    this.issuesFragList = issuesFragList;
    this.issuesPb = issuesPb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the parent is used only for its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_issues, parent, false);
    if (attachToParent) {
      // This addView call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssuesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set, so the error below can name
    // the missing view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The resource id is collapsing_toolbar while the field is collapsingToolbar, so a
      // missing-view message shows the resource form of the name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.issuesFragHeader;
      FeatureHeader issuesFragHeader = ViewBindings.findChildViewById(rootView, id);
      if (issuesFragHeader == null) {
        break missingId;
      }

      id = R.id.issuesFragList;
      RecyclerView issuesFragList = ViewBindings.findChildViewById(rootView, id);
      if (issuesFragList == null) {
        break missingId;
      }

      id = R.id.issuesPb;
      BlurView issuesPb = ViewBindings.findChildViewById(rootView, id);
      if (issuesPb == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast here, after the children are
      // found.
      return new FragmentIssuesBinding((FrameLayout) rootView, appBarLayout, collapsingToolbar,
          coordinatorLayout, issuesFragHeader, issuesFragList, issuesPb);
    }
    // For example, if issuesFragList is found but issuesPb is not, id holds R.id.issuesPb and the
    // message ends with a name of the form package:id/issuesPb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
