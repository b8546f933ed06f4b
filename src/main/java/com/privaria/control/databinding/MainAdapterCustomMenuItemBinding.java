/*
 * Holds the views of main_adapter_custom_menu_item: a FrameLayout root with a LinearLayout, an
 * icon ImageView and a TextView. inflate produces the tree and hands it to bind. bind finds the
 * three children by id in icon, layout, text order and throws on the first one missing.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterCustomMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView menuItemIcon;

  @NonNull
  public final LinearLayout menuItemLayout;

  @NonNull
  public final TextView menuItemText;

  private MainAdapterCustomMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView menuItemIcon, @NonNull LinearLayout menuItemLayout,
      @NonNull TextView menuItemText) {
    this.rootView = rootView;
    this.menuItemIcon = menuItemIcon;
    this.menuItemLayout = menuItemLayout;
    this.menuItemText = menuItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterCustomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterCustomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind expects. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_custom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterCustomMenuItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step overwrites id before searching, so after a break id names the view that was not
    // found. For example, it is menuItemText when the icon and layout both exist.
    missingId: {
      id = R.id.menuItemIcon;
      ImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.menuItemLayout;
      LinearLayout menuItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLayout == null) {
        break missingId;
      }

      id = R.id.menuItemText;
      TextView menuItemText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a tree with any other root type fails here with
      // ClassCastException rather than later at use.
      return new MainAdapterCustomMenuItemBinding((FrameLayout) rootView, menuItemIcon,
          menuItemLayout, menuItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
