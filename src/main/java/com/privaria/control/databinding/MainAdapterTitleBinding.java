/*
 * Binds the title layout: a FrameLayout root with one text view. bind is called after either
 * inflate method inflates the layout and finds the text view by id. If the view is absent it
 * throws NullPointerException naming it; otherwise it wraps the root and the text view.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/** A view Binding for a [FrameLayout]. */
public final class MainAdapterTitleBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView searchCustomViewTitle;

  private MainAdapterTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView searchCustomViewTitle) {
    this.rootView = rootView;
    this.searchCustomViewTitle = searchCustomViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root because attachToRoot is false; attaching, if asked, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchCustomViewTitle;
      TextView searchCustomViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomViewTitle == null) {
        break missingId;
      }

      return new MainAdapterTitleBinding((FrameLayout) rootView, searchCustomViewTitle);
    }
    // Only reached when the text view lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
