/*
 * Binds the docs layout, a ConstraintLayout, to its CTRLTabLayout and ViewPager2 so callers reach
 * both without their own lookups. inflate builds the tree and delegates to bind, which requires
 * docsTabLayout and then docsViewPager and throws with the first one that is missing.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privaria.control.R;
import com.privaria.control.bases.CTRLTabLayout;

public final class FragmentDocsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CTRLTabLayout, so the view under this ID in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CTRLTabLayout docsTabLayout;

  @NonNull
  public final ViewPager2 docsViewPager;

  private FragmentDocsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTRLTabLayout docsTabLayout, @NonNull ViewPager2 docsViewPager) {
    this.rootView = rootView;
    this.docsTabLayout = docsTabLayout;
    this.docsViewPager = docsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.docsTabLayout;
      CTRLTabLayout docsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (docsTabLayout == null) {
        break missingId;
      }

      id = R.id.docsViewPager;
      ViewPager2 docsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (docsViewPager == null) {
        break missingId;
      }

      // Only two lookups come before this, so a failure message can name only docsTabLayout or
      // docsViewPager.
      return new FragmentDocsBinding((ConstraintLayout) rootView, docsTabLayout, docsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
