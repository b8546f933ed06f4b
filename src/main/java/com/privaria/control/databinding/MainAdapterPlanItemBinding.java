/*
 * Keeps references to the seventeen views of the main_adapter_plan_item layout beneath its
 * ConstraintLayout root, so callers can fill a row without searching by id. Either inflate
 * overload inflates that layout, optionally adds it to a parent, and passes it to bind. bind looks
 * up each id in declaration order, stops at the first null and throws with that id's resource
 * name. Only a complete set reaches the private constructor, so every public field is non-null
 * afterwards, and getRoot hands back the root the caller displays.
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
import com.privaria.control.customviews.CTRLStatusView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Built only through bind, since the constructor is private; the binding holds no state beyond
 * these view references.
 */
public final class MainAdapterPlanItemBinding implements ViewBinding {
    /**
     * Its ConstraintLayout type matches getRoot and depends on the cast in bind succeeding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout fullLayout;

    @NonNull
    public final View mainLayoutBottom;

    @NonNull
    public final TextView planItemApproveButton;

    @NonNull
    public final LinearLayout planItemBtnsLayout;

    @NonNull
    public final TextView planItemClassification;

    @NonNull
    public final TextView planItemCompanyName;

    /**
     * A separate ConstraintLayout found by id beneath the root, not the root itself, even though
     * both have the same class.
     */
    @NonNull
    public final ConstraintLayout planItemMainLayout;

    @NonNull
    public final ImageButton planItemMenuBtn;

    /**
     * Two status views exist, this TextView and the CTRLStatusView planItemStatus; each has its
     * own id and both are required.
     */
    @NonNull
    public final TextView planItemPlanStatus;

    @NonNull
    public final View planItemSep;

    /**
     * planItemSideL, planItemSideR, planItemSep and mainLayoutBottom are typed only as View, so
     * bind accepts any view class under those ids.
     */
    @NonNull
    public final View planItemSideL;

    @NonNull
    public final View planItemSideR;

    @NonNull
    public final CTRLStatusView planItemStatus;

    @NonNull
    public final FlexboxLayout planItemSubDetailsLayout;

    @NonNull
    public final TextView planItemUpdateDate;

    @NonNull
    public final TextView planItemVersion;

    @NonNull
    public final TextView pplanItemSeeMoreButton;

    /**
     * Stores the arguments as given; all null checks already happened in bind.
     */
    private MainAdapterPlanItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout fullLayout,
            @NonNull View mainLayoutBottom, @NonNull TextView planItemApproveButton,
            @NonNull LinearLayout planItemBtnsLayout, @NonNull TextView planItemClassification,
            @NonNull TextView planItemCompanyName, @NonNull ConstraintLayout planItemMainLayout,
            @NonNull ImageButton planItemMenuBtn, @NonNull TextView planItemPlanStatus, @NonNull View planItemSep,
            @NonNull View planItemSideL, @NonNull View planItemSideR, @NonNull CTRLStatusView planItemStatus,
            @NonNull FlexboxLayout planItemSubDetailsLayout, @NonNull TextView planItemUpdateDate,
            @NonNull TextView planItemVersion, @NonNull TextView pplanItemSeeMoreButton) {
        this.rootView = rootView;
        this.fullLayout = fullLayout;
        this.mainLayoutBottom = mainLayoutBottom;
        this.planItemApproveButton = planItemApproveButton;
        this.planItemBtnsLayout = planItemBtnsLayout;
        this.planItemClassification = planItemClassification;
        this.planItemCompanyName = planItemCompanyName;
        this.planItemMainLayout = planItemMainLayout;
        this.planItemMenuBtn = planItemMenuBtn;
        this.planItemPlanStatus = planItemPlanStatus;
        this.planItemSep = planItemSep;
        this.planItemSideL = planItemSideL;
        this.planItemSideR = planItemSideR;
        this.planItemStatus = planItemStatus;
        this.planItemSubDetailsLayout = planItemSubDetailsLayout;
        this.planItemUpdateDate = planItemUpdateDate;
        this.planItemVersion = planItemVersion;
        this.pplanItemSeeMoreButton = pplanItemSeeMoreButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainAdapterPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation but is never the attach target there; when
     * attachToParent is true the root is added afterwards by addView, so bind always sees the row
     * root.
     */
    @NonNull
    public static MainAdapterPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_adapter_plan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a view inflated elsewhere from the same layout; a root that is not a
     * ConstraintLayout makes the final cast throw ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public static MainAdapterPlanItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break exits with id naming the first missing
        // view, e.g. R.id.planItemCompanyName if the five ids before it were found; later ids are
        // then not checked.
        missingId: {
            id = R.id.fullLayout;
            // The typed assignment inserts a cast, so a view of another class under fullLayout
            // throws ClassCastException here.
            LinearLayout fullLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullLayout == null) {
                break missingId;
            }

            id = R.id.mainLayoutBottom;
            View mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (mainLayoutBottom == null) {
                break missingId;
            }

            id = R.id.planItemApproveButton;
            TextView planItemApproveButton = ViewBindings.findChildViewById(rootView, id);
            if (planItemApproveButton == null) {
                break missingId;
            }

            id = R.id.planItemBtnsLayout;
            LinearLayout planItemBtnsLayout = ViewBindings.findChildViewById(rootView, id);
            if (planItemBtnsLayout == null) {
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

            id = R.id.planItemMainLayout;
            ConstraintLayout planItemMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (planItemMainLayout == null) {
                break missingId;
            }

            id = R.id.planItemMenuBtn;
            ImageButton planItemMenuBtn = ViewBindings.findChildViewById(rootView, id);
            if (planItemMenuBtn == null) {
                break missingId;
            }

            id = R.id.planItemPlanStatus;
            TextView planItemPlanStatus = ViewBindings.findChildViewById(rootView, id);
            if (planItemPlanStatus == null) {
                break missingId;
            }

            id = R.id.planItemSep;
            View planItemSep = ViewBindings.findChildViewById(rootView, id);
            if (planItemSep == null) {
                break missingId;
            }

            id = R.id.planItemSideL;
            View planItemSideL = ViewBindings.findChildViewById(rootView, id);
            if (planItemSideL == null) {
                break missingId;
            }

            id = R.id.planItemSideR;
            View planItemSideR = ViewBindings.findChildViewById(rootView, id);
            if (planItemSideR == null) {
                break missingId;
            }

            id = R.id.planItemStatus;
            // A view under this id that is not a CTRLStatusView fails the cast on assignment.
            CTRLStatusView planItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (planItemStatus == null) {
                break missingId;
            }

            id = R.id.planItemSubDetailsLayout;
            FlexboxLayout planItemSubDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (planItemSubDetailsLayout == null) {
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

            // Final lookup; reaching the return below means all seventeen required views were
            // found.
            id = R.id.pplanItemSeeMoreButton;
            TextView pplanItemSeeMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (pplanItemSeeMoreButton == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; because many neighbours share
            // TextView or View types, a swap would still compile and bind the wrong views.
            return new MainAdapterPlanItemBinding((ConstraintLayout) rootView, fullLayout, mainLayoutBottom,
                    planItemApproveButton, planItemBtnsLayout, planItemClassification, planItemCompanyName,
                    planItemMainLayout, planItemMenuBtn, planItemPlanStatus, planItemSep, planItemSideL, planItemSideR,
                    planItemStatus, planItemSubDetailsLayout, planItemUpdateDate, planItemVersion,
                    pplanItemSeeMoreButton);
        }
        // Runs only after a break, with id holding the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
