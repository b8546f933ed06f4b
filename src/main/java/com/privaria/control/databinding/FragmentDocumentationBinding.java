/*
 * Binds the documentation layout to an ImageView and a TextView held under the IDs illustartion
 * and title. inflate produces the view tree and hands it to bind; bind finds both children, or
 * throws a NullPointerException whose message names the first one absent.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class FragmentDocumentationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named the same as R.id.illustartion, which bind looks up; renaming the ID in the layout needs
   * the same change in bind.
   */
  @NonNull
  public final ImageView illustartion;

  @NonNull
  public final TextView title;

  private FragmentDocumentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView illustartion, @NonNull TextView title) {
    this.rootView = rootView;
    this.illustartion = illustartion;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_documentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.illustartion;
      ImageView illustartion = ViewBindings.findChildViewById(rootView, id);
      if (illustartion == null) {
        break missingId;
      }

      // findChildViewById returns the first descendant carrying this ID, so if the layout held two
      // views with it, tree order would decide which one is bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDocumentationBinding((ConstraintLayout) rootView, illustartion, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
