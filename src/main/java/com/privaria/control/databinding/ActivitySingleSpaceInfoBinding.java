/*
 * Binds the activity_single_space_info layout: a LinearLayout root holding a FragmentContainerView
 * and a SimpleHeader. Either inflate overload produces the root and passes it to bind, which
 * checks both ids and throws a NullPointerException naming the first one missing. Fields are final
 * and non-null once the binding exists.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.mainHeader.SimpleHeader;

public final class ActivitySingleSpaceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView singleSpaceInfoActivityContainer;

  @NonNull
  public final SimpleHeader singleSpaceInfoActivityHeader;

  /**
   * Private so only bind, after its null checks, can create instances.
   */
  private ActivitySingleSpaceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView singleSpaceInfoActivityContainer,
      @NonNull SimpleHeader singleSpaceInfoActivityHeader) {
    this.rootView = rootView;
    this.singleSpaceInfoActivityContainer = singleSpaceInfoActivityContainer;
    this.singleSpaceInfoActivityHeader = singleSpaceInfoActivityHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleSpaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleSpaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the returned
    // view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_single_space_info, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleSpaceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The container is checked before the header, so if both are missing the message names
      // singleSpaceInfoActivityContainer.
      id = R.id.singleSpaceInfoActivityContainer;
      FragmentContainerView singleSpaceInfoActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleSpaceInfoActivityContainer == null) {
        break missingId;
      }

      id = R.id.singleSpaceInfoActivityHeader;
      SimpleHeader singleSpaceInfoActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (singleSpaceInfoActivityHeader == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new ActivitySingleSpaceInfoBinding((LinearLayout) rootView,
          singleSpaceInfoActivityContainer, singleSpaceInfoActivityHeader);
    }
    // Yields a name like com.privaria.control:id/singleSpaceInfoActivityHeader for the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
