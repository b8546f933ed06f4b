/*
 * Binds the add-participants tab, a layout whose LinearLayout root is itself the only referenced
 * view. inflate loads R.layout.main_adapter_add_participant_tab, and bind wraps the root without
 * any ID lookup, so no missing-view error can occur.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privaria.control.R;

public final class MainAdapterAddParticipantTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; it is not found by ID.
   */
  @NonNull
  public final LinearLayout chatTabAddParticipants;

  private MainAdapterAddParticipantTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatTabAddParticipants) {
    this.rootView = rootView;
    this.chatTabAddParticipants = chatTabAddParticipants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterAddParticipantTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterAddParticipantTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_add_participant_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterAddParticipantTabBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout chatTabAddParticipants = (LinearLayout) rootView;

    return new MainAdapterAddParticipantTabBinding((LinearLayout) rootView,
        chatTabAddParticipants);
  }
}
