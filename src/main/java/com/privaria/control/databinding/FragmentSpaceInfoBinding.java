/*
 * Gives typed access to the fragment_space_info layout: a FrameLayout root holding one
 * RecyclerView, spaceInfoRV. inflate creates the view tree and defers to bind. bind either returns
 * the holder or throws a NullPointerException carrying the missing ID's resource name.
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

public final class FragmentSpaceInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once by the constructor and never reassigned; it is non-null because bind checks the
   * lookup before construction.
   */
  @NonNull
  public final RecyclerView spaceInfoRV;

  private FragmentSpaceInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView spaceInfoRV) {
    this.rootView = rootView;
    this.spaceInfoRV = spaceInfoRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root comes back as the view itself; when
    // attachToParent is true it is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_space_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search covers only views below rootView, so a root that itself carries this ID does
      // not satisfy the lookup.
      id = R.id.spaceInfoRV;
      RecyclerView spaceInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (spaceInfoRV == null) {
        break missingId;
      }

      // The FrameLayout cast ties bind to this layout's root type; another root class throws
      // ClassCastException.
      return new FragmentSpaceInfoBinding((FrameLayout) rootView, spaceInfoRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
