/*
 * Binds the activity_single_plan layout, whose LinearLayout root holds a FragmentContainerView and
 * a SimpleHeader. Either inflate overload inflates the layout and then calls bind, which callers
 * may also use on an existing root. bind requires both children and throws with the first missing
 * id; otherwise it returns a binding that holds the root and both children.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;
import com.privaria.control.customviews.mainHeader.SimpleHeader;

public final class ActivitySinglePlanBinding implements ViewBinding {

    /**
     * Typed as LinearLayout so getRoot returns the concrete class; the cast in bind enforces that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView singlePlanActivityContainer;
    @NonNull
    public final SimpleHeader singlePlanActivityHeader;

    /**
     * Private, so instances exist only after bind has found both views.
     */
    private ActivitySinglePlanBinding(@NonNull LinearLayout rootView,
                                      @NonNull FragmentContainerView singlePlanActivityContainer,
                                      @NonNull SimpleHeader singlePlanActivityHeader) {
        this.rootView = rootView;
        this.singlePlanActivityContainer = singlePlanActivityContainer;
        this.singlePlanActivityHeader = singlePlanActivityHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySinglePlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySinglePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Not attaching here makes the inflater return the plan layout root, which bind needs,
        // instead of parent.
        View root = inflater.inflate(R.layout.activity_single_plan, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySinglePlanBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId:
        {
            // If singlePlanActivityContainer is present but the header is not, the break leaves id
            // at R.id.singlePlanActivityHeader, and that name appears in the message.
            id = R.id.singlePlanActivityContainer;
            FragmentContainerView singlePlanActivityContainer = ViewBindings.findChildViewById(rootView, id);
            if (singlePlanActivityContainer == null) {
                break missingId;
            }

            id = R.id.singlePlanActivityHeader;
            SimpleHeader singlePlanActivityHeader = ViewBindings.findChildViewById(rootView, id);
            if (singlePlanActivityHeader == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ActivitySinglePlanBinding((LinearLayout) rootView, singlePlanActivityContainer,
                    singlePlanActivityHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so the layout file and this binding must share both ids or every inflate call
        // fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
