/*
 * Gives typed access to the fragment_issues_old layout: a ConstraintLayout root holding a
 * SearchCustomView and three RecyclerViews. Inflate builds the tree and hands it to bind. Bind
 * checks each child in turn and returns a fully populated instance or throws for the first id it
 * cannot find.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.searchcustomview.SearchCustomView;

public final class FragmentIssuesOldBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot as the ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchCustomView issuesSearchContainer;

  @NonNull
  public final RecyclerView issuesSpacesRV;

  @NonNull
  public final RecyclerView issuesStatusesRV;

  @NonNull
  public final RecyclerView issuesTagsRV;

  private FragmentIssuesOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchCustomView issuesSearchContainer, @NonNull RecyclerView issuesSpacesRV,
      @NonNull RecyclerView issuesStatusesRV, @NonNull RecyclerView issuesTagsRV) {
    this.rootView = rootView;
    this.issuesSearchContainer = issuesSearchContainer;
    this.issuesSpacesRV = issuesSpacesRV;
    this.issuesStatusesRV = issuesStatusesRV;
    this.issuesTagsRV = issuesTagsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssuesOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssuesOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view; the optional parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_issues_old, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssuesOldBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, leaving id set to the view that was missing.
    missingId: {
      id = R.id.issuesSearchContainer;
      SearchCustomView issuesSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (issuesSearchContainer == null) {
        break missingId;
      }

      id = R.id.issuesSpacesRV;
      RecyclerView issuesSpacesRV = ViewBindings.findChildViewById(rootView, id);
      if (issuesSpacesRV == null) {
        break missingId;
      }

      id = R.id.issuesStatusesRV;
      RecyclerView issuesStatusesRV = ViewBindings.findChildViewById(rootView, id);
      if (issuesStatusesRV == null) {
        break missingId;
      }

      id = R.id.issuesTagsRV;
      RecyclerView issuesTagsRV = ViewBindings.findChildViewById(rootView, id);
      if (issuesTagsRV == null) {
        break missingId;
      }

      // Reached only once all four children are non-null; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentIssuesOldBinding((ConstraintLayout) rootView, issuesSearchContainer,
          issuesSpacesRV, issuesStatusesRV, issuesTagsRV);
    }
    // If issuesStatusesRV is missing, id is R.id.issuesStatusesRV here, and the message ends with
    // a name of the form package:id/issuesStatusesRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
