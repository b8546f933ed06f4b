/*
 * Binds the main_adapter_single_issue layout, whose root is a ConstraintLayout, to eighteen child
 * views. These are text views, image views, five buttons and their container, a flexbox, a dots
 * indicator, a ViewPager2 with its counter and frame, and two views of the app's customviews
 * classes. The inflate overloads build the layout and pass its root to bind. bind looks up the
 * children one at a time in a fixed order and stops at the first one it cannot find, throwing with
 * that view's resource name. Only when all eighteen are found does it call the private
 * constructor, so a binding never holds a null view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLStatusView;
import com.privaria.control.customviews.FromToLayoutView;
import com.google.android.flexbox.FlexboxLayout;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class MainAdapterSingleIssueBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; this is the view passed to bind, cast rather than looked
   * up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, and bind throws before
   * construction if any view is missing, so none of them is ever null.
   */
  @NonNull
  public final FlexboxLayout iconLayout;

  @NonNull
  public final TextView singleChecklistInspection;

  @NonNull
  public final LinearLayout singleIssueButtonContainer;

  @NonNull
  public final ImageView singleIssueChecklistIcon;

  @NonNull
  public final TextView singleIssueClassification;

  /**
   * One of five AppCompatButton fields; each has its own lookup, so removing any one of them from
   * the layout makes bind throw rather than leave the field empty.
   */
  @NonNull
  public final AppCompatButton singleIssueCloseIssueBtn;

  @NonNull
  public final TextView singleIssueDescription;

  @NonNull
  public final SpringDotsIndicator singleIssueDots;

  @NonNull
  public final AppCompatButton singleIssueMarkAsFixed;

  @NonNull
  public final AppCompatButton singleIssueReOpenIssueBtn;

  @NonNull
  public final AppCompatButton singleIssueReassignBtn;

  @NonNull
  public final AppCompatButton singleIssueRejectIssueBtn;

  @NonNull
  public final CTRLStatusView singleIssueSeverityCounter;

  @NonNull
  public final ImageView singleIssueStopWorking;

  @NonNull
  public final FromToLayoutView singleIssueToFromLayout;

  /**
   * The pager, its counter text and its frame are the last three lookups, in that order, so a
   * layout missing all three reports singleIssueVP.
   */
  @NonNull
  public final ViewPager2 singleIssueVP;

  @NonNull
  public final TextView singleIssueVPCounter;

  @NonNull
  public final FrameLayout singleIssueVPLayout;

  /**
   * Parameters follow the field declaration order; adding a view means adding a field, a parameter
   * here, an assignment and a matching argument in bind.
   */
  private MainAdapterSingleIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout iconLayout, @NonNull TextView singleChecklistInspection,
      @NonNull LinearLayout singleIssueButtonContainer,
      @NonNull ImageView singleIssueChecklistIcon, @NonNull TextView singleIssueClassification,
      @NonNull AppCompatButton singleIssueCloseIssueBtn, @NonNull TextView singleIssueDescription,
      @NonNull SpringDotsIndicator singleIssueDots, @NonNull AppCompatButton singleIssueMarkAsFixed,
      @NonNull AppCompatButton singleIssueReOpenIssueBtn,
      @NonNull AppCompatButton singleIssueReassignBtn,
      @NonNull AppCompatButton singleIssueRejectIssueBtn,
      @NonNull CTRLStatusView singleIssueSeverityCounter,
      @NonNull ImageView singleIssueStopWorking,
      @NonNull FromToLayoutView singleIssueToFromLayout, @NonNull ViewPager2 singleIssueVP,
      @NonNull TextView singleIssueVPCounter, @NonNull FrameLayout singleIssueVPLayout) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.singleChecklistInspection = singleChecklistInspection;
    this.singleIssueButtonContainer = singleIssueButtonContainer;
    this.singleIssueChecklistIcon = singleIssueChecklistIcon;
    this.singleIssueClassification = singleIssueClassification;
    this.singleIssueCloseIssueBtn = singleIssueCloseIssueBtn;
    this.singleIssueDescription = singleIssueDescription;
    this.singleIssueDots = singleIssueDots;
    this.singleIssueMarkAsFixed = singleIssueMarkAsFixed;
    this.singleIssueReOpenIssueBtn = singleIssueReOpenIssueBtn;
    this.singleIssueReassignBtn = singleIssueReassignBtn;
    this.singleIssueRejectIssueBtn = singleIssueRejectIssueBtn;
    this.singleIssueSeverityCounter = singleIssueSeverityCounter;
    this.singleIssueStopWorking = singleIssueStopWorking;
    this.singleIssueToFromLayout = singleIssueToFromLayout;
    this.singleIssueVP = singleIssueVP;
    this.singleIssueVPCounter = singleIssueVPCounter;
    this.singleIssueVPLayout = singleIssueVPLayout;
  }

  /**
   * The narrowed return type lets callers use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterSingleIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params, and attaching is done by addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static MainAdapterSingleIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_single_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout; the cast happens only after all
   * eighteen lookups succeed, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static MainAdapterSingleIssueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iconLayout;
      FlexboxLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.singleChecklistInspection;
      TextView singleChecklistInspection = ViewBindings.findChildViewById(rootView, id);
      if (singleChecklistInspection == null) {
        break missingId;
      }

      id = R.id.singleIssueButtonContainer;
      LinearLayout singleIssueButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueButtonContainer == null) {
        break missingId;
      }

      id = R.id.singleIssueChecklistIcon;
      ImageView singleIssueChecklistIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueChecklistIcon == null) {
        break missingId;
      }

      id = R.id.singleIssueClassification;
      TextView singleIssueClassification = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueClassification == null) {
        break missingId;
      }

      id = R.id.singleIssueCloseIssueBtn;
      AppCompatButton singleIssueCloseIssueBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueCloseIssueBtn == null) {
        break missingId;
      }

      id = R.id.singleIssueDescription;
      TextView singleIssueDescription = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueDescription == null) {
        break missingId;
      }

      // singleIssueDots is the eighth lookup; if it and singleIssueVP are both missing, bind stops
      // here and the message names only singleIssueDots.
      id = R.id.singleIssueDots;
      SpringDotsIndicator singleIssueDots = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueDots == null) {
        break missingId;
      }

      id = R.id.singleIssueMarkAsFixed;
      AppCompatButton singleIssueMarkAsFixed = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueMarkAsFixed == null) {
        break missingId;
      }

      id = R.id.singleIssueReOpenIssueBtn;
      AppCompatButton singleIssueReOpenIssueBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueReOpenIssueBtn == null) {
        break missingId;
      }

      id = R.id.singleIssueReassignBtn;
      AppCompatButton singleIssueReassignBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueReassignBtn == null) {
        break missingId;
      }

      id = R.id.singleIssueRejectIssueBtn;
      AppCompatButton singleIssueRejectIssueBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueRejectIssueBtn == null) {
        break missingId;
      }

      id = R.id.singleIssueSeverityCounter;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      CTRLStatusView singleIssueSeverityCounter = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueSeverityCounter == null) {
        break missingId;
      }

      id = R.id.singleIssueStopWorking;
      ImageView singleIssueStopWorking = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueStopWorking == null) {
        break missingId;
      }

      id = R.id.singleIssueToFromLayout;
      FromToLayoutView singleIssueToFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueToFromLayout == null) {
        break missingId;
      }

      id = R.id.singleIssueVP;
      ViewPager2 singleIssueVP = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueVP == null) {
        break missingId;
      }

      id = R.id.singleIssueVPCounter;
      TextView singleIssueVPCounter = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueVPCounter == null) {
        break missingId;
      }

      id = R.id.singleIssueVPLayout;
      FrameLayout singleIssueVPLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueVPLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the argument order must match
      // the constructor's parameters.
      return new MainAdapterSingleIssueBinding((ConstraintLayout) rootView, iconLayout,
          singleChecklistInspection, singleIssueButtonContainer, singleIssueChecklistIcon,
          singleIssueClassification, singleIssueCloseIssueBtn, singleIssueDescription,
          singleIssueDots, singleIssueMarkAsFixed, singleIssueReOpenIssueBtn,
          singleIssueReassignBtn, singleIssueRejectIssueBtn, singleIssueSeverityCounter,
          singleIssueStopWorking, singleIssueToFromLayout, singleIssueVP, singleIssueVPCounter,
          singleIssueVPLayout);
    }
    // Each break comes right after its id is assigned, so id names the lookup that failed, and
    // getResourceName turns it into a name such as com.privaria.control:id/singleIssueDots.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message carries the resource name, so code that
    // handles failures of bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
