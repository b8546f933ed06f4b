/*
 * Binds main_adapter_feature_menu_item: a LinearLayout root holding an icon ImageView and a
 * TextView. inflate builds the tree and hands it to bind, which looks up the icon and the text by
 * id. The layout field is the root itself, so it and getRoot return the same object.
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

public final class MainAdapterFeatureMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featureMenuItemIcon;

  @NonNull
  public final LinearLayout featureMenuItemLayout;

  @NonNull
  public final TextView featureMenuItemText;

  private MainAdapterFeatureMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView featureMenuItemIcon, @NonNull LinearLayout featureMenuItemLayout,
      @NonNull TextView featureMenuItemText) {
    this.rootView = rootView;
    this.featureMenuItemIcon = featureMenuItemIcon;
    this.featureMenuItemLayout = featureMenuItemLayout;
    this.featureMenuItemText = featureMenuItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterFeatureMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterFeatureMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. addView attaches it afterwards when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_feature_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterFeatureMenuItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.featureMenuItemIcon;
      ImageView featureMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureMenuItemIcon == null) {
        break missingId;
      }

      // No lookup is done for the layout, because the root itself is used. id still holds
      // featureMenuItemIcon, so this step can never be the one reported missing.
      LinearLayout featureMenuItemLayout = (LinearLayout) rootView;

      id = R.id.featureMenuItemText;
      TextView featureMenuItemText = ViewBindings.findChildViewById(rootView, id);
      if (featureMenuItemText == null) {
        break missingId;
      }

      // The root and featureMenuItemLayout are the same LinearLayout; a root of another type has
      // already failed at the earlier cast.
      return new MainAdapterFeatureMenuItemBinding((LinearLayout) rootView, featureMenuItemIcon,
          featureMenuItemLayout, featureMenuItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only featureMenuItemIcon or featureMenuItemText can appear in this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
