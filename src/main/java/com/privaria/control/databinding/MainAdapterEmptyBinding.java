/*
 * Collects the views of main_adapter_empty: a LinearLayoutCompat root holding an ImageView
 * illustration with a title TextView and a subtitle TextView. inflate creates the tree and passes
 * it to bind. bind looks up the three children by id in illustration, subtitle, title order and
 * throws naming the first one absent.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView emptyIllustration;

  @NonNull
  public final TextView emptyIllustrationSubtitle;

  @NonNull
  public final TextView emptyIllustrationTitle;

  private MainAdapterEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView emptyIllustration, @NonNull TextView emptyIllustrationSubtitle,
      @NonNull TextView emptyIllustrationTitle) {
    this.rootView = rootView;
    this.emptyIllustration = emptyIllustration;
    this.emptyIllustrationSubtitle = emptyIllustrationSubtitle;
    this.emptyIllustrationTitle = emptyIllustrationTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root, narrowing the View type from ViewBinding.
    return rootView;
  }

  @NonNull
  public static MainAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent. The optional
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterEmptyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the view not found. With both subtitle and title missing, only
    // emptyIllustrationSubtitle is named, because the search stops there.
    missingId: {
      id = R.id.emptyIllustration;
      ImageView emptyIllustration = ViewBindings.findChildViewById(rootView, id);
      if (emptyIllustration == null) {
        break missingId;
      }

      id = R.id.emptyIllustrationSubtitle;
      TextView emptyIllustrationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyIllustrationSubtitle == null) {
        break missingId;
      }

      id = R.id.emptyIllustrationTitle;
      TextView emptyIllustrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyIllustrationTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; otherwise ClassCastException is
      // thrown.
      return new MainAdapterEmptyBinding((LinearLayoutCompat) rootView, emptyIllustration,
          emptyIllustrationSubtitle, emptyIllustrationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
