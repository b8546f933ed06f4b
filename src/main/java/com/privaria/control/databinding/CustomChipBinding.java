/*
 * Binds the custom_chip layout, a CardView root holding an icon and a label, to typed fields.
 * inflate builds the view tree and passes its root to bind. bind finds both children by ID and
 * returns them with the root, or throws naming the first one not found.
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

public final class CustomChipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chipIcon;

  @NonNull
  public final TextView chipText;

  private CustomChipBinding(@NonNull CardView rootView, @NonNull ImageView chipIcon,
      @NonNull TextView chipText) {
    this.rootView = rootView;
    this.chipIcon = chipIcon;
    this.chipText = chipText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the chip's own root rather than the parent. Attaching, when asked for, is done
    // separately by addView.
    View root = inflater.inflate(R.layout.custom_chip, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChipBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id already
    // set to the ID being searched.
    missingId: {
      id = R.id.chipIcon;
      ImageView chipIcon = ViewBindings.findChildViewById(rootView, id);
      if (chipIcon == null) {
        break missingId;
      }

      id = R.id.chipText;
      TextView chipText = ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      // The root is cast to CardView only after both children are found. A root of another type
      // fails with ClassCastException at that point.
      return new CustomChipBinding((CardView) rootView, chipIcon, chipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
