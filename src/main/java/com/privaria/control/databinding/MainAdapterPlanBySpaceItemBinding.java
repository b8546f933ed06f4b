/*
 * Holds direct references to every view of the main_adapter_plan_by_space_item layout, so callers
 * can reach them without repeated id searches. Both inflate overloads build the view tree from
 * that layout and hand it to bind. bind looks up each required id in a fixed order, stops at the
 * first one that is absent and throws with that id's resource name. Only when all twenty-three are
 * found does it call the private constructor, which just stores the views, so every public field
 * is non-null for the life of the object. getRoot returns the top FrameLayout that callers insert
 * into their own hierarchy.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Implements ViewBinding so generic code can ask for getRoot without knowing the concrete row
 * type; instances come only from bind, since the constructor is private.
 */
public final class MainAdapterPlanBySpaceItemBinding implements ViewBinding {
    /**
     * The inflated top view, kept private and exposed through getRoot; its FrameLayout type relies
     * on bind having cast the root to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field is assigned once in the constructor from a lookup that bind has already
     * checked for null, so callers may use them without null checks.
     */
    @NonNull
    public final TextView owner;

    @NonNull
    public final CTRLStatusView planSpaceAllocationItemStatus;

    @NonNull
    public final TextView planSpaceItemAccept;

    @NonNull
    public final LinearLayout planSpaceItemBtnLayout;

    @NonNull
    public final LinearLayout planSpaceItemBtnsLayout;

    @NonNull
    public final TextView planSpaceItemClassification;

    @NonNull
    public final TextView planSpaceItemDelete;

    @NonNull
    public final TextView planSpaceItemDescription;

    @NonNull
    public final ConstraintLayout planSpaceItemMainLayout;

    @NonNull
    public final ImageButton planSpaceItemMenuBtn;

    /**
     * Found under its own id, separate from owner; both are required, so a layout that keeps only
     * one of the two fails in bind.
     */
    @NonNull
    public final TextView planSpaceItemOwner;

    @NonNull
    public final ImageView planSpaceItemOwnerLogo;

    @NonNull
    public final LinearLayout planSpaceItemPdf;

    @NonNull
    public final ImageView planSpaceItemPdfBtn;

    @NonNull
    public final TextView planSpaceItemPdfName;

    @NonNull
    public final TextView planSpaceItemStatus;

    @NonNull
    public final FlexboxLayout planSpaceItemSubDetailsLayout;

    @NonNull
    public final ImageView planSpaceItemThumbnail;

    @NonNull
    public final TextView planSpaceItemTitle;

    @NonNull
    public final TextView planSpaceItemType;

    @NonNull
    public final TextView planSpaceItemTypeTitle;

    @NonNull
    public final TextView planSpaceItemUpdateDate;

    @NonNull
    public final TextView planSpaceItemVersion;

