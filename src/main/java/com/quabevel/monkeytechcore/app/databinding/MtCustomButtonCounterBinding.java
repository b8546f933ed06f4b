/*
 * Wraps the views of the mt_custom_button_counter layout (a ConstraintLayout holding minus and
 * plus ImageViews and a value TextView) so callers reach them through typed fields instead of
 * repeated lookups. Both inflate overloads lead into bind. bind finds every child by id and only
 * then builds the instance through the private constructor, so any binding it returns holds all
 * three views. A missing child stops it with a NullPointerException that names the missing
 * resource.
 */
package com.quabevel.monkeytechcore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabevel.monkeytechcore.app.R;

public final class MtCustomButtonCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customButtonCounterMinus;

  @NonNull
  public final ImageView customButtonCounterPlus;

  @NonNull
  public final TextView customButtonCounterTextValue;

  private MtCustomButtonCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customButtonCounterMinus, @NonNull ImageView customButtonCounterPlus,
      @NonNull TextView customButtonCounterTextValue) {
    this.rootView = rootView;
    this.customButtonCounterMinus = customButtonCounterMinus;
    this.customButtonCounterPlus = customButtonCounterPlus;
    this.customButtonCounterTextValue = customButtonCounterTextValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtCustomButtonCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtCustomButtonCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply layout params. It also
    // makes inflate return the new root rather than the parent, and bind needs that root.
    // Attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mt_custom_button_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtCustomButtonCounterBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.customButtonCounterMinus;
      ImageView customButtonCounterMinus = ViewBindings.findChildViewById(rootView, id);
      if (customButtonCounterMinus == null) {
        break missingId;
      }

      id = R.id.customButtonCounterPlus;
      ImageView customButtonCounterPlus = ViewBindings.findChildViewById(rootView, id);
      if (customButtonCounterPlus == null) {
        break missingId;
      }

      id = R.id.customButtonCounterTextValue;
      TextView customButtonCounterTextValue = ViewBindings.findChildViewById(rootView, id);
      if (customButtonCounterTextValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three children are found, so a root of
      // another type fails here with ClassCastException instead of the missing-id message.
      return new MtCustomButtonCounterBinding((ConstraintLayout) rootView,
          customButtonCounterMinus, customButtonCounterPlus, customButtonCounterTextValue);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example,
    // with the plus icon absent, id is R.id.customButtonCounterPlus and the message ends in
    // ":id/customButtonCounterPlus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
