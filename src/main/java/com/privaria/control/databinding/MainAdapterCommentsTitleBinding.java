/*
 * Binds the main_adapter_comments_title layout: a FrameLayout root holding two TextViews, one for
 * the title and one named as a private chat button. bind looks both up by id and builds the
 * binding. The inflate overloads create the tree first and then call bind.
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

public final class MainAdapterCommentsTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mainAdapterCommentsPrivateChatBtn;

  @NonNull
  public final TextView mainAdapterCommentsTitle;

  private MainAdapterCommentsTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mainAdapterCommentsPrivateChatBtn,
      @NonNull TextView mainAdapterCommentsTitle) {
    this.rootView = rootView;
    this.mainAdapterCommentsPrivateChatBtn = mainAdapterCommentsPrivateChatBtn;
    this.mainAdapterCommentsTitle = mainAdapterCommentsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, so callers get the concrete type instead of the View declared
    // by ViewBinding.
    return rootView;
  }

  @NonNull
  public static MainAdapterCommentsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterCommentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than parent. parent still
    // supplies layout params, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.main_adapter_comments_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterCommentsTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, and id then holds the failing id. For example, if
    // mainAdapterCommentsPrivateChatBtn is missing it is reported, whether or not the title
    // exists.
    missingId: {
      id = R.id.mainAdapterCommentsPrivateChatBtn;
      TextView mainAdapterCommentsPrivateChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainAdapterCommentsPrivateChatBtn == null) {
        break missingId;
      }

      id = R.id.mainAdapterCommentsTitle;
      TextView mainAdapterCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainAdapterCommentsTitle == null) {
        break missingId;
      }

      return new MainAdapterCommentsTitleBinding((FrameLayout) rootView,
          mainAdapterCommentsPrivateChatBtn, mainAdapterCommentsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying its resource name, instead
    // of as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
