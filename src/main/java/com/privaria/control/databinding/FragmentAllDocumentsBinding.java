/*
 * Binds the fragment_all_documents layout, a ConstraintLayout root holding one RecyclerView, so
 * callers get the list without a lookup; inflate feeds into bind, which throws a
 * NullPointerException naming the id if the list is absent.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class FragmentAllDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView allDocumentsRV;

  private FragmentAllDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allDocumentsRV) {
    this.rootView = rootView;
    this.allDocumentsRV = allDocumentsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through the addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // With a single lookup, the error path can only ever report allDocumentsRV.
    missingId: {
      id = R.id.allDocumentsRV;
      RecyclerView allDocumentsRV = ViewBindings.findChildViewById(rootView, id);
      if (allDocumentsRV == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, as declared by getRoot.
      return new FragmentAllDocumentsBinding((ConstraintLayout) rootView, allDocumentsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
