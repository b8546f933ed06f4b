/*
 * Binds the activity_select_project layout, whose LinearLayout root contains a single
 * FragmentContainerView. Both inflate overloads pass the inflated root to bind. bind resolves that
 * one child by id, and if it is absent it throws an exception naming the child.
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

public final class ActivitySelectProjectBinding implements ViewBinding {

    /**
     * Returned by getRoot; the cast in bind requires the layout's top element to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView selectProjectActNavigation;

    /**
     * Private, so a binding exists only after bind has found the container.
     */
    private ActivitySelectProjectBinding(@NonNull LinearLayout rootView,
                                         @NonNull FragmentContainerView selectProjectActNavigation) {
        this.rootView = rootView;
        this.selectProjectActNavigation = selectProjectActNavigation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root; the caller attaches it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating into parent without attaching yields the layout root itself for bind, with
        // layout params taken from parent.
        View root = inflater.inflate(R.layout.activity_select_project, parent, false);
        // If this is true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectProjectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId:
        {
            // With only one lookup, a failure always reports selectProjectActNavigation.
            id = R.id.selectProjectActNavigation;
            FragmentContainerView selectProjectActNavigation = ViewBindings.findChildViewById(rootView, id);
            if (selectProjectActNavigation == null) {
                break missingId;
            }

            return new ActivitySelectProjectBinding((LinearLayout) rootView, selectProjectActNavigation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception carrying the resource name, so a layout that lacks this id fails
        // as soon as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
