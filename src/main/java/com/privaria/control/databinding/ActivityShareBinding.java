/*
 * Binds the activity_share layout, whose LinearLayout root holds a FragmentContainerView and an
 * app-defined SimpleHeader. Either inflate overload produces the root and passes it to bind, or
 * callers may bind a root inflated elsewhere. bind checks both children by id in a fixed order and
 * throws on the first one missing. Instances hold only the root and the two child references.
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

public final class ActivityShareBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the root to LinearLayout, so the layout must use one at the
     * top.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView shareActivityContainer;
    @NonNull
    public final SimpleHeader shareActivityHeader;

    /**
     * Private, so both references have passed the null checks in bind before they are stored here.
     */
    private ActivityShareBinding(@NonNull LinearLayout rootView,
                                 @NonNull FragmentContainerView shareActivityContainer,
                                 @NonNull SimpleHeader shareActivityHeader) {
        this.rootView = rootView;
        this.shareActivityContainer = shareActivityContainer;
        this.shareActivityHeader = shareActivityHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Not attaching here makes inflate return the share layout root instead of parent; the
        // manual addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        // Requires a non-null parent whenever the flag is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId:
        {
            // The container is checked first, so a layout missing both children reports
            // shareActivityContainer.
            id = R.id.shareActivityContainer;
            FragmentContainerView shareActivityContainer = ViewBindings.findChildViewById(rootView, id);
            if (shareActivityContainer == null) {
                break missingId;
            }

            id = R.id.shareActivityHeader;
            SimpleHeader shareActivityHeader = ViewBindings.findChildViewById(rootView, id);
            if (shareActivityHeader == null) {
                break missingId;
            }

            // Runs only when both lookups succeed; a non-LinearLayout root throws
            // ClassCastException here.
            return new ActivityShareBinding((LinearLayout) rootView, shareActivityContainer, shareActivityHeader);
        }
        // Maps the failed id to its full resource name so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
