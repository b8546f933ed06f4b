/*
 * Binds the item_filter layout, a FrameLayout root holding one CTRLChip, to typed final fields.
 * inflate builds the tree and passes it to bind, which finds the chip by ID and throws
 * NullPointerException naming the ID when it is missing.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLChip;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CTRLChip itemFilterChip;

  private ItemFilterBinding(@NonNull FrameLayout rootView, @NonNull CTRLChip itemFilterChip) {
    this.rootView = rootView;
    this.itemFilterChip = itemFilterChip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. attachToParent true leads to the addView below
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id = R.id.itemFilterChip;
    // The result is typed as CTRLChip, so a view with this ID of another type fails at this
    // assignment with ClassCastException.
    CTRLChip itemFilterChip = ViewBindings.findChildViewById(rootView, id);
    if (itemFilterChip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFilterBinding((FrameLayout) rootView, itemFilterChip);
  }
}
