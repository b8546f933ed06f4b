/*
 * Binds the switch_buttons_view_slider layout using the same ids, field types and lookup order as
 * the plain switch buttons binding, but from a separate layout resource. inflate produces the
 * FrameLayout tree and may attach it. bind resolves the slider view, the three RadioButtons and
 * the RadioGroup, and the constructor stores them once as final fields.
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

public final class SwitchButtonsViewSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private SwitchButtonsViewSliderBinding(@NonNull FrameLayout rootView, @NonNull View sliderView,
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
  public static SwitchButtonsViewSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false skip both layout-param resolution and attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchButtonsViewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so root is the layout's own FrameLayout, which bind later casts.
    View root = inflater.inflate(R.layout.switch_buttons_view_slider, parent, false);
    // True with a null parent fails at addView, so callers that attach must pass the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchButtonsViewSliderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If every id up to switchBtnGroup resolves but the group is absent, five lookups have run and
    // id is R.id.switchBtnGroup when control jumps past the return to the throw.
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

      // The root doubles as switchBtnsViewLayout. It is cast rather than searched, because child
      // lookup never matches rootView itself.
      FrameLayout switchBtnsViewLayout = (FrameLayout) rootView;

      // A root that is not a FrameLayout already fails with ClassCastException at the cast above,
      // before this constructor runs.
      return new SwitchButtonsViewSliderBinding((FrameLayout) rootView, sliderView, switchBtn1,
          switchBtn2, switchBtn3, switchBtnGroup, switchBtnsViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
