/*
 * Binds the title-with-logo layout: a LinearLayout root holding an icon image and a title text.
 * Either inflate method passes the inflated root to bind, which finds the icon and then the title
 * by id. bind throws NullPointerException naming whichever is missing first. Only bind calls the
 * private constructor, so both fields are always set.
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

/** A view Binding for a [LinearLayout]. */
public final class MainAdapterTitleLogoBinding implements ViewBinding {
  /**
   * Cast from the view given to bind and returned by getRoot.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView iconTitleViewIcon;

  @NonNull public final TextView iconTitleViewTitle;

  private MainAdapterTitleLogoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconTitleViewIcon, @NonNull TextView iconTitleViewTitle) {
    this.rootView = rootView;
    this.iconTitleViewIcon = iconTitleViewIcon;
    this.iconTitleViewTitle = iconTitleViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterTitleLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterTitleLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the inflated item itself, which is what bind needs.
    View root = inflater.inflate(R.layout.main_adapter_title_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterTitleLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, the icon is reported, since it is checked first.
      id = R.id.iconTitleViewIcon;
      ImageView iconTitleViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleViewIcon == null) {
        break missingId;
      }

      id = R.id.iconTitleViewTitle;
      TextView iconTitleViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleViewTitle == null) {
        break missingId;
      }

      return new MainAdapterTitleLogoBinding((LinearLayout) rootView, iconTitleViewIcon,
          iconTitleViewTitle);
    }
    // The id left by the failed step becomes a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
