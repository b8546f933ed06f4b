/*
 * Binds the main_adapter_simple_item layout, whose root is a FrameLayout, to a text view and an
 * image view inside it. inflate builds the layout and passes its root to bind. bind looks up the
 * two children and either returns a binding or throws, naming the first id it could not find.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterSimpleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView simpleItem;

  /**
   * Refers to the same FrameLayout object as rootView, because bind takes it from the root rather
   * than looking it up.
   */
  @NonNull
  public final FrameLayout simpleItemLayout;

  @NonNull
  public final ImageView simpleItemLogo;

  private MainAdapterSimpleItemBinding(@NonNull FrameLayout rootView, @NonNull TextView simpleItem,
      @NonNull FrameLayout simpleItemLayout, @NonNull ImageView simpleItemLogo) {
    this.rootView = rootView;
    this.simpleItem = simpleItem;
    this.simpleItemLayout = simpleItemLayout;
    this.simpleItemLogo = simpleItemLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the root still gets layout params from parent;
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static MainAdapterSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterSimpleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.simpleItem;
      TextView simpleItem = ViewBindings.findChildViewById(rootView, id);
      if (simpleItem == null) {
        break missingId;
      }

      // The root itself serves as simpleItemLayout, so this step changes no id and can fail only
      // through the cast, when rootView is not a FrameLayout.
      FrameLayout simpleItemLayout = (FrameLayout) rootView;

      id = R.id.simpleItemLogo;
      ImageView simpleItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (simpleItemLogo == null) {
        break missingId;
      }

      return new MainAdapterSimpleItemBinding((FrameLayout) rootView, simpleItem, simpleItemLayout,
          simpleItemLogo);
    }
    // If simpleItem is found but simpleItemLogo is not, id was set to R.id.simpleItemLogo just
    // before the break, so the message names the logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
