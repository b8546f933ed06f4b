/*
 * Binds the activity_create_feature_item layout, a FrameLayout root holding a
 * FragmentContainerView with id createIssueActNavigation, to a typed object. Both inflate
 * overloads inflate the layout and hand the root to bind, which can also be called directly on a
 * root inflated elsewhere. bind either returns a binding with both views set or throws.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class ActivityCreateFeatureItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView createIssueActNavigation;

  private ActivityCreateFeatureItemBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView createIssueActNavigation) {
    this.rootView = rootView;
    this.createIssueActNavigation = createIssueActNavigation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_feature_item, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added to it here. The
    // one-argument inflate passes null with false, so it returns a detached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFeatureItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.createIssueActNavigation;
      FragmentContainerView createIssueActNavigation = ViewBindings.findChildViewById(rootView, id);
      if (createIssueActNavigation == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityCreateFeatureItemBinding((FrameLayout) rootView,
          createIssueActNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
