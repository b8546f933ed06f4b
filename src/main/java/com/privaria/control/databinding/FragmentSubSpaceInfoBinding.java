/*
 * Binds the fragment_sub_space_info layout, whose FrameLayout root must contain a RecyclerView
 * with ID subSpaceInfoRV. inflate inflates the layout and calls bind. bind returns a holder
 * exposing that list and the root, or throws a NullPointerException with the ID's resource name
 * when the list cannot be found.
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

public final class FragmentSubSpaceInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigned only in the constructor and non-null, because bind throws before construction when
   * the lookup fails.
   */
  @NonNull
  public final RecyclerView subSpaceInfoRV;

  private FragmentSubSpaceInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView subSpaceInfoRV) {
    this.rootView = rootView;
    this.subSpaceInfoRV = subSpaceInfoRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubSpaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubSpaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root itself; attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_space_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubSpaceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only the root's descendants are searched, so subSpaceInfoRV must sit below the root, not
      // on it.
      id = R.id.subSpaceInfoRV;
      RecyclerView subSpaceInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (subSpaceInfoRV == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind works only on this layout's root type; another class
      // throws ClassCastException.
      return new FragmentSubSpaceInfoBinding((FrameLayout) rootView, subSpaceInfoRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
