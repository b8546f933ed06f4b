/*
 * Binds the fragment_previous_log_template layout to four required views, a RecyclerView and three
 * TextViews, under a ConstraintLayout root. inflate creates the tree and passes its root to bind.
 * bind searches for each id in turn and either builds the binding or throws NullPointerException
 * naming the first one missing. All fields are final and set once, so a binding keeps pointing at
 * the views of the tree it was made from.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class FragmentPreviousLogTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView previousDayNextBtn;

  @NonNull
  public final RecyclerView previousDayRV;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentPreviousLogTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView previousDayNextBtn, @NonNull RecyclerView previousDayRV,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.previousDayNextBtn = previousDayNextBtn;
    this.previousDayRV = previousDayRV;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousLogTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousLogTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater fit the root's layout params to
    // that container without adding it. The explicit addView does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_previous_log_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousLogTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order previousDayNextBtn, previousDayRV, subtitle, title. If both
    // subtitle and title are absent, the message names subtitle.
    missingId: {
      id = R.id.previousDayNextBtn;
      TextView previousDayNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousDayNextBtn == null) {
        break missingId;
      }

      id = R.id.previousDayRV;
      RecyclerView previousDayRV = ViewBindings.findChildViewById(rootView, id);
      if (previousDayRV == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after all four lookups have succeeded.
      return new FragmentPreviousLogTemplateBinding((ConstraintLayout) rootView,
          previousDayNextBtn, previousDayRV, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name of the last id
    // assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
