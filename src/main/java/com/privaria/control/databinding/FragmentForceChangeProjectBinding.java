/*
 * Binds the force-change-project layout to its title, two instruction texts, a LinearLayout and a
 * CustomProgressBar. Either inflate overload turns the layout resource into a view tree and calls
 * bind, which finds the five children in declaration order. The binding is built only when every
 * lookup succeeds; otherwise the first missing ID goes into a NullPointerException message.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CustomProgressBar;

public final class FragmentForceChangeProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectProjectInstructions1;

  @NonNull
  public final TextView selectProjectInstructions2;

  @NonNull
  public final LinearLayout selectProjectLoadingLayout;

  /**
   * Declared as CustomProgressBar, so bind's assignment fails with a ClassCastException if the
   * layout holds a different class under this ID.
   */
  @NonNull
  public final CustomProgressBar selectProjectPBHorizontal;

  @NonNull
  public final TextView selectProjectTitle;

  /**
   * Private; its only caller is bind, after every argument has passed its null check.
   */
  private FragmentForceChangeProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectProjectInstructions1, @NonNull TextView selectProjectInstructions2,
      @NonNull LinearLayout selectProjectLoadingLayout,
      @NonNull CustomProgressBar selectProjectPBHorizontal,
      @NonNull TextView selectProjectTitle) {
    this.rootView = rootView;
    this.selectProjectInstructions1 = selectProjectInstructions1;
    this.selectProjectInstructions2 = selectProjectInstructions2;
    this.selectProjectLoadingLayout = selectProjectLoadingLayout;
    this.selectProjectPBHorizontal = selectProjectPBHorizontal;
    this.selectProjectTitle = selectProjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceChangeProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceChangeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root; attachToRoot
    // stays false so that the returned view is the layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_force_change_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceChangeProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several are absent: with both
      // instruction texts missing, the break after selectProjectInstructions1 ends the search, and
      // only that ID is named.
      id = R.id.selectProjectInstructions1;
      TextView selectProjectInstructions1 = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectInstructions1 == null) {
        break missingId;
      }

      id = R.id.selectProjectInstructions2;
      TextView selectProjectInstructions2 = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectInstructions2 == null) {
        break missingId;
      }

      id = R.id.selectProjectLoadingLayout;
      LinearLayout selectProjectLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectLoadingLayout == null) {
        break missingId;
      }

      id = R.id.selectProjectPBHorizontal;
      CustomProgressBar selectProjectPBHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectPBHorizontal == null) {
        break missingId;
      }

      id = R.id.selectProjectTitle;
      TextView selectProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectTitle == null) {
        break missingId;
      }

      return new FragmentForceChangeProjectBinding((ConstraintLayout) rootView,
          selectProjectInstructions1, selectProjectInstructions2, selectProjectLoadingLayout,
          selectProjectPBHorizontal, selectProjectTitle);
    }
    // getResourceName gives the package-qualified name, so the message shows an ID name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
