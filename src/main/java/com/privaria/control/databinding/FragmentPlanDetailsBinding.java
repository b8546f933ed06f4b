/*
 * Collects typed references to the 26 child views of the plan details fragment layout, rooted in a
 * FrameLayout. Both inflate overloads inflate the layout and pass the root to bind, and bind can
 * also take a view inflated elsewhere. bind resolves the ids one by one in alphabetical order of
 * their names and throws at the first absent one. Otherwise it passes every view to the private
 * constructor, so each public field of a returned instance is non-null. The fields are final, so
 * an instance keeps pointing at the views it found even if the hierarchy later changes.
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
import com.privaria.control.customviews.CTRLStatusView;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Comes from the Google flexbox library; bind requires the view under iconLayout to be a
   * FlexboxLayout.
   */
  @NonNull
  public final FlexboxLayout iconLayout;

  @NonNull
  public final TextView planDetailsAllocated;

  @NonNull
  public final ImageView planDetailsAllocatedBtn;

  @NonNull
  public final LinearLayout planDetailsAllocationLayout;

  @NonNull
  public final TextView planDetailsClassification;

  @NonNull
  public final TextView planDetailsDateOnPlan;

  /**
   * Each ...Layout field is a separate LinearLayout lookup from its TextView; bind does not check
   * that one contains the other.
   */
  @NonNull
  public final LinearLayout planDetailsDateOnPlanLayout;

  @NonNull
  public final TextView planDetailsFolder;

  @NonNull
  public final TextView planDetailsHistory;

  @NonNull
  public final LinearLayout planDetailsHistoryLayout;

  /**
   * Typed as plain View, so any view class under this id satisfies bind; only its absence fails.
   */
  @NonNull
  public final View planDetailsHistorySep;

  @NonNull
  public final LinearLayout planDetailsHistoryTitleLayout;

  @NonNull
  public final TextView planDetailsOwner;

  @NonNull
  public final ImageView planDetailsOwnerLogo;

  @NonNull
  public final TextView planDetailsPdf;

  @NonNull
  public final ImageView planDetailsPdfBtn;

  @NonNull
  public final TextView planDetailsSheetNumber;

  @NonNull
  public final LinearLayout planDetailsSheetNumberLayout;

  /**
   * This and planDetailsUserTag share the app's CTRLStatusView class, so the layout must use that
   * custom view under both ids.
   */
  @NonNull
  public final CTRLStatusView planDetailsStatus;

  @NonNull
  public final TextView planDetailsType;

  @NonNull
  public final TextView planDetailsUpload;

  @NonNull
  public final LinearLayout planDetailsUploadLayout;

  @NonNull
  public final CTRLStatusView planDetailsUserTag;

  @NonNull
  public final TextView planDetailsVersion;

  @NonNull
  public final LinearLayout planDetailsVersionLayout;

  /**
   * Also a plain View, and checked last in bind, so it is reported as missing only when all 25
   * other lookups succeeded.
   */
  @NonNull
  public final View planItemSep;

  /**
   * Private, so only bind creates instances. Arguments arrive in bind's lookup order; many share a
   * type, such as the TextViews, so swapping two would still compile but point fields at the wrong
   * views.
   */
  private FragmentPlanDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout iconLayout, @NonNull TextView planDetailsAllocated,
      @NonNull ImageView planDetailsAllocatedBtn,
      @NonNull LinearLayout planDetailsAllocationLayout,
      @NonNull TextView planDetailsClassification, @NonNull TextView planDetailsDateOnPlan,
      @NonNull LinearLayout planDetailsDateOnPlanLayout, @NonNull TextView planDetailsFolder,
      @NonNull TextView planDetailsHistory, @NonNull LinearLayout planDetailsHistoryLayout,
      @NonNull View planDetailsHistorySep,
      @NonNull LinearLayout planDetailsHistoryTitleLayout, @NonNull TextView planDetailsOwner,
      @NonNull ImageView planDetailsOwnerLogo, @NonNull TextView planDetailsPdf,
      @NonNull ImageView planDetailsPdfBtn, @NonNull TextView planDetailsSheetNumber,
      @NonNull LinearLayout planDetailsSheetNumberLayout,
      @NonNull CTRLStatusView planDetailsStatus, @NonNull TextView planDetailsType,
      @NonNull TextView planDetailsUpload, @NonNull LinearLayout planDetailsUploadLayout,
      @NonNull CTRLStatusView planDetailsUserTag, @NonNull TextView planDetailsVersion,
      @NonNull LinearLayout planDetailsVersionLayout, @NonNull View planItemSep) {
    // Plain assignments; the constructor does no checks because bind has already rejected every
    // null.
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.planDetailsAllocated = planDetailsAllocated;
    this.planDetailsAllocatedBtn = planDetailsAllocatedBtn;
    this.planDetailsAllocationLayout = planDetailsAllocationLayout;
    this.planDetailsClassification = planDetailsClassification;
    this.planDetailsDateOnPlan = planDetailsDateOnPlan;
    this.planDetailsDateOnPlanLayout = planDetailsDateOnPlanLayout;
    this.planDetailsFolder = planDetailsFolder;
    this.planDetailsHistory = planDetailsHistory;
    this.planDetailsHistoryLayout = planDetailsHistoryLayout;
    this.planDetailsHistorySep = planDetailsHistorySep;
    this.planDetailsHistoryTitleLayout = planDetailsHistoryTitleLayout;
    this.planDetailsOwner = planDetailsOwner;
    this.planDetailsOwnerLogo = planDetailsOwnerLogo;
    this.planDetailsPdf = planDetailsPdf;
    this.planDetailsPdfBtn = planDetailsPdfBtn;
    this.planDetailsSheetNumber = planDetailsSheetNumber;
    this.planDetailsSheetNumberLayout = planDetailsSheetNumberLayout;
    this.planDetailsStatus = planDetailsStatus;
    this.planDetailsType = planDetailsType;
    this.planDetailsUpload = planDetailsUpload;
    this.planDetailsUploadLayout = planDetailsUploadLayout;
    this.planDetailsUserTag = planDetailsUserTag;
    this.planDetailsVersion = planDetailsVersion;
    this.planDetailsVersionLayout = planDetailsVersionLayout;
    this.planItemSep = planItemSep;
  }

  /**
   * Narrows ViewBinding's return type to FrameLayout, so callers need no cast to use container
   * methods.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until it is added to one.
   */
  @NonNull
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only supplies layout params here. When
    // attachToParent is true the root is added below, which needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs here, a layout without every required id fails at inflation rather than at
    // first field use.
    return bind(root);
  }

  /**
   * Accepts a root inflated by inflate or elsewhere, as long as it is a FrameLayout and its
   * subtree holds all 26 ids.
   */
  @NonNull
  public static FragmentPlanDetailsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with one
    // break, skipping the constructor call.
    missingId: {
      id = R.id.iconLayout;
      // findChildViewById returns its type parameter, so a view of another class under this id
      // fails here with ClassCastException instead of the missing-view error.
      FlexboxLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.planDetailsAllocated;
      // Each step stores the id before looking it up, so id is current whenever a break leaves the
      // block.
      TextView planDetailsAllocated = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsAllocated == null) {
        break missingId;
      }

      id = R.id.planDetailsAllocatedBtn;
      ImageView planDetailsAllocatedBtn = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsAllocatedBtn == null) {
        break missingId;
      }

      id = R.id.planDetailsAllocationLayout;
      LinearLayout planDetailsAllocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsAllocationLayout == null) {
        break missingId;
      }

      id = R.id.planDetailsClassification;
      TextView planDetailsClassification = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsClassification == null) {
        break missingId;
      }

      id = R.id.planDetailsDateOnPlan;
      TextView planDetailsDateOnPlan = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsDateOnPlan == null) {
        break missingId;
      }

      id = R.id.planDetailsDateOnPlanLayout;
      LinearLayout planDetailsDateOnPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsDateOnPlanLayout == null) {
        break missingId;
      }

      id = R.id.planDetailsFolder;
      TextView planDetailsFolder = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsFolder == null) {
        break missingId;
      }

      id = R.id.planDetailsHistory;
      TextView planDetailsHistory = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsHistory == null) {
        break missingId;
      }

      id = R.id.planDetailsHistoryLayout;
      LinearLayout planDetailsHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsHistoryLayout == null) {
        break missingId;
      }

      id = R.id.planDetailsHistorySep;
      // No cast can fail here because the target type is View itself.
      View planDetailsHistorySep = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsHistorySep == null) {
        break missingId;
      }

      id = R.id.planDetailsHistoryTitleLayout;
      LinearLayout planDetailsHistoryTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsHistoryTitleLayout == null) {
        break missingId;
      }

      id = R.id.planDetailsOwner;
      TextView planDetailsOwner = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsOwner == null) {
        break missingId;
      }

      id = R.id.planDetailsOwnerLogo;
      ImageView planDetailsOwnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsOwnerLogo == null) {
        break missingId;
      }

      id = R.id.planDetailsPdf;
      TextView planDetailsPdf = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsPdf == null) {
        break missingId;
      }

      id = R.id.planDetailsPdfBtn;
      ImageView planDetailsPdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsPdfBtn == null) {
        break missingId;
      }

      id = R.id.planDetailsSheetNumber;
      TextView planDetailsSheetNumber = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsSheetNumber == null) {
        break missingId;
      }

      id = R.id.planDetailsSheetNumberLayout;
      LinearLayout planDetailsSheetNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsSheetNumberLayout == null) {
        break missingId;
      }

      id = R.id.planDetailsStatus;
      // A view under this id that is not a CTRLStatusView throws ClassCastException here, before
      // the remaining ids are checked.
      CTRLStatusView planDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsStatus == null) {
        break missingId;
      }

      id = R.id.planDetailsType;
      TextView planDetailsType = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsType == null) {
        break missingId;
      }

      id = R.id.planDetailsUpload;
      TextView planDetailsUpload = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsUpload == null) {
        break missingId;
      }

      id = R.id.planDetailsUploadLayout;
      LinearLayout planDetailsUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsUploadLayout == null) {
        break missingId;
      }

      id = R.id.planDetailsUserTag;
      CTRLStatusView planDetailsUserTag = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsUserTag == null) {
        break missingId;
      }

      id = R.id.planDetailsVersion;
      TextView planDetailsVersion = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsVersion == null) {
        break missingId;
      }

      id = R.id.planDetailsVersionLayout;
      LinearLayout planDetailsVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsVersionLayout == null) {
        break missingId;
      }

      id = R.id.planItemSep;
      View planItemSep = ViewBindings.findChildViewById(rootView, id);
      if (planItemSep == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the cast then throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentPlanDetailsBinding((FrameLayout) rootView, iconLayout,
          planDetailsAllocated, planDetailsAllocatedBtn, planDetailsAllocationLayout,
          planDetailsClassification, planDetailsDateOnPlan, planDetailsDateOnPlanLayout,
          planDetailsFolder, planDetailsHistory, planDetailsHistoryLayout, planDetailsHistorySep,
          planDetailsHistoryTitleLayout, planDetailsOwner, planDetailsOwnerLogo, planDetailsPdf,
          planDetailsPdfBtn, planDetailsSheetNumber, planDetailsSheetNumberLayout,
          planDetailsStatus, planDetailsType, planDetailsUpload, planDetailsUploadLayout,
          planDetailsUserTag, planDetailsVersion, planDetailsVersionLayout, planItemSep);
    }
    // Reached only through a break, so id holds the first failed lookup. For example, if
    // planDetailsPdf and planItemSep are both absent, lookups stop at planDetailsPdf and only it
    // is named. getResourceName gives the full package:id/name form, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
