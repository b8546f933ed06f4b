/*
 * Wraps the fragment_single_workflow layout, whose FrameLayout root must contain a RecyclerView
 * with ID singleWorkflowRV. The inflate overloads inflate the layout and pass the view to bind.
 * bind returns a holder with that list and the root, or throws a NullPointerException naming the
 * ID when the list is absent.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class FragmentSingleWorkflowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView singleWorkflowRV;

  private FragmentSingleWorkflowBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView singleWorkflowRV) {
    this.rootView = rootView;
    this.singleWorkflowRV = singleWorkflowRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, and parent only supplies
    // its layout parameters; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_single_workflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleWorkflowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single required view, singleWorkflowRV is the only ID the error message can name.
      id = R.id.singleWorkflowRV;
      RecyclerView singleWorkflowRV = ViewBindings.findChildViewById(rootView, id);
      if (singleWorkflowRV == null) {
        break missingId;
      }

      // The cast accepts only a FrameLayout root; any other root class throws ClassCastException
      // after the list is found.
      return new FragmentSingleWorkflowBinding((FrameLayout) rootView, singleWorkflowRV);
    }
    // Runs only after the break above, turning the ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
