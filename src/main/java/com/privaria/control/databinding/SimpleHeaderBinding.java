/*
 * Wraps an inflated header layout whose root is a CardView, exposing its menu and refresh buttons,
 * its CTRLStatusView, its title and subtitle texts and the titleLayout that holds them, as typed
 * final fields. Either inflate overload inflates the layout and hands the root to bind, and bind
 * can also be called directly on a view inflated elsewhere. bind finds the six views in a fixed
 * order and throws naming the first missing one, so a built instance never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLStatusView;

public final class SimpleHeaderBinding implements ViewBinding {
  /**
   * Unlike most bottom sheet roots, this one is a CardView, and getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton simpleHeaderMenuBtn;

  @NonNull
  public final ImageButton simpleHeaderRefreshBtn;

  /**
   * A project-specific view type; bind fails if the view at simpleHeaderStatus has another type.
   */
  @NonNull
  public final CTRLStatusView simpleHeaderStatus;

  @NonNull
  public final TextView simpleHeaderSubtitle;

  @NonNull
  public final TextView simpleHeaderTitle;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private SimpleHeaderBinding(@NonNull CardView rootView,
      @NonNull ImageButton simpleHeaderMenuBtn, @NonNull ImageButton simpleHeaderRefreshBtn,
      @NonNull CTRLStatusView simpleHeaderStatus, @NonNull TextView simpleHeaderSubtitle,
      @NonNull TextView simpleHeaderTitle, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.simpleHeaderMenuBtn = simpleHeaderMenuBtn;
    this.simpleHeaderRefreshBtn = simpleHeaderRefreshBtn;
    this.simpleHeaderStatus = simpleHeaderStatus;
    this.simpleHeaderSubtitle = simpleHeaderSubtitle;
    this.simpleHeaderTitle = simpleHeaderTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back without layout params from any container and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does so only on request, after the parent has
    // supplied layout params.
    View root = inflater.inflate(R.layout.simple_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow alphabetical order of the id names; if the refresh button is missing, the
    // error names simpleHeaderRefreshBtn and the status, subtitle, title and titleLayout lookups
    // are skipped.
    missingId: {
      id = R.id.simpleHeaderMenuBtn;
      ImageButton simpleHeaderMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (simpleHeaderMenuBtn == null) {
        break missingId;
      }

      id = R.id.simpleHeaderRefreshBtn;
      ImageButton simpleHeaderRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (simpleHeaderRefreshBtn == null) {
        break missingId;
      }

      id = R.id.simpleHeaderStatus;
      CTRLStatusView simpleHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (simpleHeaderStatus == null) {
        break missingId;
      }

      id = R.id.simpleHeaderSubtitle;
      TextView simpleHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.simpleHeaderTitle;
      TextView simpleHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleHeaderTitle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // titleLayout is looked up under rootView like the rest, not under any other child, so
      // finding it does not depend on the title views found before it.
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new SimpleHeaderBinding((CardView) rootView, simpleHeaderMenuBtn,
          simpleHeaderRefreshBtn, simpleHeaderStatus, simpleHeaderSubtitle, simpleHeaderTitle,
          titleLayout);
    }
    // Reached only through a break; the resource name of the first missing id becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
