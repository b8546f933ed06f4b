/*
 * Wraps an inflated text input bottom sheet layout, exposing its EditText, its done text and its
 * title as typed final fields. The inflate overloads inflate the layout and pass the root to bind,
 * which can also be used on a view inflated elsewhere. bind checks the three views in turn and
 * throws naming the first one missing.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class SimpleInputBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText simpleInput;

  @NonNull
  public final TextView simpleInputDone;

  @NonNull
  public final TextView simpleInputTitle;

  /**
   * Private; instances are built only by bind once all three views are found.
   */
  private SimpleInputBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText simpleInput, @NonNull TextView simpleInputDone,
      @NonNull TextView simpleInputTitle) {
    this.rootView = rootView;
    this.simpleInput = simpleInput;
    this.simpleInputDone = simpleInputDone;
    this.simpleInputTitle = simpleInputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent, while
    // addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.simple_input_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleInputBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If simpleInput is present but simpleInputDone is not, the break leaves id on simpleInputDone
    // and simpleInputTitle is never looked up.
    missingId: {
      id = R.id.simpleInput;
      EditText simpleInput = ViewBindings.findChildViewById(rootView, id);
      if (simpleInput == null) {
        break missingId;
      }

      id = R.id.simpleInputDone;
      TextView simpleInputDone = ViewBindings.findChildViewById(rootView, id);
      if (simpleInputDone == null) {
        break missingId;
      }

      id = R.id.simpleInputTitle;
      TextView simpleInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleInputTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new SimpleInputBottomSheetBinding((LinearLayout) rootView, simpleInput, simpleInputDone,
          simpleInputTitle);
    }
    // Reached only after a break; the message carries the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
