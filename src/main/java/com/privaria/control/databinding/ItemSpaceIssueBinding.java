/*
 * Binds the item_space_issue layout: a CardView root with an icon ImageView and two text views.
 * The inflate overloads produce the tree, and bind resolves icon, patch and text in that order. It
 * throws, naming the first missing id, so a returned binding never has a null field.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class ItemSpaceIssueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemSpaceIssueIcon;

  @NonNull
  public final TextView itemSpaceIssuePatch;

  @NonNull
  public final TextView itemSpaceIssueText;

  private ItemSpaceIssueBinding(@NonNull CardView rootView,
      @NonNull ImageView itemSpaceIssueIcon, @NonNull TextView itemSpaceIssuePatch,
      @NonNull TextView itemSpaceIssueText) {
    this.rootView = rootView;
    this.itemSpaceIssueIcon = itemSpaceIssueIcon;
    this.itemSpaceIssuePatch = itemSpaceIssuePatch;
    this.itemSpaceIssueText = itemSpaceIssueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; attaching, when asked, happens through addView, which
    // throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_space_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceIssueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Both text views share the TextView type, so a swapped id in the layout would not be caught
    // by a type check; only a missing id is reported.
    missingId: {
      id = R.id.itemSpaceIssueIcon;
      ImageView itemSpaceIssueIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceIssueIcon == null) {
        break missingId;
      }

      id = R.id.itemSpaceIssuePatch;
      TextView itemSpaceIssuePatch = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceIssuePatch == null) {
        break missingId;
      }

      id = R.id.itemSpaceIssueText;
      TextView itemSpaceIssueText = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceIssueText == null) {
        break missingId;
      }

      // Argument order follows the constructor: icon, patch, then text. Reordering the two
      // TextView arguments would still compile but would bind each field to the other view.
      return new ItemSpaceIssueBinding((CardView) rootView, itemSpaceIssueIcon,
          itemSpaceIssuePatch, itemSpaceIssueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
