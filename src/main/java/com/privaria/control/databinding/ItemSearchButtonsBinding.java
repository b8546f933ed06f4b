/*
 * Binds the item_search_buttons layout, exposing a CTRLChip counter and a text view under a
 * ConstraintLayout root. The inflate overloads produce the tree and call bind. bind resolves
 * counter before the text and throws, naming the first id it cannot find.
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
import com.privaria.control.customviews.CTRLChip;

public final class ItemSearchButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CTRLChip counter;

  @NonNull
  public final TextView searchItemText;

  private ItemSearchButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull CTRLChip counter,
      @NonNull TextView searchItemText) {
    this.rootView = rootView;
    this.counter = counter;
    this.searchItemText = searchItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; a true attachToParent with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_search_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.counter;
      // findChildViewById is generic, so the CTRLChip type comes from this assignment; a view of
      // another class under this id fails with a ClassCastException here, not through the null
      // check.
      CTRLChip counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.searchItemText;
      TextView searchItemText = ViewBindings.findChildViewById(rootView, id);
      if (searchItemText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast expects a ConstraintLayout.
      return new ItemSearchButtonsBinding((ConstraintLayout) rootView, counter, searchItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
