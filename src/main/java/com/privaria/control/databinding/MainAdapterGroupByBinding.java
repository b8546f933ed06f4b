/*
 * Binds the main_adapter_group_by layout, a LinearLayout root holding a TextView, an ImageView and
 * a CardView. inflate builds the tree and hands its root to bind. bind resolves the three children
 * by id in a fixed order and throws on the first missing one. The root is reachable both by
 * getRoot and as sortByViewLayout.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterGroupByBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupBy;

  @NonNull
  public final ImageView groupByFilterBtn;

  @NonNull
  public final CardView groupByLayout;

  /**
   * Same object as rootView: it is the root, not a child found by id.
   */
  @NonNull
  public final LinearLayout sortByViewLayout;

  private MainAdapterGroupByBinding(@NonNull LinearLayout rootView, @NonNull TextView groupBy,
      @NonNull ImageView groupByFilterBtn, @NonNull CardView groupByLayout,
      @NonNull LinearLayout sortByViewLayout) {
    this.rootView = rootView;
    this.groupBy = groupBy;
    this.groupByFilterBtn = groupByFilterBtn;
    this.groupByLayout = groupByLayout;
    this.sortByViewLayout = sortByViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterGroupByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterGroupByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout root rather than parent. The addView below
    // adds it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_group_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterGroupByBinding bind(@NonNull View rootView) {
    int id;
    // The block exits by break when a lookup returns null, leaving id on that view. For example, a
    // layout lacking groupByLayout passes the groupBy and groupByFilterBtn checks and is reported
    // as missing groupByLayout.
    missingId: {
      id = R.id.groupBy;
      TextView groupBy = ViewBindings.findChildViewById(rootView, id);
      if (groupBy == null) {
        break missingId;
      }

      id = R.id.groupByFilterBtn;
      ImageView groupByFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupByFilterBtn == null) {
        break missingId;
      }

      id = R.id.groupByLayout;
      CardView groupByLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupByLayout == null) {
        break missingId;
      }

      // Taken by casting the root, since the child lookups do not include the root; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout sortByViewLayout = (LinearLayout) rootView;

      return new MainAdapterGroupByBinding((LinearLayout) rootView, groupBy, groupByFilterBtn,
          groupByLayout, sortByViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
