/*
 * Holds direct references to every view of the allocated plan item layout, so callers reach them
 * without repeated lookups. A caller gets an instance from an inflate method, which inflates the
 * layout and hands the root to bind, or calls bind on a root it already has. bind looks up each
 * required child in a fixed order and passes them all to the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the first missing id, so an instance only
 * exists with all twenty-two child references filled. getRoot returns the CardView that the layout
 * starts with.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.CTRLStatusView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The class and every public field are final, so the set of views a binding refers to is fixed
 * once bind returns; the views themselves stay mutable.
 */
public final class MainAdapterAllocatedPlanItemBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which narrows the ViewBinding
   * return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout fromToLayout;

  @NonNull
  public final TextView planItemAllocatedCounter;

  @NonNull
  public final LinearLayout planItemAllocatedLayout;

  @NonNull
  public final CheckBox planItemCb;

  @NonNull
  public final TextView planItemClassification;

  @NonNull
  public final TextView planItemCompanyName;

  @NonNull
  public final ImageButton planItemExpandBtn;

  @NonNull
  public final LinearLayout planItemExpandableLayout;

  @NonNull
  public final TextView planItemFromCompanyDate;

  @NonNull
  public final ImageView planItemFromCompanyLogo;

  @NonNull
  public final TextView planItemFromCompanyName;

  @NonNull
  public final ConstraintLayout planItemMainLayout;

  @NonNull
  public final TextView planItemPdf;

  @NonNull
  public final TextView planItemSenderNote;

  @NonNull
  public final CTRLStatusView planItemStatus;

  @NonNull
  public final FlexboxLayout planItemSubDetailsLayout;

  @NonNull
  public final ImageView planItemToCompanyLogo;

  @NonNull
  public final TextView planItemToCompanyName;

  @NonNull
  public final TextView planItemUpdateDate;

  @NonNull
  public final TextView planItemVersion;

  /**
   * Despite its name this field is a TextView, so text calls apply to it, not child management.
   */
  @NonNull
  public final TextView senderLayout;

  @NonNull
  public final LinearLayout toFromLayout;

  /**
   * Private, so bind is the only path to an instance; it receives views that bind has already
   * checked for null and simply stores them.
   */
  private MainAdapterAllocatedPlanItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout fromToLayout, @NonNull TextView planItemAllocatedCounter,
      @NonNull LinearLayout planItemAllocatedLayout, @NonNull CheckBox planItemCb,
      @NonNull TextView planItemClassification, @NonNull TextView planItemCompanyName,
      @NonNull ImageButton planItemExpandBtn, @NonNull LinearLayout planItemExpandableLayout,
      @NonNull TextView planItemFromCompanyDate, @NonNull ImageView planItemFromCompanyLogo,
      @NonNull TextView planItemFromCompanyName, @NonNull ConstraintLayout planItemMainLayout,
      @NonNull TextView planItemPdf, @NonNull TextView planItemSenderNote,
      @NonNull CTRLStatusView planItemStatus,
      @NonNull FlexboxLayout planItemSubDetailsLayout, @NonNull ImageView planItemToCompanyLogo,
      @NonNull TextView planItemToCompanyName, @NonNull TextView planItemUpdateDate,
      @NonNull TextView planItemVersion, @NonNull TextView senderLayout,
      @NonNull LinearLayout toFromLayout) {
    this.rootView = rootView;
    this.fromToLayout = fromToLayout;
    this.planItemAllocatedCounter = planItemAllocatedCounter;
    this.planItemAllocatedLayout = planItemAllocatedLayout;
    this.planItemCb = planItemCb;
    this.planItemClassification = planItemClassification;
    this.planItemCompanyName = planItemCompanyName;
    this.planItemExpandBtn = planItemExpandBtn;
    this.planItemExpandableLayout = planItemExpandableLayout;
    this.planItemFromCompanyDate = planItemFromCompanyDate;
    this.planItemFromCompanyLogo = planItemFromCompanyLogo;
    this.planItemFromCompanyName = planItemFromCompanyName;
    this.planItemMainLayout = planItemMainLayout;
    this.planItemPdf = planItemPdf;
    this.planItemSenderNote = planItemSenderNote;
    this.planItemStatus = planItemStatus;
    this.planItemSubDetailsLayout = planItemSubDetailsLayout;
    this.planItemToCompanyLogo = planItemToCompanyLogo;
    this.planItemToCompanyName = planItemToCompanyName;
    this.planItemUpdateDate = planItemUpdateDate;
    this.planItemVersion = planItemVersion;
    this.senderLayout = senderLayout;
    this.toFromLayout = toFromLayout;
  }

  /**
   * Returns the same CardView on every call; this is the view to add to a list row or parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes get no parent to
   * build layout params from until the caller adds the view elsewhere.
   */
  @NonNull
  public static MainAdapterAllocatedPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater with attachToParent false, so the parent can build layout
   * params for the root, then adds the view itself only when asked. When attachToParent is true,
   * parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static MainAdapterAllocatedPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_adapter_allocated_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child one by one and stops at the first absent one. The order of checks
   * decides which id is reported when several are missing: with both planItemPdf and
   * planItemStatus absent, the error names planItemPdf because it is checked first.
   */
  @NonNull
  public static MainAdapterAllocatedPlanItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id always holds the id of the last lookup tried, so after a break it is the missing one.
    missingId: {
      id = R.id.fromToLayout;
      // The lookup searches beneath rootView only; a view with this id elsewhere in the window is
      // not found here.
      LinearLayout fromToLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromToLayout == null) {
        break missingId;
      }

      id = R.id.planItemAllocatedCounter;
      TextView planItemAllocatedCounter = ViewBindings.findChildViewById(rootView, id);
      if (planItemAllocatedCounter == null) {
        break missingId;
      }

      id = R.id.planItemAllocatedLayout;
      LinearLayout planItemAllocatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (planItemAllocatedLayout == null) {
        break missingId;
      }

      id = R.id.planItemCb;
      // findChildViewById is generic, so the type is fixed by this variable; a view with this id
      // that is not a CheckBox fails with ClassCastException here rather than giving null.
      CheckBox planItemCb = ViewBindings.findChildViewById(rootView, id);
      if (planItemCb == null) {
        break missingId;
      }

      id = R.id.planItemClassification;
      TextView planItemClassification = ViewBindings.findChildViewById(rootView, id);
      if (planItemClassification == null) {
        break missingId;
      }

      id = R.id.planItemCompanyName;
      TextView planItemCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (planItemCompanyName == null) {
        break missingId;
      }

      id = R.id.planItemExpandBtn;
      ImageButton planItemExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (planItemExpandBtn == null) {
        break missingId;
      }

      id = R.id.planItemExpandableLayout;
      LinearLayout planItemExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (planItemExpandableLayout == null) {
        break missingId;
      }

      id = R.id.planItemFromCompanyDate;
      TextView planItemFromCompanyDate = ViewBindings.findChildViewById(rootView, id);
      if (planItemFromCompanyDate == null) {
        break missingId;
      }

      id = R.id.planItemFromCompanyLogo;
      ImageView planItemFromCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (planItemFromCompanyLogo == null) {
        break missingId;
      }

      id = R.id.planItemFromCompanyName;
      TextView planItemFromCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (planItemFromCompanyName == null) {
        break missingId;
      }

      id = R.id.planItemMainLayout;
      ConstraintLayout planItemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (planItemMainLayout == null) {
        break missingId;
      }

      id = R.id.planItemPdf;
      TextView planItemPdf = ViewBindings.findChildViewById(rootView, id);
      if (planItemPdf == null) {
        break missingId;
      }

      id = R.id.planItemSenderNote;
      TextView planItemSenderNote = ViewBindings.findChildViewById(rootView, id);
      if (planItemSenderNote == null) {
        break missingId;
      }

      id = R.id.planItemStatus;
      CTRLStatusView planItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (planItemStatus == null) {
        break missingId;
      }

      id = R.id.planItemSubDetailsLayout;
      FlexboxLayout planItemSubDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (planItemSubDetailsLayout == null) {
        break missingId;
      }

      id = R.id.planItemToCompanyLogo;
      ImageView planItemToCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (planItemToCompanyLogo == null) {
        break missingId;
      }

      id = R.id.planItemToCompanyName;
      TextView planItemToCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (planItemToCompanyName == null) {
        break missingId;
      }

      id = R.id.planItemUpdateDate;
      TextView planItemUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (planItemUpdateDate == null) {
        break missingId;
      }

      id = R.id.planItemVersion;
      TextView planItemVersion = ViewBindings.findChildViewById(rootView, id);
      if (planItemVersion == null) {
        break missingId;
      }

      id = R.id.senderLayout;
      TextView senderLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderLayout == null) {
        break missingId;
      }

      id = R.id.toFromLayout;
      LinearLayout toFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (toFromLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; a root of any other type throws
      // ClassCastException rather than the missing-view error.
      return new MainAdapterAllocatedPlanItemBinding((CardView) rootView, fromToLayout,
          planItemAllocatedCounter, planItemAllocatedLayout, planItemCb, planItemClassification,
          planItemCompanyName, planItemExpandBtn, planItemExpandableLayout, planItemFromCompanyDate,
          planItemFromCompanyLogo, planItemFromCompanyName, planItemMainLayout, planItemPdf,
          planItemSenderNote, planItemStatus, planItemSubDetailsLayout, planItemToCompanyLogo,
          planItemToCompanyName, planItemUpdateDate, planItemVersion, senderLayout, toFromLayout);
    }
    // getResourceName turns the numeric id into a name of the form package:id/planItemPdf, so the
    // message can be read without a resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so the exception always names a view the layout lacks; it is a
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
