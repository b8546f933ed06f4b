/*
 * Wraps the switch_buttons_view layout in a typed holder. inflate builds the tree and may add it
 * to a parent. bind then fetches a slider view, three RadioButtons and their RadioGroup by id and
 * keeps them with the FrameLayout root. Fields are final and set once in the private constructor,
 * so a holder can only be obtained through inflate or bind.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class SwitchButtonsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class may carry this id in the layout.
   */
  @NonNull
  public final View sliderView;

  @NonNull
  public final RadioButton switchBtn1;

  @NonNull
  public final RadioButton switchBtn2;

  @NonNull
  public final RadioButton switchBtn3;

  @NonNull
  public final RadioGroup switchBtnGroup;

  @NonNull
  public final FrameLayout switchBtnsViewLayout;

  private SwitchButtonsViewBinding(@NonNull FrameLayout rootView, @NonNull View sliderView,
      @NonNull RadioButton switchBtn1, @NonNull RadioButton switchBtn2,
      @NonNull RadioButton switchBtn3, @NonNull RadioGroup switchBtnGroup,
      @NonNull FrameLayout switchBtnsViewLayout) {
    this.rootView = rootView;
    this.sliderView = sliderView;
    this.switchBtn1 = switchBtn1;
    this.switchBtn2 = switchBtn2;
    this.switchBtn3 = switchBtn3;
    this.switchBtnGroup = switchBtnGroup;
    this.switchBtnsViewLayout = switchBtnsViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. A given parent only supplies its
    // layout params, and adding to it is done on the next lines.
    View root = inflater.inflate(R.layout.switch_buttons_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchButtonsViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Views are checked in field order. The first null one ends the block with its id left in id,
    // and no later lookup runs.
    missingId: {
      id = R.id.sliderView;
      View sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.switchBtn1;
      RadioButton switchBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn1 == null) {
        break missingId;
      }

      id = R.id.switchBtn2;
      RadioButton switchBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn2 == null) {
        break missingId;
      }

      id = R.id.switchBtn3;
      RadioButton switchBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn3 == null) {
        break missingId;
      }

      id = R.id.switchBtnGroup;
      RadioGroup switchBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnGroup == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is not looked up;
      // switchBtnsViewLayout is the same FrameLayout that getRoot returns.
      FrameLayout switchBtnsViewLayout = (FrameLayout) rootView;

      return new SwitchButtonsViewBinding((FrameLayout) rootView, sliderView, switchBtn1,
          switchBtn2, switchBtn3, switchBtnGroup, switchBtnsViewLayout);
    }
    // For a missing switchBtn2, the message carries that id's full resource name, of the form
    // package:id/switchBtn2, resolved from rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
