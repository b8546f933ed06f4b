/*
 * Binds the item_filter_title layout, a ConstraintLayout root holding one TextView, to typed final
 * fields. inflate builds the tree and hands it to bind, which finds itemFilterTitle by ID and
 * throws NullPointerException naming the ID when it is absent.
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

public final class ItemFilterTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFilterTitle;

  private ItemFilterTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemFilterTitle) {
    this.rootView = rootView;
    this.itemFilterTitle = itemFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, so callers add getRoot with
    // params of their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent true triggers the addView below, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTitleBinding bind(@NonNull View rootView) {
    int id = R.id.itemFilterTitle;
    TextView itemFilterTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemFilterTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
    return new ItemFilterTitleBinding((ConstraintLayout) rootView, itemFilterTitle);
  }
}
