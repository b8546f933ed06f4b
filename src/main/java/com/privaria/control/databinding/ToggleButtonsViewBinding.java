/*
 * Binds the toggle_buttons_view layout, whose root is a FlexboxLayout, to typed fields for four
 * toggles. Each toggle is made of a label TextView, a counter TextView and a LinearLayoutCompat
 * container. inflate builds the tree and may attach it to a parent, then bind fetches all twelve
 * children by id in toggle order, stopping at the first one missing. The root is stored twice: as
 * the private rootView returned by getRoot and as the public toggleBtnsViewLayout, and both name
 * the same object. The holder has no setters, so a new one comes only from bind.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ToggleButtonsViewBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * Each toggle's label, counter and container are found independently under the root, so bind
   * does not check that a label or counter sits inside its own container.
   */
  @NonNull
  public final TextView toggleBtnsToggle1;

  @NonNull
  public final TextView toggleBtnsToggle1Counter;

  @NonNull
  public final LinearLayoutCompat toggleBtnsToggle1Layout;

  @NonNull
  public final TextView toggleBtnsToggle2;

  @NonNull
  public final TextView toggleBtnsToggle2Counter;

  @NonNull
  public final LinearLayoutCompat toggleBtnsToggle2Layout;

  @NonNull
  public final TextView toggleBtnsToggle3;

  @NonNull
  public final TextView toggleBtnsToggle3Counter;

  @NonNull
  public final LinearLayoutCompat toggleBtnsToggle3Layout;

  @NonNull
  public final TextView toggleBtnsToggle4;

  @NonNull
  public final TextView toggleBtnsToggle4Counter;

  @NonNull
  public final LinearLayoutCompat toggleBtnsToggle4Layout;

  /**
   * Same object as rootView, exposed publicly with its FlexboxLayout type.
   */
  @NonNull
  public final FlexboxLayout toggleBtnsViewLayout;

  /**
   * Parameters follow the order bind passes them. Swapping two TextView arguments would still
   * compile but would wire the wrong views.
   */
  private ToggleButtonsViewBinding(@NonNull FlexboxLayout rootView,
      @NonNull TextView toggleBtnsToggle1, @NonNull TextView toggleBtnsToggle1Counter,
      @NonNull LinearLayoutCompat toggleBtnsToggle1Layout,
      @NonNull TextView toggleBtnsToggle2, @NonNull TextView toggleBtnsToggle2Counter,
      @NonNull LinearLayoutCompat toggleBtnsToggle2Layout,
      @NonNull TextView toggleBtnsToggle3, @NonNull TextView toggleBtnsToggle3Counter,
      @NonNull LinearLayoutCompat toggleBtnsToggle3Layout,
      @NonNull TextView toggleBtnsToggle4, @NonNull TextView toggleBtnsToggle4Counter,
      @NonNull LinearLayoutCompat toggleBtnsToggle4Layout,
      @NonNull FlexboxLayout toggleBtnsViewLayout) {
    this.rootView = rootView;
    this.toggleBtnsToggle1 = toggleBtnsToggle1;
    this.toggleBtnsToggle1Counter = toggleBtnsToggle1Counter;
    this.toggleBtnsToggle1Layout = toggleBtnsToggle1Layout;
    this.toggleBtnsToggle2 = toggleBtnsToggle2;
    this.toggleBtnsToggle2Counter = toggleBtnsToggle2Counter;
    this.toggleBtnsToggle2Layout = toggleBtnsToggle2Layout;
    this.toggleBtnsToggle3 = toggleBtnsToggle3;
    this.toggleBtnsToggle3Counter = toggleBtnsToggle3Counter;
    this.toggleBtnsToggle3Layout = toggleBtnsToggle3Layout;
    this.toggleBtnsToggle4 = toggleBtnsToggle4;
    this.toggleBtnsToggle4Counter = toggleBtnsToggle4Counter;
    this.toggleBtnsToggle4Layout = toggleBtnsToggle4Layout;
    this.toggleBtnsViewLayout = toggleBtnsViewLayout;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the FlexboxLayout from the layout, not the parent; a
    // supplied parent only sets up the root's layout params.
    View root = inflater.inflate(R.layout.toggle_buttons_view, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleButtonsViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run toggle by toggle: label, then counter, then container. For example, if
    // everything for toggles 1 and 2 exists but toggleBtnsToggle3Counter is absent, eight lookups
    // run and that id is the one reported.
    missingId: {
      id = R.id.toggleBtnsToggle1;
      TextView toggleBtnsToggle1 = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnsToggle1 == null) {
        break missingId;
      }

      id = R.id.toggleBtnsToggle1Counter;
      TextView toggleBtnsToggle1Counter = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnsToggle1Counter == null) {
        break missingId;
      }

      id = R.id.toggleBtnsToggle1Layout;
      // findChildViewById returns a type inferred from this variable. A view with this id that is
      // not a LinearLayoutCompat therefore fails with ClassCastException at the assignment rather
      // than returning null.
      LinearLayoutCompat toggleBtnsToggle1Layout = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnsToggle1Layout == null) {
        break missingId;
      }

      id = R.id.toggleBtnsToggle2;
      TextView toggleBtnsToggle2 = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnsToggle2 == null) {
        break missingId;
      }

      id = R.id.toggleBtnsToggle2Counter;
      TextView toggleBtnsToggle2Counter = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnsToggle2Counter == null) {
        break missingId;
      }

      id = R.id.toggleBtnsToggle2Layout;
      LinearLayoutCompat toggleBtnsToggle2Layout = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnsToggle2Layout == null) {
        break missingId;
      }

      id = R.id.toggleBtnsToggle3;
      TextView toggleBtnsToggle3 = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnsToggle3 == null) {
        break missingId;
      }

      id = R.id.toggleBtnsToggle3Counter;
      TextView toggleBtnsToggle3Counter = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnsToggle3Counter == null) {
        break missingId;
      }

      id = R.id.toggleBtnsToggle3Layout;
      LinearLayoutCompat toggleBtnsToggle3Layout = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnsToggle3Layout == null) {
        break missingId;
      }

      id = R.id.toggleBtnsToggle4;
      TextView toggleBtnsToggle4 = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnsToggle4 == null) {
        break missingId;
      }

      id = R.id.toggleBtnsToggle4Counter;
      TextView toggleBtnsToggle4Counter = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnsToggle4Counter == null) {
        break missingId;
      }

      id = R.id.toggleBtnsToggle4Layout;
      LinearLayoutCompat toggleBtnsToggle4Layout = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnsToggle4Layout == null) {
        break missingId;
      }

      // Child lookup never matches rootView itself, so the outer layout is taken by casting the
      // root instead.
      FlexboxLayout toggleBtnsViewLayout = (FlexboxLayout) rootView;

      return new ToggleButtonsViewBinding((FlexboxLayout) rootView, toggleBtnsToggle1,
          toggleBtnsToggle1Counter, toggleBtnsToggle1Layout, toggleBtnsToggle2,
          toggleBtnsToggle2Counter, toggleBtnsToggle2Layout, toggleBtnsToggle3,
          toggleBtnsToggle3Counter, toggleBtnsToggle3Layout, toggleBtnsToggle4,
          toggleBtnsToggle4Counter, toggleBtnsToggle4Layout, toggleBtnsViewLayout);
    }
    // getResourceName gives the id's full package:id/name form, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
