/*
 * Binds the login toolbar, a ConstraintLayout holding three ImageViews: a back button, a language
 * switch and a logo. inflate loads R.layout.login_tool_bar and passes the root to bind. bind
 * requires all three IDs and otherwise throws, naming the first missing one.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class LoginToolBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView changeLanguageImageButton;

  @NonNull
  public final ImageView logo;

  private LoginToolBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView changeLanguageImageButton, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.changeLanguageImageButton = changeLanguageImageButton;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the ConstraintLayout itself, which is what bind
    // casts. addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.login_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginToolBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // Lookups run in the order back button, language button, logo; the first null stops the search
    // and its ID is reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.changeLanguageImageButton;
      ImageView changeLanguageImageButton = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageImageButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new LoginToolBarBinding((ConstraintLayout) rootView, backButton,
          changeLanguageImageButton, logo);
    }
    // Turns the numeric ID into its readable resource name, so the exception names id/logo, for
    // example, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
