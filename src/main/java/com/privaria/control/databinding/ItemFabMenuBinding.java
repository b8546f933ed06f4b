/*
 * Binds the item_fab_menu layout, a ConstraintLayout root with one TextView, to typed final
 * fields. inflate builds the tree and passes it to bind, which finds itemFabMenuText by ID and
 * throws NullPointerException with its full resource name when it is absent.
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

public final class ItemFabMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFabMenuText;

  private ItemFabMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemFabMenuText) {
    this.rootView = rootView;
    this.itemFabMenuText = itemFabMenuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_fab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFabMenuBinding bind(@NonNull View rootView) {
    int id = R.id.itemFabMenuText;
    TextView itemFabMenuText = ViewBindings.findChildViewById(rootView, id);
    if (itemFabMenuText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
    return new ItemFabMenuBinding((ConstraintLayout) rootView, itemFabMenuText);
  }
}
