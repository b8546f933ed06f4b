/*
 * Binds the main_adapter_simple_icon_multi_item layout, whose root is a LinearLayout, to the icon,
 * text and checkbox views inside it. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up the three children by id and returns a binding only if it finds all of them;
 * otherwise it throws, naming the first one it could not find.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterSimpleIconMultiItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor and never null, because bind throws before building an instance if
   * any lookup fails.
   */
  @NonNull
  public final ImageView simpleIconIcon;

  @NonNull
  public final TextView simpleIconItem;

  @NonNull
  public final AppCompatCheckBox simpleIconSelect;

  /**
   * Private, so every instance comes from bind and every field has already passed its null check.
   */
  private MainAdapterSimpleIconMultiItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView simpleIconIcon, @NonNull TextView simpleIconItem,
      @NonNull AppCompatCheckBox simpleIconSelect) {
    this.rootView = rootView;
    this.simpleIconIcon = simpleIconIcon;
    this.simpleIconItem = simpleIconItem;
    this.simpleIconSelect = simpleIconSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterSimpleIconMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params for the root;
   * attaching is done by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static MainAdapterSimpleIconMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_simple_icon_multi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, because it is cast when the binding is
   * built.
   */
  @NonNull
  public static MainAdapterSimpleIconMultiItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.simpleIconIcon;
      ImageView simpleIconIcon = ViewBindings.findChildViewById(rootView, id);
      if (simpleIconIcon == null) {
        break missingId;
      }

      id = R.id.simpleIconItem;
      TextView simpleIconItem = ViewBindings.findChildViewById(rootView, id);
      if (simpleIconItem == null) {
        break missingId;
      }

      id = R.id.simpleIconSelect;
      AppCompatCheckBox simpleIconSelect = ViewBindings.findChildViewById(rootView, id);
      if (simpleIconSelect == null) {
        break missingId;
      }

      return new MainAdapterSimpleIconMultiItemBinding((LinearLayout) rootView, simpleIconIcon,
          simpleIconItem, simpleIconSelect);
    }
    // id still holds the failed lookup's id, so the message names that view, for example
    // com.privaria.control:id/simpleIconSelect when the checkbox is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
