/*
 * Binds the fragment_more layout, a ConstraintLayout root holding a Button and two TextViews, to
 * final typed fields. inflate builds the tree and passes it to bind, which finds the three
 * children by id and constructs the binding only when all three exist; otherwise it throws, naming
 * the first one absent.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button push;

  @NonNull
  public final TextView versionNumber;

  @NonNull
  public final TextView versionNumber2;

  private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Button push,
      @NonNull TextView versionNumber, @NonNull TextView versionNumber2) {
    this.rootView = rootView;
    this.push = push;
    this.versionNumber = versionNumber;
    this.versionNumber2 = versionNumber2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run push, versionNumber, versionNumber2; if push exists but versionNumber does not,
    // id is left at R.id.versionNumber and versionNumber2 is never checked.
    missingId: {
      id = R.id.push;
      Button push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.versionNumber;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      id = R.id.versionNumber2;
      TextView versionNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMoreBinding((ConstraintLayout) rootView, push, versionNumber,
          versionNumber2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
