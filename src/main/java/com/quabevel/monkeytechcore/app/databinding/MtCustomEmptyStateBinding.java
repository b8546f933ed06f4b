/*
 * Gives typed access to the image and text of the mt_custom_empty_state layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands its root to bind. bind looks up both
 * children by id, image first, and constructs the binding only when both exist. Otherwise it
 * throws a NullPointerException carrying the missing resource name.
 */
package com.quabevel.monkeytechcore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabevel.monkeytechcore.app.R;

public final class MtCustomEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyViewCustomImg;

  @NonNull
  public final TextView emptyViewCustomText;

  private MtCustomEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyViewCustomImg, @NonNull TextView emptyViewCustomText) {
    this.rootView = rootView;
    this.emptyViewCustomImg = emptyViewCustomImg;
    this.emptyViewCustomText = emptyViewCustomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtCustomEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtCustomEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only contributes layout params and the inflated root itself comes
    // back for bind. Attaching happens on the next line, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mt_custom_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtCustomEmptyStateBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.emptyViewCustomImg;
      ImageView emptyViewCustomImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewCustomImg == null) {
        break missingId;
      }

      id = R.id.emptyViewCustomText;
      TextView emptyViewCustomText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewCustomText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MtCustomEmptyStateBinding((LinearLayout) rootView, emptyViewCustomImg,
          emptyViewCustomText);
    }
    // If both children are missing, only the image's id is reported, because its lookup runs first
    // and breaks out before the text is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