    /**
     * Does no checking of its own: bind performs all lookups first and passes the results in the
     * same order as the fields.
     */
    private MainAdapterPlanBySpaceItemBinding(@NonNull FrameLayout rootView, @NonNull TextView owner,
            @NonNull CTRLStatusView planSpaceAllocationItemStatus, @NonNull TextView planSpaceItemAccept,
            @NonNull LinearLayout planSpaceItemBtnLayout, @NonNull LinearLayout planSpaceItemBtnsLayout,
            @NonNull TextView planSpaceItemClassification, @NonNull TextView planSpaceItemDelete,
            @NonNull TextView planSpaceItemDescription, @NonNull ConstraintLayout planSpaceItemMainLayout,
            @NonNull ImageButton planSpaceItemMenuBtn, @NonNull TextView planSpaceItemOwner,
            @NonNull ImageView planSpaceItemOwnerLogo, @NonNull LinearLayout planSpaceItemPdf,
            @NonNull ImageView planSpaceItemPdfBtn, @NonNull TextView planSpaceItemPdfName,
            @NonNull TextView planSpaceItemStatus, @NonNull FlexboxLayout planSpaceItemSubDetailsLayout,
            @NonNull ImageView planSpaceItemThumbnail, @NonNull TextView planSpaceItemTitle,
            @NonNull TextView planSpaceItemType, @NonNull TextView planSpaceItemTypeTitle,
            @NonNull TextView planSpaceItemUpdateDate, @NonNull TextView planSpaceItemVersion) {
        this.rootView = rootView;
        this.owner = owner;
        this.planSpaceAllocationItemStatus = planSpaceAllocationItemStatus;
        this.planSpaceItemAccept = planSpaceItemAccept;
        this.planSpaceItemBtnLayout = planSpaceItemBtnLayout;
        this.planSpaceItemBtnsLayout = planSpaceItemBtnsLayout;
        this.planSpaceItemClassification = planSpaceItemClassification;
        this.planSpaceItemDelete = planSpaceItemDelete;
        this.planSpaceItemDescription = planSpaceItemDescription;
        this.planSpaceItemMainLayout = planSpaceItemMainLayout;
        this.planSpaceItemMenuBtn = planSpaceItemMenuBtn;
        this.planSpaceItemOwner = planSpaceItemOwner;
        this.planSpaceItemOwnerLogo = planSpaceItemOwnerLogo;
        this.planSpaceItemPdf = planSpaceItemPdf;
        this.planSpaceItemPdfBtn = planSpaceItemPdfBtn;
        this.planSpaceItemPdfName = planSpaceItemPdfName;
        this.planSpaceItemStatus = planSpaceItemStatus;
        this.planSpaceItemSubDetailsLayout = planSpaceItemSubDetailsLayout;
        this.planSpaceItemThumbnail = planSpaceItemThumbnail;
        this.planSpaceItemTitle = planSpaceItemTitle;
        this.planSpaceItemType = planSpaceItemType;
        this.planSpaceItemTypeTitle = planSpaceItemTypeTitle;
        this.planSpaceItemUpdateDate = planSpaceItemUpdateDate;
        this.planSpaceItemVersion = planSpaceItemVersion;
    }

