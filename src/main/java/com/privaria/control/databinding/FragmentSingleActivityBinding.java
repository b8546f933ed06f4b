/*
 * Binds the views of the fragment_single_activity layout to fields, with a FrameLayout as the root
 * instead of the ConstraintLayout used by the other bindings here. The inflate overloads read the
 * layout and pass its root to bind; bind looks up five required ids in order and passes what it
 * finds to the private constructor. The first missing view ends bind with a NullPointerException
 * carrying its resource name, so a returned binding has every field set.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.mainHeader.FeatureHeader;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import eightbitlab.com.blurview.BlurView;

public final class FragmentSingleActivityBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FeatureHeader singleActivityFragHeader;

  @NonNull
  public final RecyclerView singleActivityFragList;

  @NonNull
  public final BlurView singleActivityFragPb;

  @NonNull
  public final CardView singleActivityUpdateMulti;

  /**
   * Private so that instances come only from bind, once every view is known to be non-null.
   */
  private FragmentSingleActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FeatureHeader singleActivityFragHeader,
      @NonNull RecyclerView singleActivityFragList, @NonNull BlurView singleActivityFragPb,
      @NonNull CardView singleActivityUpdateMulti) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.singleActivityFragHeader = singleActivityFragHeader;
    this.singleActivityFragList = singleActivityFragList;
    this.singleActivityFragPb = singleActivityFragPb;
    this.singleActivityUpdateMulti = singleActivityUpdateMulti;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_single_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is spelled collapsing_toolbar in the resources and bound to the field
      // collapsingToolbar; the lookup uses the resource spelling.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.singleActivityFragHeader;
      FeatureHeader singleActivityFragHeader = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityFragHeader == null) {
        break missingId;
      }

      id = R.id.singleActivityFragList;
      RecyclerView singleActivityFragList = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityFragList == null) {
        break missingId;
      }

      id = R.id.singleActivityFragPb;
      // The assignment casts the lookup result to BlurView, so a view of another class under this
      // id throws ClassCastException before the null check.
      BlurView singleActivityFragPb = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityFragPb == null) {
        break missingId;
      }

      id = R.id.singleActivityUpdateMulti;
      CardView singleActivityUpdateMulti = ViewBindings.findChildViewById(rootView, id);
      if (singleActivityUpdateMulti == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException.
      return new FragmentSingleActivityBinding((FrameLayout) rootView, collapsingToolbar,
          singleActivityFragHeader, singleActivityFragList, singleActivityFragPb,
          singleActivityUpdateMulti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
