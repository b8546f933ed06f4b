/*
 * Gives typed access to the views of the fragment_loading layout: a ConstraintLayout root holding
 * three TextViews, an ImageView and a CustomProgressBar. Inflate builds the tree and passes it to
 * bind. Bind resolves the five children in order and returns an instance only when all are
 * present, otherwise throwing with the name of the first missing id.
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
import com.privaria.control.customviews.CustomProgressBar;

public final class FragmentLoadingBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingInstructions1;

  @NonNull
  public final TextView loadingInstructions2;

  @NonNull
  public final ImageView loadingLogo;

  @NonNull
  public final CustomProgressBar loadingPBHorizontal;

  @NonNull
  public final TextView loadingTitle;

  private FragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingInstructions1, @NonNull TextView loadingInstructions2,
      @NonNull ImageView loadingLogo, @NonNull CustomProgressBar loadingPBHorizontal,
      @NonNull TextView loadingTitle) {
    this.rootView = rootView;
    this.loadingInstructions1 = loadingInstructions1;
    this.loadingInstructions2 = loadingInstructions2;
    this.loadingLogo = loadingLogo;
    this.loadingPBHorizontal = loadingPBHorizontal;
    this.loadingTitle = loadingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root; a supplied parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still naming the missing view, which
    // the error path below reads.
    missingId: {
      id = R.id.loadingInstructions1;
      TextView loadingInstructions1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingInstructions1 == null) {
        break missingId;
      }

      id = R.id.loadingInstructions2;
      TextView loadingInstructions2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingInstructions2 == null) {
        break missingId;
      }

      id = R.id.loadingLogo;
      ImageView loadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (loadingLogo == null) {
        break missingId;
      }

      // The lookup is generic, so if the view with this id is not a CustomProgressBar, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      id = R.id.loadingPBHorizontal;
      CustomProgressBar loadingPBHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (loadingPBHorizontal == null) {
        break missingId;
      }

      id = R.id.loadingTitle;
      TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      // Built only after all five lookups return non-null views.
      return new FragmentLoadingBinding((ConstraintLayout) rootView, loadingInstructions1,
          loadingInstructions2, loadingLogo, loadingPBHorizontal, loadingTitle);
    }
    // For example, if loadingLogo is absent, the break happens with id equal to R.id.loadingLogo
    // and the message ends with a name of the form package:id/loadingLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
