/*
 * Binds a tab-item layout: a LinearLayout root holding a tab container, two tab text views and an
 * indicator view. bind is reached from both inflate methods and builds the only instances. It
 * resolves the four children by id and throws NullPointerException for the first one missing.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/** A view Binding for a [LinearLayout]. */
public final class MainAdapterTabItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull public final View indicator;

  @NonNull public final TextView tab1;

  @NonNull public final TextView tab2;

  /**
   * This is looked up by id like the tabs, not taken from the root.
   */
  @NonNull public final LinearLayout tabContainer;

  private MainAdapterTabItemBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull TextView tab1, @NonNull TextView tab2, @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the item view for bind; attaching with a non-null parent is
    // done on the next line.
    View root = inflater.inflate(R.layout.main_adapter_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is indicator, tab1, tab2, tabContainer, so when several are missing, the
      // earliest in this order is the one reported.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      return new MainAdapterTabItemBinding((LinearLayout) rootView, indicator, tab1, tab2,
          tabContainer);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
