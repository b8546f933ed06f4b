/*
 * Binds the item_issues_tag layout, exposing its tag TextView next to the ConstraintLayout root.
 * The inflate overloads create the tree and delegate to bind. bind either resolves the view or
 * throws an exception naming the missing id.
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

public final class ItemIssuesTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemIssuesTagText;

  private ItemIssuesTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemIssuesTagText) {
    this.rootView = rootView;
    this.itemIssuesTagText = itemIssuesTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssuesTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params for, so the
    // root's own layout_ attributes are dropped until a container later sets its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssuesTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_issues_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssuesTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemIssuesTagText;
      TextView itemIssuesTagText = ViewBindings.findChildViewById(rootView, id);
      if (itemIssuesTagText == null) {
        break missingId;
      }

      return new ItemIssuesTagBinding((ConstraintLayout) rootView, itemIssuesTagText);
    }
    // Reached only when the lookup above broke out of the labeled block; getResourceName turns the
    // integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
