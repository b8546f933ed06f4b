/*
 * Binds the item_space_text layout, exposing one TextView under a ConstraintLayout root. inflate
 * builds the view and calls bind. bind throws, naming the id, if the text view is absent.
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

public final class ItemSpaceTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSpaceText;

  private ItemSpaceTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemSpaceText) {
    this.rootView = rootView;
    this.itemSpaceText = itemSpaceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the detached root's layout_ attributes yield no layout params until a
    // container adds it and assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_space_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemSpaceText;
      TextView itemSpaceText = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceText == null) {
        break missingId;
      }

      // The only lookup succeeded; the cast demands a ConstraintLayout root and throws a
      // ClassCastException otherwise.
      return new ItemSpaceTextBinding((ConstraintLayout) rootView, itemSpaceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
