/*
 * Gives typed access to the single RecyclerView inside the search_custom_view layout, whose root
 * is a FrameLayout. inflate loads the layout and hands its root to bind, which looks up the
 * RecyclerView by id and builds the binding only if it is found.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class SearchCustomViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView searchCustomViewRV;

  private SearchCustomViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView searchCustomViewRV) {
    this.rootView = rootView;
    this.searchCustomViewRV = searchCustomViewRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the FrameLayout root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.search_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCustomViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.searchCustomViewRV;
      RecyclerView searchCustomViewRV = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomViewRV == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new SearchCustomViewBinding((FrameLayout) rootView, searchCustomViewRV);
    }
    // Only one lookup can break to here, so the message always names searchCustomViewRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
