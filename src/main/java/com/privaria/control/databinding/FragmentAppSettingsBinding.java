/*
 * Binds the fragment_app_settings layout, rooted in a LinearLayout, to typed references for a
 * notification row, an image button, a permission text view and a settings list. inflate either
 * leaves the root detached or adds it to the given parent, then hands it to bind. bind checks the
 * four required children in order and builds the binding only when all are found, otherwise
 * throwing a NullPointerException that names the first missing id.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class FragmentAppSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with appSetting while the others start with appSettings; it matches its
   * resource id exactly, so renaming either side breaks the lookup in bind.
   */
  @NonNull
  public final LinearLayout appSettingNotificationLayout;

  @NonNull
  public final ImageButton appSettingsBtn;

  @NonNull
  public final TextView appSettingsPermissionText;

  /**
   * The binding only locates this list; filling it is left to whoever sets its adapter.
   */
  @NonNull
  public final RecyclerView appSettingsRV;

  private FragmentAppSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appSettingNotificationLayout, @NonNull ImageButton appSettingsBtn,
      @NonNull TextView appSettingsPermissionText, @NonNull RecyclerView appSettingsRV) {
    this.rootView = rootView;
    this.appSettingNotificationLayout = appSettingNotificationLayout;
    this.appSettingsBtn = appSettingsBtn;
    this.appSettingsPermissionText = appSettingsPermissionText;
    this.appSettingsRV = appSettingsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, producing a detached root with
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; the explicit addView below does that, so passing true with a
    // null parent is not supported.
    View root = inflater.inflate(R.layout.fragment_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Checks run in declaration order, so with several children missing only the earliest one,
    // appSettingNotificationLayout first, is named.
    missingId: {
      id = R.id.appSettingNotificationLayout;
      LinearLayout appSettingNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (appSettingNotificationLayout == null) {
        break missingId;
      }

      id = R.id.appSettingsBtn;
      ImageButton appSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsBtn == null) {
        break missingId;
      }

      id = R.id.appSettingsPermissionText;
      TextView appSettingsPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsPermissionText == null) {
        break missingId;
      }

      id = R.id.appSettingsRV;
      RecyclerView appSettingsRV = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsRV == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; constructing here means all four lookups returned
      // non-null views.
      return new FragmentAppSettingsBinding((LinearLayout) rootView, appSettingNotificationLayout,
          appSettingsBtn, appSettingsPermissionText, appSettingsRV);
    }
    // Only a break reaches here; getResourceName gives the package:id/entry form of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
