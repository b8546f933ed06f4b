/*
 * Binds the main_adapter_single_rfi layout, whose root is a ConstraintLayout, to seventeen child
 * views. These are eight text views, three linear layouts, an image view, a flexbox, a dots
 * indicator, a FromToLayoutView, and a ViewPager2 with its frame. inflate builds the layout and
 * passes its root to bind. bind checks each child in a fixed order and throws at the first one
 * that is missing, so only a full set of views reaches the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privaria.control.R;
import com.privaria.control.customviews.FromToLayoutView;
import com.google.android.flexbox.FlexboxLayout;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class MainAdapterSingleRfiBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; this is the view handed to bind, cast rather than looked
   * up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor, and is never null
   * because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final FlexboxLayout iconLayout;

  @NonNull
  public final TextView singleRFIAnswer;

  @NonNull
  public final LinearLayout singleRFIAnswerLayout;

  /**
   * singleRFIBtn1 and singleRFIBtn2 are declared as TextView, so the view under each id must be a
   * TextView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView singleRFIBtn1;

  @NonNull
  public final TextView singleRFIBtn2;

  @NonNull
  public final LinearLayout singleRFIBtnsLayout;

  @NonNull
  public final TextView singleRFIClassification;

  @NonNull
  public final TextView singleRFIDescription;

  @NonNull
  public final SpringDotsIndicator singleRFIDots;

  @NonNull
  public final TextView singleRFIMemberCount;

  @NonNull
  public final TextView singleRFIPdf;

  @NonNull
  public final ImageView singleRFIPdfBtn;

  @NonNull
  public final LinearLayout singleRFIPdfLayout;

  @NonNull
  public final FromToLayoutView singleRFIToFromLayout;

  @NonNull
  public final ViewPager2 singleRFIVP;

  @NonNull
  public final TextView singleRFIVPCounter;

  @NonNull
  public final FrameLayout singleRFIVPLayout;

  /**
   * Parameters follow the field declaration order; a new view needs a field, a parameter, an
   * assignment here and a matching argument in bind.
   */
  private MainAdapterSingleRfiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout iconLayout, @NonNull TextView singleRFIAnswer,
      @NonNull LinearLayout singleRFIAnswerLayout, @NonNull TextView singleRFIBtn1,
      @NonNull TextView singleRFIBtn2, @NonNull LinearLayout singleRFIBtnsLayout,
      @NonNull TextView singleRFIClassification, @NonNull TextView singleRFIDescription,
      @NonNull SpringDotsIndicator singleRFIDots, @NonNull TextView singleRFIMemberCount,
      @NonNull TextView singleRFIPdf, @NonNull ImageView singleRFIPdfBtn,
      @NonNull LinearLayout singleRFIPdfLayout, @NonNull FromToLayoutView singleRFIToFromLayout,
      @NonNull ViewPager2 singleRFIVP, @NonNull TextView singleRFIVPCounter,
      @NonNull FrameLayout singleRFIVPLayout) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.singleRFIAnswer = singleRFIAnswer;
    this.singleRFIAnswerLayout = singleRFIAnswerLayout;
    this.singleRFIBtn1 = singleRFIBtn1;
    this.singleRFIBtn2 = singleRFIBtn2;
    this.singleRFIBtnsLayout = singleRFIBtnsLayout;
    this.singleRFIClassification = singleRFIClassification;
    this.singleRFIDescription = singleRFIDescription;
    this.singleRFIDots = singleRFIDots;
    this.singleRFIMemberCount = singleRFIMemberCount;
    this.singleRFIPdf = singleRFIPdf;
    this.singleRFIPdfBtn = singleRFIPdfBtn;
    this.singleRFIPdfLayout = singleRFIPdfLayout;
    this.singleRFIToFromLayout = singleRFIToFromLayout;
    this.singleRFIVP = singleRFIVP;
    this.singleRFIVPCounter = singleRFIVPCounter;
    this.singleRFIVPLayout = singleRFIVPLayout;
  }

  /**
   * The narrowed return type gives callers the root as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterSingleRfiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the root takes layout params from parent without
   * joining it; attachToParent true needs a non-null parent for the addView call.
   */
  @NonNull
  public static MainAdapterSingleRfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_single_rfi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout; it is cast only after all seventeen
   * lookups succeed.
   */
  @NonNull
  public static MainAdapterSingleRfiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iconLayout;
      FlexboxLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.singleRFIAnswer;
      TextView singleRFIAnswer = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIAnswer == null) {
        break missingId;
      }

      id = R.id.singleRFIAnswerLayout;
      LinearLayout singleRFIAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIAnswerLayout == null) {
        break missingId;
      }

      // singleRFIBtn1 is checked before singleRFIBtn2, so if both are missing the message names
      // only singleRFIBtn1.
      id = R.id.singleRFIBtn1;
      TextView singleRFIBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIBtn1 == null) {
        break missingId;
      }

      id = R.id.singleRFIBtn2;
      TextView singleRFIBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIBtn2 == null) {
        break missingId;
      }

      id = R.id.singleRFIBtnsLayout;
      LinearLayout singleRFIBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIBtnsLayout == null) {
        break missingId;
      }

      id = R.id.singleRFIClassification;
      TextView singleRFIClassification = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIClassification == null) {
        break missingId;
      }

      id = R.id.singleRFIDescription;
      TextView singleRFIDescription = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIDescription == null) {
        break missingId;
      }

      id = R.id.singleRFIDots;
      SpringDotsIndicator singleRFIDots = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIDots == null) {
        break missingId;
      }

      id = R.id.singleRFIMemberCount;
      TextView singleRFIMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIMemberCount == null) {
        break missingId;
      }

      id = R.id.singleRFIPdf;
      TextView singleRFIPdf = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIPdf == null) {
        break missingId;
      }

      id = R.id.singleRFIPdfBtn;
      ImageView singleRFIPdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIPdfBtn == null) {
        break missingId;
      }

      id = R.id.singleRFIPdfLayout;
      LinearLayout singleRFIPdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIPdfLayout == null) {
        break missingId;
      }

      id = R.id.singleRFIToFromLayout;
      // The generic result is cast to FromToLayoutView here, so a view of another class under this
      // id throws ClassCastException instead of reaching the missing-view message.
      FromToLayoutView singleRFIToFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIToFromLayout == null) {
        break missingId;
      }

      id = R.id.singleRFIVP;
      ViewPager2 singleRFIVP = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIVP == null) {
        break missingId;
      }

      id = R.id.singleRFIVPCounter;
      TextView singleRFIVPCounter = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIVPCounter == null) {
        break missingId;
      }

      id = R.id.singleRFIVPLayout;
      FrameLayout singleRFIVPLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleRFIVPLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the arguments must stay in the
      // constructor's parameter order.
      return new MainAdapterSingleRfiBinding((ConstraintLayout) rootView, iconLayout,
          singleRFIAnswer, singleRFIAnswerLayout, singleRFIBtn1, singleRFIBtn2, singleRFIBtnsLayout,
          singleRFIClassification, singleRFIDescription, singleRFIDots, singleRFIMemberCount,
          singleRFIPdf, singleRFIPdfBtn, singleRFIPdfLayout, singleRFIToFromLayout, singleRFIVP,
          singleRFIVPCounter, singleRFIVPLayout);
    }
    // id holds the lookup that broke out of the block, and getResourceName expands it to a full
    // name such as com.privaria.control:id/singleRFIPdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
