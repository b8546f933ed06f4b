/*
 * Binds the project selection card layout: inflate creates the views and bind collects them. The
 * root is a CardView, and the inner ConstraintLayout, two image views and the title text are found
 * as children by id. Every public field holds a view found that way, so the root is reachable only
 * through getRoot.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterSelectProjectItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child of the card found by id, unlike the root-level layout fields in other bindings; it is
   * a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout selectProjectItemLayout;

  @NonNull
  public final ImageView selectProjectItemSync;

  @NonNull
  public final ImageView selectProjectItemThumbnail;

  @NonNull
  public final TextView selectProjectItemTitle;

  private MainAdapterSelectProjectItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout selectProjectItemLayout, @NonNull ImageView selectProjectItemSync,
      @NonNull ImageView selectProjectItemThumbnail, @NonNull TextView selectProjectItemTitle) {
    this.rootView = rootView;
    this.selectProjectItemLayout = selectProjectItemLayout;
    this.selectProjectItemSync = selectProjectItemSync;
    this.selectProjectItemThumbnail = selectProjectItemThumbnail;
    this.selectProjectItemTitle = selectProjectItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterSelectProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent and leaves it detached, so it gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterSelectProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching is left to the addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_adapter_select_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterSelectProjectItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first absent view ends the block with id naming it. For
    // example, a layout missing both selectProjectItemSync and selectProjectItemTitle reports only
    // the sync id.
    missingId: {
      id = R.id.selectProjectItemLayout;
      ConstraintLayout selectProjectItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectItemLayout == null) {
        break missingId;
      }

      id = R.id.selectProjectItemSync;
      ImageView selectProjectItemSync = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectItemSync == null) {
        break missingId;
      }

      id = R.id.selectProjectItemThumbnail;
      ImageView selectProjectItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectItemThumbnail == null) {
        break missingId;
      }

      id = R.id.selectProjectItemTitle;
      TextView selectProjectItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectItemTitle == null) {
        break missingId;
      }

      // Casting the root to CardView happens only after all four lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new MainAdapterSelectProjectItemBinding((CardView) rootView, selectProjectItemLayout,
          selectProjectItemSync, selectProjectItemThumbnail, selectProjectItemTitle);
    }
    // Turns the failing id into its resource name so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
