/*
 * Binds the activity_single_issue layout: a LinearLayout root holding a FragmentContainerView and
 * a SimpleHeader. Both inflate overloads inflate the layout and hand the root to bind. bind checks
 * each child by id and either builds the binding or throws an exception naming the first absent
 * id. No state exists beyond the root and the two child references.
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

public final class ActivitySingleIssueBinding implements ViewBinding {

    /**
     * The layout root, cast to LinearLayout in bind and handed out unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView singleIssueActivityContainer;
    @NonNull
    public final SimpleHeader singleIssueActivityHeader;

    /**
     * Only bind calls this constructor, so neither child reference can be null.
     */
    private ActivitySingleIssueBinding(@NonNull LinearLayout rootView,
                                       @NonNull FragmentContainerView singleIssueActivityContainer,
                                       @NonNull SimpleHeader singleIssueActivityHeader) {
        this.rootView = rootView;
        this.singleIssueActivityContainer = singleIssueActivityContainer;
        this.singleIssueActivityHeader = singleIssueActivityHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySingleIssueBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root; without a parent, no layout params are generated for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySingleIssueBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the issue layout root rather than parent,
        // while parent still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_single_issue, parent, false);
        // Requires a non-null parent whenever this is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySingleIssueBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId:
        {
            // The container is looked up before the header, which decides the id reported when
            // both are missing.
            id = R.id.singleIssueActivityContainer;
            FragmentContainerView singleIssueActivityContainer = ViewBindings.findChildViewById(rootView, id);
            if (singleIssueActivityContainer == null) {
                break missingId;
            }

            id = R.id.singleIssueActivityHeader;
            SimpleHeader singleIssueActivityHeader = ViewBindings.findChildViewById(rootView, id);
            if (singleIssueActivityHeader == null) {
                break missingId;
            }

            // Both children exist at this point; the root cast throws ClassCastException for a
            // root that is not a LinearLayout.
            return new ActivitySingleIssueBinding((LinearLayout) rootView, singleIssueActivityContainer,
                    singleIssueActivityHeader);
        }
        // Converts the numeric id stored at the failed lookup into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
