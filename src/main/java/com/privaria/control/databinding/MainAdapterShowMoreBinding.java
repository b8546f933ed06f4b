/*
 * Binds the show-more layout: inflate creates a FrameLayout root containing one text view, and
 * bind finds that view by id and keeps both in final fields.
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

public final class MainAdapterShowMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView showMore;

  private MainAdapterShowMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView showMore) {
    this.rootView = rootView;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.main_adapter_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterShowMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here is the only way to reach the exception, and its
      // message always names showMore.
      id = R.id.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // Needs the layout root to be a FrameLayout; otherwise the cast throws ClassCastException.
      return new MainAdapterShowMoreBinding((FrameLayout) rootView, showMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
