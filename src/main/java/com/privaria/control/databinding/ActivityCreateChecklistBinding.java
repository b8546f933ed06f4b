/*
 * Binds the activity_create_checklist layout, whose root is a FrameLayout, to a typed reference to
 * its one FragmentContainerView. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * the container up by id and throws a NullPointerException naming that id when it is absent, so a
 * constructed binding always holds non-null views.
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

public final class ActivityCreateChecklistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView createChecklistNavigation;

  private ActivityCreateChecklistBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView createChecklistNavigation) {
    this.rootView = rootView;
    this.createChecklistNavigation = createChecklistNavigation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent's type resolve the
    // root's layout params while still returning the layout root itself, which bind needs for its
    // cast. The root is attached separately below.
    View root = inflater.inflate(R.layout.activity_create_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChecklistBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.createChecklistNavigation;
      FragmentContainerView createChecklistNavigation = ViewBindings.findChildViewById(rootView, id);
      if (createChecklistNavigation == null) {
        break missingId;
      }

      return new ActivityCreateChecklistBinding((FrameLayout) rootView, createChecklistNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
