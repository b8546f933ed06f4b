/*
 * Holds typed references to the views of the main_adapter_chat_participant_tab layout, whose root
 * is a LinearLayout, so callers can reach them without repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind can also be called directly on an already
 * inflated view; it resolves all nine child views by id and builds the instance through the
 * private constructor. A missing child stops binding with a NullPointerException naming that
 * view's resource, so an instance exists only when every field was found.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterChatParticipantTabBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is typed LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatTabImage1;

  @NonNull
  public final ImageView chatTabImage2;

  @NonNull
  public final ImageView chatTabImage3;

  @NonNull
  public final TextView chatTabInitials1;

  @NonNull
  public final TextView chatTabInitials2;

  @NonNull
  public final TextView chatTabInitials3;

  /**
   * The image, initials and layout fields come in three numbered sets with suffixes 1 to 3, and
   * each is looked up by its own id.
   */
  @NonNull
  public final FrameLayout chatTabLayout1;

  @NonNull
  public final FrameLayout chatTabLayout2;

  @NonNull
  public final FrameLayout chatTabLayout3;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private MainAdapterChatParticipantTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatTabImage1, @NonNull ImageView chatTabImage2,
      @NonNull ImageView chatTabImage3, @NonNull TextView chatTabInitials1,
      @NonNull TextView chatTabInitials2, @NonNull TextView chatTabInitials3,
      @NonNull FrameLayout chatTabLayout1, @NonNull FrameLayout chatTabLayout2,
      @NonNull FrameLayout chatTabLayout3) {
    this.rootView = rootView;
    this.chatTabImage1 = chatTabImage1;
    this.chatTabImage2 = chatTabImage2;
    this.chatTabImage3 = chatTabImage3;
    this.chatTabInitials1 = chatTabInitials1;
    this.chatTabInitials2 = chatTabInitials2;
    this.chatTabInitials3 = chatTabInitials3;
    this.chatTabLayout1 = chatTabLayout1;
    this.chatTabLayout2 = chatTabLayout2;
    this.chatTabLayout3 = chatTabLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterChatParticipantTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false and the root is added by hand afterwards;
   * passing parent still lets the inflater build the root's layout params from it. When
   * attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static MainAdapterChatParticipantTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_chat_participant_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterChatParticipantTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so after a break the variable holds the id of the
    // first view not found, in declaration order. For example, if chatTabImage1 and chatTabImage2
    // resolve but chatTabImage3 does not, id is R.id.chatTabImage3 when control reaches the throw.
    missingId: {
      id = R.id.chatTabImage1;
      ImageView chatTabImage1 = ViewBindings.findChildViewById(rootView, id);
      if (chatTabImage1 == null) {
        break missingId;
      }

      id = R.id.chatTabImage2;
      ImageView chatTabImage2 = ViewBindings.findChildViewById(rootView, id);
      if (chatTabImage2 == null) {
        break missingId;
      }

      id = R.id.chatTabImage3;
      ImageView chatTabImage3 = ViewBindings.findChildViewById(rootView, id);
      if (chatTabImage3 == null) {
        break missingId;
      }

      id = R.id.chatTabInitials1;
      TextView chatTabInitials1 = ViewBindings.findChildViewById(rootView, id);
      if (chatTabInitials1 == null) {
        break missingId;
      }

      id = R.id.chatTabInitials2;
      TextView chatTabInitials2 = ViewBindings.findChildViewById(rootView, id);
      if (chatTabInitials2 == null) {
        break missingId;
      }

      id = R.id.chatTabInitials3;
      TextView chatTabInitials3 = ViewBindings.findChildViewById(rootView, id);
      if (chatTabInitials3 == null) {
        break missingId;
      }

      id = R.id.chatTabLayout1;
      FrameLayout chatTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (chatTabLayout1 == null) {
        break missingId;
      }

      id = R.id.chatTabLayout2;
      FrameLayout chatTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (chatTabLayout2 == null) {
        break missingId;
      }

      id = R.id.chatTabLayout3;
      FrameLayout chatTabLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (chatTabLayout3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast fails with
      // ClassCastException if rootView is not a LinearLayout.
      return new MainAdapterChatParticipantTabBinding((LinearLayout) rootView, chatTabImage1,
          chatTabImage2, chatTabImage3, chatTabInitials1, chatTabInitials2, chatTabInitials3,
          chatTabLayout1, chatTabLayout2, chatTabLayout3);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
