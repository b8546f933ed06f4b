/*
 * Binds the activity_testing layout: a ConstraintLayout root with two LinearLayouts, an
 * ImageButton and three TextViews. Both inflate overloads reach bind, which resolves six ids in a
 * set order and throws a NullPointerException naming the first one absent, so a returned binding
 * always has every field filled. The binding only exposes the views; setting the text of
 * testingActCell and testingActWifi, or filling the cellularStrength and wifiStrength containers,
 * is up to whoever holds the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class ActivityTestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cellularStrength;

  @NonNull
  public final ImageButton testingActBack;

  @NonNull
  public final TextView testingActCell;

  @NonNull
  public final TextView testingActTitle;

  @NonNull
  public final TextView testingActWifi;

  @NonNull
  public final LinearLayout wifiStrength;

  /**
   * Only bind constructs instances, after checking every argument is non-null.
   */
  private ActivityTestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cellularStrength, @NonNull ImageButton testingActBack,
      @NonNull TextView testingActCell, @NonNull TextView testingActTitle,
      @NonNull TextView testingActWifi, @NonNull LinearLayout wifiStrength) {
    this.rootView = rootView;
    this.cellularStrength = cellularStrength;
    this.testingActBack = testingActBack;
    this.testingActCell = testingActCell;
    this.testingActTitle = testingActTitle;
    this.testingActWifi = testingActWifi;
    this.wifiStrength = wifiStrength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_testing, parent, false);
    // attachToParent true requires a non-null parent; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups in declaration order; if cellularStrength and wifiStrength are both absent,
      // the exception names cellularStrength because it is checked first.
      id = R.id.cellularStrength;
      LinearLayout cellularStrength = ViewBindings.findChildViewById(rootView, id);
      if (cellularStrength == null) {
        break missingId;
      }

      id = R.id.testingActBack;
      ImageButton testingActBack = ViewBindings.findChildViewById(rootView, id);
      if (testingActBack == null) {
        break missingId;
      }

      id = R.id.testingActCell;
      TextView testingActCell = ViewBindings.findChildViewById(rootView, id);
      if (testingActCell == null) {
        break missingId;
      }

      id = R.id.testingActTitle;
      TextView testingActTitle = ViewBindings.findChildViewById(rootView, id);
      if (testingActTitle == null) {
        break missingId;
      }

      id = R.id.testingActWifi;
      TextView testingActWifi = ViewBindings.findChildViewById(rootView, id);
      if (testingActWifi == null) {
        break missingId;
      }

      id = R.id.wifiStrength;
      LinearLayout wifiStrength = ViewBindings.findChildViewById(rootView, id);
      if (wifiStrength == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ActivityTestingBinding((ConstraintLayout) rootView, cellularStrength,
          testingActBack, testingActCell, testingActTitle, testingActWifi, wifiStrength);
    }
    // The message carries the full name of the failed id, e.g.
    // com.privaria.control:id/testingActWifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