    /**
     * Returns the same FrameLayout instance on every call, the very view bind received.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static MainAdapterPlanBySpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainAdapterPlanBySpaceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent from the root's layout attributes, while leaving the insertion to the step below.
        View root = inflater.inflate(R.layout.main_adapter_plan_by_space_item, parent, false);
        // Attaching is done by addView rather than by the inflater so that root stays the layout's
        // own top view, which bind must receive; with attachToRoot true the inflater would return
        // parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child id makes bind throw, so inflate either returns a complete binding or
        // throws; when attachToParent is true the root has already been added to parent by then.
        return bind(root);
    }

    /**
     * Accepts a root that was inflated elsewhere from this layout, such as a recycled row view;
     * the root must be a FrameLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static MainAdapterPlanBySpaceItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // The labelled block replaces a chain of nested ifs: each failed lookup breaks out to the
        // shared throw below, and only a run with no break reaches the return. For example, if
        // owner is found but planSpaceAllocationItemStatus is not, id still holds
        // R.id.planSpaceAllocationItemStatus when the break happens, so the message names that
        // view and the later ids are never searched.
        missingId: {
            id = R.id.owner;
            // findChildViewById searches beneath rootView, and the result is cast to the declared
            // type on assignment, so a view of another class under this id throws
            // ClassCastException instead of reaching the missing-view path.
            TextView owner = ViewBindings.findChildViewById(rootView, id);
            if (owner == null) {
                break missingId;
            }

            id = R.id.planSpaceAllocationItemStatus;
            CTRLStatusView planSpaceAllocationItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceAllocationItemStatus == null) {
                break missingId;
            }

            id = R.id.planSpaceItemAccept;
            TextView planSpaceItemAccept = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemAccept == null) {
                break missingId;
            }

            id = R.id.planSpaceItemBtnLayout;
            LinearLayout planSpaceItemBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemBtnLayout == null) {
                break missingId;
            }

            id = R.id.planSpaceItemBtnsLayout;
            LinearLayout planSpaceItemBtnsLayout = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemBtnsLayout == null) {
                break missingId;
            }

            id = R.id.planSpaceItemClassification;
            TextView planSpaceItemClassification = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemClassification == null) {
                break missingId;
            }

            id = R.id.planSpaceItemDelete;
            TextView planSpaceItemDelete = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemDelete == null) {
                break missingId;
            }

            id = R.id.planSpaceItemDescription;
            TextView planSpaceItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemDescription == null) {
                break missingId;
            }

            // This ConstraintLayout is a child looked up by id, distinct from the FrameLayout root
            // returned by getRoot.
            id = R.id.planSpaceItemMainLayout;
            ConstraintLayout planSpaceItemMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemMainLayout == null) {
                break missingId;
            }

            id = R.id.planSpaceItemMenuBtn;
            ImageButton planSpaceItemMenuBtn = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemMenuBtn == null) {
                break missingId;
            }

            id = R.id.planSpaceItemOwner;
            TextView planSpaceItemOwner = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemOwner == null) {
                break missingId;
            }

            id = R.id.planSpaceItemOwnerLogo;
            ImageView planSpaceItemOwnerLogo = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemOwnerLogo == null) {
                break missingId;
            }

            id = R.id.planSpaceItemPdf;
            LinearLayout planSpaceItemPdf = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemPdf == null) {
                break missingId;
            }

            id = R.id.planSpaceItemPdfBtn;
            ImageView planSpaceItemPdfBtn = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemPdfBtn == null) {
                break missingId;
            }

            id = R.id.planSpaceItemPdfName;
            TextView planSpaceItemPdfName = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemPdfName == null) {
                break missingId;
            }

            id = R.id.planSpaceItemStatus;
            TextView planSpaceItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemStatus == null) {
                break missingId;
            }

            // FlexboxLayout comes from the flexbox library, so that dependency must be present for
            // this lookup to compile and the layout to inflate.
            id = R.id.planSpaceItemSubDetailsLayout;
            FlexboxLayout planSpaceItemSubDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemSubDetailsLayout == null) {
                break missingId;
            }

            id = R.id.planSpaceItemThumbnail;
            ImageView planSpaceItemThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemThumbnail == null) {
                break missingId;
            }

            id = R.id.planSpaceItemTitle;
            TextView planSpaceItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemTitle == null) {
                break missingId;
            }

            id = R.id.planSpaceItemType;
            TextView planSpaceItemType = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemType == null) {
                break missingId;
            }

            id = R.id.planSpaceItemTypeTitle;
            TextView planSpaceItemTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemTypeTitle == null) {
                break missingId;
            }

            id = R.id.planSpaceItemUpdateDate;
            TextView planSpaceItemUpdateDate = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemUpdateDate == null) {
                break missingId;
            }

            // Last lookup in the order; getting past its check means all twenty-three required
            // views exist.
            id = R.id.planSpaceItemVersion;
            TextView planSpaceItemVersion = ViewBindings.findChildViewById(rootView, id);
            if (planSpaceItemVersion == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list; several neighbours
            // share the TextView type, so swapping two would still compile and bind the wrong
            // views.
            return new MainAdapterPlanBySpaceItemBinding((FrameLayout) rootView, owner, planSpaceAllocationItemStatus,
                    planSpaceItemAccept, planSpaceItemBtnLayout, planSpaceItemBtnsLayout, planSpaceItemClassification,
                    planSpaceItemDelete, planSpaceItemDescription, planSpaceItemMainLayout, planSpaceItemMenuBtn,
                    planSpaceItemOwner, planSpaceItemOwnerLogo, planSpaceItemPdf, planSpaceItemPdfBtn,
                    planSpaceItemPdfName, planSpaceItemStatus, planSpaceItemSubDetailsLayout, planSpaceItemThumbnail,
                    planSpaceItemTitle, planSpaceItemType, planSpaceItemTypeTitle, planSpaceItemUpdateDate,
                    planSpaceItemVersion);
        }
        // getResourceName gives the package:type/entry form, for example
        // "com.privaria.control:id/planSpaceItemTitle". The thrown message therefore names the layout
        // id, not the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
