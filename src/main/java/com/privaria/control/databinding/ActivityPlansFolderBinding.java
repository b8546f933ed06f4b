/*
 * Binds the activity_plans_folder layout, whose LinearLayout root holds a FragmentContainerView
 * and a SimpleHeader from the app's customviews package. Both inflate overloads route the inflated
 * root into bind. bind resolves the two children by id and builds the binding only when both
 * exist; otherwise it throws an exception naming the first missing id.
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

public final class ActivityPlansFolderBinding implements ViewBinding {

    /**
     * The layout root, returned by getRoot; bind casts to LinearLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView plansFolderActivityContainer;
    @NonNull
    public final SimpleHeader plansFolderActivityHeader;

    /**
     * Reachable only from bind, so both child references are known to be non-null when stored.
     */
    private ActivityPlansFolderBinding(@NonNull LinearLayout rootView,
                                       @NonNull FragmentContainerView plansFolderActivityContainer,
                                       @NonNull SimpleHeader plansFolderActivityHeader) {
        this.rootView = rootView;
        this.plansFolderActivityContainer = plansFolderActivityContainer;
        this.plansFolderActivityHeader = plansFolderActivityHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlansFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without a parent, so the caller is responsible for adding
        // it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlansFolderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout params for the root,
        // yet still returns the root itself for bind.
        View root = inflater.inflate(R.layout.activity_plans_folder, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlansFolderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId:
        {
            // The container is checked before the header, so if both are missing the exception
            // names plansFolderActivityContainer.
            id = R.id.plansFolderActivityContainer;
            FragmentContainerView plansFolderActivityContainer = ViewBindings.findChildViewById(rootView, id);
            if (plansFolderActivityContainer == null) {
                break missingId;
            }

            id = R.id.plansFolderActivityHeader;
            SimpleHeader plansFolderActivityHeader = ViewBindings.findChildViewById(rootView, id);
            if (plansFolderActivityHeader == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; a root that is not a LinearLayout fails
            // the cast with ClassCastException.
            return new ActivityPlansFolderBinding((LinearLayout) rootView, plansFolderActivityContainer,
                    plansFolderActivityHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so the layout file and this class must agree on both ids or inflate fails at
        // run time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
