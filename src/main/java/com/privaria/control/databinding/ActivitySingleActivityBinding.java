/*
 * Binds the activity_single_activity layout: a LinearLayout root holding a FragmentContainerView
 * and a SimpleHeader. The inflate overloads create the view tree and then call bind. bind resolves
 * the two children by id in order and returns a binding only when both are found; otherwise it
 * throws an exception that names the missing id. The class stores these references and nothing
 * else.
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

public final class ActivitySingleActivityBinding implements ViewBinding {

    /**
     * The inflated root as bind cast it; getRoot returns this same object on every call.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView singleActivityContainer;
    @NonNull
    public final SimpleHeader singleActivityHeader;

    /**
     * Only bind constructs instances, so both child fields always refer to views that were found.
     */
    private ActivitySingleActivityBinding(@NonNull LinearLayout rootView,
                                          @NonNull FragmentContainerView singleActivityContainer,
                                          @NonNull SimpleHeader singleActivityHeader) {
        this.rootView = rootView;
        this.singleActivityContainer = singleActivityContainer;
        this.singleActivityHeader = singleActivityHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySingleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form returns a detached root that the caller must attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySingleActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but does not attach, so it returns this
        // layout's root, which bind expects.
        View root = inflater.inflate(R.layout.activity_single_activity, parent, false);
        // When this is true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySingleActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId:
        {
            // Order matters only for the message. For example, if singleActivityContainer is
            // present and singleActivityHeader is absent, id is R.id.singleActivityHeader when the
            // block is left.
            id = R.id.singleActivityContainer;
            FragmentContainerView singleActivityContainer = ViewBindings.findChildViewById(rootView, id);
            if (singleActivityContainer == null) {
                break missingId;
            }

            id = R.id.singleActivityHeader;
            SimpleHeader singleActivityHeader = ViewBindings.findChildViewById(rootView, id);
            if (singleActivityHeader == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the layout's root is of
            // another type.
            return new ActivitySingleActivityBinding((LinearLayout) rootView, singleActivityContainer,
                    singleActivityHeader);
        }
        // The exception text ends with the package:type/entry name of the first id that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
