/*
 * Binds the bold-title layout: a FrameLayout root with a single text view exposed as titleBold.
 * Both inflate methods inflate the layout and hand its root to bind, which alone builds instances.
 * bind throws NullPointerException naming the id when the text view is absent.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

/** A view Binding for a [FrameLayout]. */
public final class MainAdapterTitleBoldBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView titleBold;

  private MainAdapterTitleBoldBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleBold) {
    this.rootView = rootView;
    this.titleBold = titleBold;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterTitleBoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterTitleBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflater attaching stays off so bind gets the item root, not the parent.
    View root = inflater.inflate(R.layout.main_adapter_title_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterTitleBoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBold;
      TextView titleBold = ViewBindings.findChildViewById(rootView, id);
      if (titleBold == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new MainAdapterTitleBoldBinding((FrameLayout) rootView, titleBold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
