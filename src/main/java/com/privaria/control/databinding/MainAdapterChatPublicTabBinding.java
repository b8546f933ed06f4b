/*
 * Binds the main_adapter_chat_public_tab layout, a LinearLayout root with one image and one
 * initials text, to typed fields. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up both children by id. If either is missing, bind throws a
 * NullPointerException naming the first one absent.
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

public final class MainAdapterChatPublicTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatTabImage1;

  @NonNull
  public final TextView chatTabInitials1;

  private MainAdapterChatPublicTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatTabImage1, @NonNull TextView chatTabInitials1) {
    this.rootView = rootView;
    this.chatTabImage1 = chatTabImage1;
    this.chatTabInitials1 = chatTabInitials1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterChatPublicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied through addView after inflation and never through the inflater, so
   * parent must be non-null when it is true.
   */
  @NonNull
  public static MainAdapterChatPublicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_chat_public_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterChatPublicTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the throw after the block reports whichever of the two
    // views was absent first; chatTabImage1 is checked before chatTabInitials1.
    missingId: {
      id = R.id.chatTabImage1;
      ImageView chatTabImage1 = ViewBindings.findChildViewById(rootView, id);
      if (chatTabImage1 == null) {
        break missingId;
      }

      id = R.id.chatTabInitials1;
      TextView chatTabInitials1 = ViewBindings.findChildViewById(rootView, id);
      if (chatTabInitials1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot declares, and a root of any
      // other class fails here with ClassCastException.
      return new MainAdapterChatPublicTabBinding((LinearLayout) rootView, chatTabImage1,
          chatTabInitials1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
