/*
 * Binds the custom_progress_bar layout, which holds two parallel groups under a FrameLayout root.
 * One group is a circular ProgressBar with its layout and text, the other a horizontal ProgressBar
 * with its layout and text. inflate produces the root and passes it to bind. bind looks up the six
 * children in order and either wraps them with the root or throws naming the first absent ID. The
 * fields are final, so a binding keeps the views found when it was built.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class CustomProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The customPBCircular fields form one group and the customPBHorizontal fields the other. The
   * binding itself sets no visibility on either.
   */
  @NonNull
  public final ProgressBar customPBCircular;

  @NonNull
  public final LinearLayout customPBCircularLayout;

  @NonNull
  public final TextView customPBCircularText;

  @NonNull
  public final ProgressBar customPBHorizontal;

  @NonNull
  public final LinearLayout customPBHorizontalLayout;

  @NonNull
  public final TextView customPBHorizontalText;

  private CustomProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar customPBCircular, @NonNull LinearLayout customPBCircularLayout,
      @NonNull TextView customPBCircularText, @NonNull ProgressBar customPBHorizontal,
      @NonNull LinearLayout customPBHorizontalLayout, @NonNull TextView customPBHorizontalText) {
    this.rootView = rootView;
    this.customPBCircular = customPBCircular;
    this.customPBCircularLayout = customPBCircularLayout;
    this.customPBCircularText = customPBCircularText;
    this.customPBHorizontal = customPBHorizontal;
    this.customPBHorizontalLayout = customPBHorizontalLayout;
    this.customPBHorizontalText = customPBHorizontalText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the FrameLayout root as the return value; the parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.custom_progress_bar, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go circular first, then horizontal, and each records its ID in id before the search.
    missingId: {
      id = R.id.customPBCircular;
      ProgressBar customPBCircular = ViewBindings.findChildViewById(rootView, id);
      if (customPBCircular == null) {
        break missingId;
      }

      id = R.id.customPBCircularLayout;
      LinearLayout customPBCircularLayout = ViewBindings.findChildViewById(rootView, id);
      if (customPBCircularLayout == null) {
        break missingId;
      }

      id = R.id.customPBCircularText;
      TextView customPBCircularText = ViewBindings.findChildViewById(rootView, id);
      if (customPBCircularText == null) {
        break missingId;
      }

      id = R.id.customPBHorizontal;
      // Example: if the three circular views are present but customPBHorizontal is absent, this
      // lookup returns null. The exception names customPBHorizontal, and the last two children are
      // never searched.
      ProgressBar customPBHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (customPBHorizontal == null) {
        break missingId;
      }

      id = R.id.customPBHorizontalLayout;
      LinearLayout customPBHorizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (customPBHorizontalLayout == null) {
        break missingId;
      }

      id = R.id.customPBHorizontalText;
      TextView customPBHorizontalText = ViewBindings.findChildViewById(rootView, id);
      if (customPBHorizontalText == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only once all six children are found.
      return new CustomProgressBarBinding((FrameLayout) rootView, customPBCircular,
          customPBCircularLayout, customPBCircularText, customPBHorizontal,
          customPBHorizontalLayout, customPBHorizontalText);
    }
    // getResourceName converts the int kept in id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
