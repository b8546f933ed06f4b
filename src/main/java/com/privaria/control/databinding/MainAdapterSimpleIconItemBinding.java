/*
 * Binds the simple icon list item layout: inflate creates the views and bind collects them. Bind
 * treats the LinearLayout root as the simpleIconBkg view, finds the icon image and the text by id,
 * and keeps all three in final fields alongside the root returned by getRoot.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterSimpleIconItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView: the root carries this id, and findChildViewById never
   * returns the root itself.
   */
  @NonNull
  public final LinearLayout simpleIconBkg;

  @NonNull
  public final ImageView simpleIconIcon;

  @NonNull
  public final TextView simpleIconItem;

  private MainAdapterSimpleIconItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout simpleIconBkg, @NonNull ImageView simpleIconIcon,
      @NonNull TextView simpleIconItem) {
    this.rootView = rootView;
    this.simpleIconBkg = simpleIconBkg;
    this.simpleIconIcon = simpleIconIcon;
    this.simpleIconItem = simpleIconItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterSimpleIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterSimpleIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; the addView below attaches when requested and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.main_adapter_simple_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterSimpleIconItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before either id is checked. It is also why id is not yet assigned
      // here: no break can occur before the first lookup sets it.
      LinearLayout simpleIconBkg = (LinearLayout) rootView;

      id = R.id.simpleIconIcon;
      ImageView simpleIconIcon = ViewBindings.findChildViewById(rootView, id);
      if (simpleIconIcon == null) {
        break missingId;
      }

      // Reached only after simpleIconIcon is found, so when both views are absent the message
      // names simpleIconIcon.
      id = R.id.simpleIconItem;
      TextView simpleIconItem = ViewBindings.findChildViewById(rootView, id);
      if (simpleIconItem == null) {
        break missingId;
      }

      return new MainAdapterSimpleIconItemBinding((LinearLayout) rootView, simpleIconBkg,
          simpleIconIcon, simpleIconItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
