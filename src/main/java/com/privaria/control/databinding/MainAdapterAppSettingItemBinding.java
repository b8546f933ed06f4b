/*
 * Binds the app setting item layout, whose root is a LinearLayout, to typed fields for its switch
 * and title. inflate inflates the layout and hands the root to bind, which finds the two children
 * and throws a NullPointerException naming the first one absent, so each instance holds all three
 * views. appSettingLayout and rootView refer to the same object.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterAppSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appSettingLayout;

  @NonNull
  public final SwitchCompat appSettingSwitch;

  @NonNull
  public final TextView appSettingTitle;

  /**
   * Only bind calls this, passing rootView twice: once as the root and once as appSettingLayout.
   */
  private MainAdapterAppSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appSettingLayout, @NonNull SwitchCompat appSettingSwitch,
      @NonNull TextView appSettingTitle) {
    this.rootView = rootView;
    this.appSettingLayout = appSettingLayout;
    this.appSettingSwitch = appSettingSwitch;
    this.appSettingTitle = appSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterAppSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only read for layout params during inflation; it must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static MainAdapterAppSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_app_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterAppSettingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // appSettingLayout is the root itself, so it is cast rather than looked up and needs no
      // missing-view check; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout appSettingLayout = (LinearLayout) rootView;

      id = R.id.appSettingSwitch;
      SwitchCompat appSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSettingSwitch == null) {
        break missingId;
      }

      id = R.id.appSettingTitle;
      TextView appSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (appSettingTitle == null) {
        break missingId;
      }

      return new MainAdapterAppSettingItemBinding((LinearLayout) rootView, appSettingLayout,
          appSettingSwitch, appSettingTitle);
    }
    // Only a missing switch or title reaches here, and id names whichever was checked last, with
    // the switch checked before the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
