/*
 * Binds the activity_single_inspection layout, whose LinearLayout root contains a
 * FragmentContainerView and a SimpleHeader. A caller obtains an instance from one of the two
 * inflate overloads, which both end in bind, or by passing an existing root to bind directly. bind
 * requires both children to be present and throws when the first missing one is found. Both child
 * references are public final and are fixed at construction.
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

public final class ActivitySingleInspectionBinding implements ViewBinding {

    /**
     * Kept private and returned through getRoot, already typed as LinearLayout by the cast in
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView singleInspectionActivityContainer;
    @NonNull
    public final SimpleHeader singleInspectionActivityHeader;

    /**
     * Private, so every stored child reference has already passed a null check in bind.
     */
    private ActivitySingleInspectionBinding(@NonNull LinearLayout rootView,
                                            @NonNull FragmentContainerView singleInspectionActivityContainer,
                                            @NonNull SimpleHeader singleInspectionActivityHeader) {
        this.rootView = rootView;
        this.singleInspectionActivityContainer = singleInspectionActivityContainer;
        this.singleInspectionActivityHeader = singleInspectionActivityHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySingleInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is a detached root with no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySingleInspectionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the inflater return the inspection layout root instead
        // of parent, which bind needs; the attach step follows separately.
        View root = inflater.inflate(R.layout.activity_single_inspection, parent, false);
        // A true flag requires a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySingleInspectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId:
        {
            // If the container is missing, the break happens before the header is looked up, so
            // only singleInspectionActivityContainer is reported.
            id = R.id.singleInspectionActivityContainer;
            FragmentContainerView singleInspectionActivityContainer = ViewBindings.findChildViewById(rootView, id);
            if (singleInspectionActivityContainer == null) {
                break missingId;
            }

            id = R.id.singleInspectionActivityHeader;
            SimpleHeader singleInspectionActivityHeader = ViewBindings.findChildViewById(rootView, id);
            if (singleInspectionActivityHeader == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; a root of another type throws
            // ClassCastException on the cast.
            return new ActivitySingleInspectionBinding((LinearLayout) rootView, singleInspectionActivityContainer,
                    singleInspectionActivityHeader);
        }
        // Builds a readable name from the numeric id, so a mismatch between layout and binding
        // shows which id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
