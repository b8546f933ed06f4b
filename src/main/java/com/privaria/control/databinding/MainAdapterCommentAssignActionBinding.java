/*
 * Binds the main_adapter_comment_assign_action layout to a LinearLayout root plus nine required
 * views. These are an action TextView, from and to group-name TextViews, logo ImageViews and name
 * TextViews, a FlexboxLayout and an arrow ImageView. inflate always ends in bind, which verifies
 * all nine before calling the private constructor, so no field of a built binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.google.android.flexbox.FlexboxLayout;

public final class MainAdapterCommentAssignActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentAction;

  @NonNull
  public final TextView commentFromGroupName;

  @NonNull
  public final ImageView commentFromLogo;

  @NonNull
  public final TextView commentFromName;

  @NonNull
  public final FlexboxLayout commentToFromLayout;

  @NonNull
  public final TextView commentToGroupName;

  @NonNull
  public final ImageView commentToLogo;

  @NonNull
  public final TextView commentToName;

  @NonNull
  public final ImageView toFromArrow;

  private MainAdapterCommentAssignActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentAction, @NonNull TextView commentFromGroupName,
      @NonNull ImageView commentFromLogo, @NonNull TextView commentFromName,
      @NonNull FlexboxLayout commentToFromLayout, @NonNull TextView commentToGroupName,
      @NonNull ImageView commentToLogo, @NonNull TextView commentToName,
      @NonNull ImageView toFromArrow) {
    this.rootView = rootView;
    this.commentAction = commentAction;
    this.commentFromGroupName = commentFromGroupName;
    this.commentFromLogo = commentFromLogo;
    this.commentFromName = commentFromName;
    this.commentToFromLayout = commentToFromLayout;
    this.commentToGroupName = commentToGroupName;
    this.commentToLogo = commentToLogo;
    this.commentToName = commentToName;
    this.toFromArrow = toFromArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterCommentAssignActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container. The root is returned detached, and the
    // layout_* attributes on its XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterCommentAssignActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // parameters suited to it, and addView below attaches only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_comment_assign_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterCommentAssignActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and stop at the first miss. If commentFromLogo is absent, the six
    // lookups after it never run and id is left as R.id.commentFromLogo for the message.
    missingId: {
      id = R.id.commentAction;
      TextView commentAction = ViewBindings.findChildViewById(rootView, id);
      if (commentAction == null) {
        break missingId;
      }

      id = R.id.commentFromGroupName;
      TextView commentFromGroupName = ViewBindings.findChildViewById(rootView, id);
      if (commentFromGroupName == null) {
        break missingId;
      }

      id = R.id.commentFromLogo;
      ImageView commentFromLogo = ViewBindings.findChildViewById(rootView, id);
      if (commentFromLogo == null) {
        break missingId;
      }

      id = R.id.commentFromName;
      TextView commentFromName = ViewBindings.findChildViewById(rootView, id);
      if (commentFromName == null) {
        break missingId;
      }

      id = R.id.commentToFromLayout;
      FlexboxLayout commentToFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentToFromLayout == null) {
        break missingId;
      }

      id = R.id.commentToGroupName;
      TextView commentToGroupName = ViewBindings.findChildViewById(rootView, id);
      if (commentToGroupName == null) {
        break missingId;
      }

      id = R.id.commentToLogo;
      ImageView commentToLogo = ViewBindings.findChildViewById(rootView, id);
      if (commentToLogo == null) {
        break missingId;
      }

      id = R.id.commentToName;
      TextView commentToName = ViewBindings.findChildViewById(rootView, id);
      if (commentToName == null) {
        break missingId;
      }

      id = R.id.toFromArrow;
      ImageView toFromArrow = ViewBindings.findChildViewById(rootView, id);
      if (toFromArrow == null) {
        break missingId;
      }

      // All nine views have passed their null checks by this point. The cast of rootView to
      // LinearLayout is the last way this method can fail, with ClassCastException.
      return new MainAdapterCommentAssignActionBinding((LinearLayout) rootView, commentAction,
          commentFromGroupName, commentFromLogo, commentFromName, commentToFromLayout,
          commentToGroupName, commentToLogo, commentToName, toFromArrow);
    }
    // Reached only through a break, so id holds the ID of the failed lookup. getResourceName
    // converts it to its package:type/entry form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
