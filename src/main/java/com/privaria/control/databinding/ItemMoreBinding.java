/*
 * Binds the item_more layout, whose root is a CardView holding a ConstraintLayout wrapper and a
 * text view. inflate builds the tree and hands it to bind. bind looks up both children in a fixed
 * order and stops at the first one that is missing.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemMoreText;

  @NonNull
  public final ConstraintLayout itemMoreWrapper;

  private ItemMoreBinding(@NonNull CardView rootView, @NonNull TextView itemMoreText,
      @NonNull ConstraintLayout itemMoreWrapper) {
    this.rootView = rootView;
    this.itemMoreText = itemMoreText;
    this.itemMoreWrapper = itemMoreWrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run text first, then wrapper; if itemMoreText is missing, the wrapper is never
    // searched and the exception names itemMoreText even if both are absent.
    missingId: {
      id = R.id.itemMoreText;
      TextView itemMoreText = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreText == null) {
        break missingId;
      }

      id = R.id.itemMoreWrapper;
      ConstraintLayout itemMoreWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreWrapper == null) {
        break missingId;
      }

      // Both children are non-null here; the cast requires the inflated root to be a CardView,
      // matching the type getRoot returns.
      return new ItemMoreBinding((CardView) rootView, itemMoreText, itemMoreWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
