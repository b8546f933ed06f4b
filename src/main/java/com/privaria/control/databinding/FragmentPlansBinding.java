/*
 * Turns the fragment_plans layout into a holder of typed view references. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up the collapsing toolbar, header,
 * list and BlurView by id, then either returns a binding over them or throws, naming the first id
 * it could not find. The binding keeps only these references, set once in the constructor, and
 * getRoot returns the FrameLayout at the top of the tree.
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
import com.privaria.control.customviews.mainHeader.FeatureHeader;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import eightbitlab.com.blurview.BlurView;

public final class FragmentPlansBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FeatureHeader plansFragHeader;

  @NonNull
  public final RecyclerView plansFragList;

  @NonNull
  public final BlurView plansSearchViewPb;

  private FragmentPlansBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FeatureHeader plansFragHeader,
      @NonNull RecyclerView plansFragList, @NonNull BlurView plansSearchViewPb) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.plansFragHeader = plansFragHeader;
    this.plansFragList = plansFragList;
    this.plansSearchViewPb = plansSearchViewPb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container shapes the root's layout params and nothing is attached, so
    // the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching is done by hand below. A non-null
    // parent is still passed so the root gets layout params for that container. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlansBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so breaking out of this block leaves id holding the
    // first absent view. The order is toolbar, header, list, BlurView.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.plansFragHeader;
      FeatureHeader plansFragHeader = ViewBindings.findChildViewById(rootView, id);
      if (plansFragHeader == null) {
        break missingId;
      }

      id = R.id.plansFragList;
      RecyclerView plansFragList = ViewBindings.findChildViewById(rootView, id);
      if (plansFragList == null) {
        break missingId;
      }

      id = R.id.plansSearchViewPb;
      BlurView plansSearchViewPb = ViewBindings.findChildViewById(rootView, id);
      if (plansSearchViewPb == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; any other root type throws ClassCastException
      // here even when all four children were found.
      return new FragmentPlansBinding((FrameLayout) rootView, collapsingToolbar, plansFragHeader,
          plansFragList, plansSearchViewPb);
    }
    // getResourceName turns the numeric id back into its package-qualified name, for example one
    // ending in id/plansFragList when the list is missing, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
