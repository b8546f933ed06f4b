/*
 * Binds the activity_main_header_layout layout, a FrameLayout root wrapping a single MainHeader
 * view; inflate builds the layout and delegates to bind, which requires that one child.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.mainHeader.MainHeader;

public final class ActivityMainHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MainHeader mainActivityHeader;

  private ActivityMainHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MainHeader mainActivityHeader) {
    this.rootView = rootView;
    this.mainActivityHeader = mainActivityHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the layout root, not the parent, is returned; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainActivityHeader;
      // The lookup's result is cast to MainHeader, so a view with this id of another class throws
      // a ClassCastException instead of yielding null.
      MainHeader mainActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityHeader == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a FrameLayout.
      return new ActivityMainHeaderLayoutBinding((FrameLayout) rootView, mainActivityHeader);
    }
    // Only reached when mainActivityHeader is absent, which is the single id this block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
