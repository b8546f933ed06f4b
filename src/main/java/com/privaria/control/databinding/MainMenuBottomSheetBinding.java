/*
 * Binds the main_menu_bottom_sheet layout, a LinearLayout root with five required TextView
 * children, to final fields. inflate creates the tree and calls bind. bind checks the five ids in
 * order and throws a NullPointerException naming the first one that is absent; otherwise it casts
 * the root and builds the binding.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/**
 * Callers get instances only from bind or inflate, so all five TextView fields are non-null.
 */
public final class MainMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainMenuAccount;

  @NonNull
  public final TextView mainMenuDailyLog;

  @NonNull
  public final TextView mainMenuSafety;

  @NonNull
  public final TextView mainMenuVersion;

  @NonNull
  public final TextView mainMenuWhatsapp;

  private MainMenuBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainMenuAccount, @NonNull TextView mainMenuDailyLog,
      @NonNull TextView mainMenuSafety, @NonNull TextView mainMenuVersion,
      @NonNull TextView mainMenuWhatsapp) {
    this.rootView = rootView;
    this.mainMenuAccount = mainMenuAccount;
    this.mainMenuDailyLog = mainMenuDailyLog;
    this.mainMenuSafety = mainMenuSafety;
    this.mainMenuVersion = mainMenuVersion;
    this.mainMenuWhatsapp = mainMenuWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. Here parent only supplies LayoutParams,
    // and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.main_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order. For example, with both mainMenuSafety and mainMenuVersion absent,
    // only mainMenuSafety is reported.
    missingId: {
      id = R.id.mainMenuAccount;
      // If any of these ids is on a view that is not a TextView, the assignment throws
      // ClassCastException.
      TextView mainMenuAccount = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuAccount == null) {
        break missingId;
      }

      id = R.id.mainMenuDailyLog;
      TextView mainMenuDailyLog = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuDailyLog == null) {
        break missingId;
      }

      id = R.id.mainMenuSafety;
      TextView mainMenuSafety = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuSafety == null) {
        break missingId;
      }

      id = R.id.mainMenuVersion;
      TextView mainMenuVersion = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuVersion == null) {
        break missingId;
      }

      id = R.id.mainMenuWhatsapp;
      TextView mainMenuWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuWhatsapp == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of a different class throws ClassCastException
      // here.
      return new MainMenuBottomSheetBinding((LinearLayout) rootView, mainMenuAccount,
          mainMenuDailyLog, mainMenuSafety, mainMenuVersion, mainMenuWhatsapp);
    }
    // Turns the stored id into its full resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
