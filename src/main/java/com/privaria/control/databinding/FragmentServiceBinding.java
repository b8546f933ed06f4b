/*
 * Binds the two buttons of the fragment_service layout to fields. The inflate overloads read the
 * layout and pass its root to bind, which checks both ids and throws a NullPointerException naming
 * the first one it cannot find, so a returned binding always holds both buttons.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button endServiceButton;

  @NonNull
  public final Button startServiceButton;

  private FragmentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button endServiceButton, @NonNull Button startServiceButton) {
    this.rootView = rootView;
    this.endServiceButton = endServiceButton;
    this.startServiceButton = startServiceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup; if startServiceButton is missing while endServiceButton is
    // found, id holds the start button's id when the break lands below.
    missingId: {
      id = R.id.endServiceButton;
      Button endServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (endServiceButton == null) {
        break missingId;
      }

      id = R.id.startServiceButton;
      Button startServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (startServiceButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentServiceBinding((ConstraintLayout) rootView, endServiceButton,
          startServiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
