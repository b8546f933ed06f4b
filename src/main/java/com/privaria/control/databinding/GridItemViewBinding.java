/*
 * Binds the grid_item_view layout to typed final fields: a ConstraintLayout root holding a title,
 * a group icon, a mask view, a row of three counters, and a row of three ImageView slots plus
 * gridItemIcons4. inflate creates the tree and passes it to bind. bind resolves twelve children by
 * ID in a fixed order, takes the root itself as searchCustomGridItemLayout, and builds the binding
 * only when every lookup succeeds. A missing child stops the lookups and raises
 * NullPointerException naming its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class GridItemViewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot typed as ConstraintLayout; searchCustomGridItemLayout
   * refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gridItemCounter1;

  @NonNull
  public final TextView gridItemCounter2;

  @NonNull
  public final TextView gridItemCounter3;

  @NonNull
  public final LinearLayout gridItemCounterLayout;

  @NonNull
  public final ImageView gridItemGroupIcon;

  @NonNull
  public final ImageView gridItemIcons1;

  @NonNull
  public final ImageView gridItemIcons2;

  @NonNull
  public final ImageView gridItemIcons3;

  /**
   * A TextView, unlike the three ImageView slots before it, so callers work with it through
   * TextView methods rather than ImageView ones.
   */
  @NonNull
  public final TextView gridItemIcons4;

  @NonNull
  public final LinearLayout gridItemIconsLayout;

  @NonNull
  public final View gridItemMask;

  /**
   * Not a child: bind fills it with the root view, so it and getRoot return the same instance.
   */
  @NonNull
  public final ConstraintLayout searchCustomGridItemLayout;

  @NonNull
  public final TextView searchCustomGridItemTitle;

  private GridItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gridItemCounter1, @NonNull TextView gridItemCounter2,
      @NonNull TextView gridItemCounter3, @NonNull LinearLayout gridItemCounterLayout,
      @NonNull ImageView gridItemGroupIcon, @NonNull ImageView gridItemIcons1,
      @NonNull ImageView gridItemIcons2, @NonNull ImageView gridItemIcons3,
      @NonNull TextView gridItemIcons4, @NonNull LinearLayout gridItemIconsLayout,
      @NonNull View gridItemMask, @NonNull ConstraintLayout searchCustomGridItemLayout,
      @NonNull TextView searchCustomGridItemTitle) {
    this.rootView = rootView;
    this.gridItemCounter1 = gridItemCounter1;
    this.gridItemCounter2 = gridItemCounter2;
    this.gridItemCounter3 = gridItemCounter3;
    this.gridItemCounterLayout = gridItemCounterLayout;
    this.gridItemGroupIcon = gridItemGroupIcon;
    this.gridItemIcons1 = gridItemIcons1;
    this.gridItemIcons2 = gridItemIcons2;
    this.gridItemIcons3 = gridItemIcons3;
    this.gridItemIcons4 = gridItemIcons4;
    this.gridItemIconsLayout = gridItemIconsLayout;
    this.gridItemMask = gridItemMask;
    this.searchCustomGridItemLayout = searchCustomGridItemLayout;
    this.searchCustomGridItemTitle = searchCustomGridItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are dropped until the caller adds the
    // view somewhere with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only gives the root matching layout params, and the
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the ID being tried when a break happens. For example, if gridItemIcons2 is
    // missing, six lookups succeed, id stays R.id.gridItemIcons2 and the message names it.
    missingId: {
      id = R.id.gridItemCounter1;
      TextView gridItemCounter1 = ViewBindings.findChildViewById(rootView, id);
      if (gridItemCounter1 == null) {
        break missingId;
      }

      id = R.id.gridItemCounter2;
      TextView gridItemCounter2 = ViewBindings.findChildViewById(rootView, id);
      if (gridItemCounter2 == null) {
        break missingId;
      }

      id = R.id.gridItemCounter3;
      TextView gridItemCounter3 = ViewBindings.findChildViewById(rootView, id);
      if (gridItemCounter3 == null) {
        break missingId;
      }

      id = R.id.gridItemCounterLayout;
      LinearLayout gridItemCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridItemCounterLayout == null) {
        break missingId;
      }

      id = R.id.gridItemGroupIcon;
      ImageView gridItemGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridItemGroupIcon == null) {
        break missingId;
      }

      id = R.id.gridItemIcons1;
      ImageView gridItemIcons1 = ViewBindings.findChildViewById(rootView, id);
      if (gridItemIcons1 == null) {
        break missingId;
      }

      id = R.id.gridItemIcons2;
      ImageView gridItemIcons2 = ViewBindings.findChildViewById(rootView, id);
      if (gridItemIcons2 == null) {
        break missingId;
      }

      id = R.id.gridItemIcons3;
      ImageView gridItemIcons3 = ViewBindings.findChildViewById(rootView, id);
      if (gridItemIcons3 == null) {
        break missingId;
      }

      id = R.id.gridItemIcons4;
      TextView gridItemIcons4 = ViewBindings.findChildViewById(rootView, id);
      if (gridItemIcons4 == null) {
        break missingId;
      }

      id = R.id.gridItemIconsLayout;
      LinearLayout gridItemIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridItemIconsLayout == null) {
        break missingId;
      }

      id = R.id.gridItemMask;
      // Looked up as a plain View, so a view of any type with this ID satisfies the check.
      View gridItemMask = ViewBindings.findChildViewById(rootView, id);
      if (gridItemMask == null) {
        break missingId;
      }

      // The root itself serves as this field and is cast without a check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the title is looked up.
      ConstraintLayout searchCustomGridItemLayout = (ConstraintLayout) rootView;

      id = R.id.searchCustomGridItemTitle;
      TextView searchCustomGridItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomGridItemTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as searchCustomGridItemLayout.
      return new GridItemViewBinding((ConstraintLayout) rootView, gridItemCounter1, gridItemCounter2,
          gridItemCounter3, gridItemCounterLayout, gridItemGroupIcon, gridItemIcons1, gridItemIcons2,
          gridItemIcons3, gridItemIcons4, gridItemIconsLayout, gridItemMask,
          searchCustomGridItemLayout, searchCustomGridItemTitle);
    }
    // getResourceName expands the numeric ID into its full package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
