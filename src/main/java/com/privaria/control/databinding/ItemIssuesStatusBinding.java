/*
 * Wraps the item_issues_status layout. Both inflate overloads build the view tree and pass it to
 * bind, which finds the single status TextView and pairs it with the ConstraintLayout root. If
 * that view is absent, bind throws instead of returning a partly filled binding.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class ItemIssuesStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemIssuesStatus;

  private ItemIssuesStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemIssuesStatus) {
    this.rootView = rootView;
    this.itemIssuesStatus = itemIssuesStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssuesStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssuesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the root,
    // while the real attach happens through addView below; attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_issues_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssuesStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemIssuesStatus;
      TextView itemIssuesStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemIssuesStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not with the missing-view exception below.
      return new ItemIssuesStatusBinding((ConstraintLayout) rootView, itemIssuesStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
