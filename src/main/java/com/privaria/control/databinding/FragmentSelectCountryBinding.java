/*
 * Binds the views of the fragment_select_country layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload reads the layout and hands its root to bind,
 * and bind can also be called directly on a root inflated elsewhere. bind looks up six required
 * ids under the root in a fixed order and passes the found views to the private constructor. A
 * missing view ends bind with a NullPointerException naming its resource, so every returned
 * binding has all fields set.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class FragmentSelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton selectCountryBackButton;

  @NonNull
  public final ConstraintLayout selectCountryHeader;

  @NonNull
  public final Button selectCountryNextButton;

  @NonNull
  public final RecyclerView selectCountryRV;

  @NonNull
  public final SearchView selectCountrySearchView;

  @NonNull
  public final TextView selectCountryTitle;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private FragmentSelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton selectCountryBackButton, @NonNull ConstraintLayout selectCountryHeader,
      @NonNull Button selectCountryNextButton, @NonNull RecyclerView selectCountryRV,
      @NonNull SearchView selectCountrySearchView, @NonNull TextView selectCountryTitle) {
    this.rootView = rootView;
    this.selectCountryBackButton = selectCountryBackButton;
    this.selectCountryHeader = selectCountryHeader;
    this.selectCountryNextButton = selectCountryNextButton;
    this.selectCountryRV = selectCountryRV;
    this.selectCountrySearchView = selectCountrySearchView;
    this.selectCountryTitle = selectCountryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attaching is
    // left to addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view; if the
    // header is absent, the message names selectCountryHeader even though the back button was
    // found.
    missingId: {
      id = R.id.selectCountryBackButton;
      ImageButton selectCountryBackButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryBackButton == null) {
        break missingId;
      }

      id = R.id.selectCountryHeader;
      ConstraintLayout selectCountryHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryHeader == null) {
        break missingId;
      }

      id = R.id.selectCountryNextButton;
      Button selectCountryNextButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryNextButton == null) {
        break missingId;
      }

      id = R.id.selectCountryRV;
      RecyclerView selectCountryRV = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryRV == null) {
        break missingId;
      }

      id = R.id.selectCountrySearchView;
      SearchView selectCountrySearchView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountrySearchView == null) {
        break missingId;
      }

      id = R.id.selectCountryTitle;
      TextView selectCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentSelectCountryBinding((ConstraintLayout) rootView, selectCountryBackButton,
          selectCountryHeader, selectCountryNextButton, selectCountryRV, selectCountrySearchView,
          selectCountryTitle);
    }
    // getResourceName turns the integer id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
