/*
 * Binds the chat header layout, a LinearLayout root, to its menu button, participants text and tab
 * layout. inflate inflates the layout and passes the root to bind. bind checks the three children
 * in order and throws a NullPointerException naming the first missing id; otherwise every field is
 * non-null. chatHeaderMainLayout and the private root are the same object.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.bases.CTRLTabLayout;

public final class MainAdapterChatHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatHeaderMainLayout;

  @NonNull
  public final ImageButton chatHeaderMenu;

  @NonNull
  public final TextView chatHeaderParticipants;

  @NonNull
  public final CTRLTabLayout chatHeaderTabs;

  /**
   * Private, so bind is the only caller; it passes the root twice.
   */
  private MainAdapterChatHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatHeaderMainLayout, @NonNull ImageButton chatHeaderMenu,
      @NonNull TextView chatHeaderParticipants, @NonNull CTRLTabLayout chatHeaderTabs) {
    this.rootView = rootView;
    this.chatHeaderMainLayout = chatHeaderMainLayout;
    this.chatHeaderMenu = chatHeaderMenu;
    this.chatHeaderParticipants = chatHeaderParticipants;
    this.chatHeaderTabs = chatHeaderTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on it throws.
   */
  @NonNull
  public static MainAdapterChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterChatHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Cast rather than looked up, since it is the root; a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout chatHeaderMainLayout = (LinearLayout) rootView;

      id = R.id.chatHeaderMenu;
      ImageButton chatHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderMenu == null) {
        break missingId;
      }

      id = R.id.chatHeaderParticipants;
      TextView chatHeaderParticipants = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderParticipants == null) {
        break missingId;
      }

      id = R.id.chatHeaderTabs;
      // If a view with this id is found but is not a CTRLTabLayout, this line throws
      // ClassCastException rather than reaching the missing-id message.
      CTRLTabLayout chatHeaderTabs = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderTabs == null) {
        break missingId;
      }

      return new MainAdapterChatHeaderBinding((LinearLayout) rootView, chatHeaderMainLayout,
          chatHeaderMenu, chatHeaderParticipants, chatHeaderTabs);
    }
    // For example, if only chatHeaderTabs is absent, menu and participants are found first, id
    // ends as the tabs id, and the message carries its package:id/chatHeaderTabs name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
