/*
 * Binds main_adapter_deletable_tab_item: a LinearLayout root holding a TextView and an ImageView.
 * inflate builds the tree and delegates to bind. bind finds both children by id and throws with
 * the resource name of the first one missing.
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

public final class MainAdapterDeletableTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabItem;

  @NonNull
  public final ImageView tabItemIcon;

  private MainAdapterDeletableTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabItem, @NonNull ImageView tabItemIcon) {
    this.rootView = rootView;
    this.tabItem = tabItem;
    this.tabItemIcon = tabItemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterDeletableTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterDeletableTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. Attaching is done by addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_deletable_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterDeletableTabItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at that view, so a missing tabItem is reported before
    // tabItemIcon is ever searched.
    missingId: {
      id = R.id.tabItem;
      TextView tabItem = ViewBindings.findChildViewById(rootView, id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.tabItemIcon;
      ImageView tabItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabItemIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and ClassCastException is thrown if it is any other
      // type.
      return new MainAdapterDeletableTabItemBinding((LinearLayout) rootView, tabItem, tabItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
