/*
 * Wraps a FrameLayout root that holds one SliderSwitchButtonsView and exposes that view directly.
 * Both inflate methods pass the inflated root to bind, which looks the switch view up by id and
 * throws NullPointerException naming the id if it is absent.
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
import com.privaria.control.customviews.toggle_btns.SliderSwitchButtonsView;

/** A view Binding for a [FrameLayout]. */
public final class MainAdapterSwitchBtnsBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final SliderSwitchButtonsView searchCustomViewSwitchBtns;

  private MainAdapterSwitchBtnsBinding(@NonNull FrameLayout rootView,
      @NonNull SliderSwitchButtonsView searchCustomViewSwitchBtns) {
    this.rootView = rootView;
    this.searchCustomViewSwitchBtns = searchCustomViewSwitchBtns;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterSwitchBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterSwitchBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_switch_btns, parent, false);
    // Attaching is done here rather than by the inflater so that bind receives the item root; a
    // true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterSwitchBtnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchCustomViewSwitchBtns;
      SliderSwitchButtonsView searchCustomViewSwitchBtns = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomViewSwitchBtns == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout.
      return new MainAdapterSwitchBtnsBinding((FrameLayout) rootView, searchCustomViewSwitchBtns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
