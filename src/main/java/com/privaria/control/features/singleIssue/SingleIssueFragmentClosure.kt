/*
 * A singleton function object with the three-argument inflate signature, so it can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) -> binding factory is expected.
 */
package com.privaria.control.features.singleIssue

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.FragmentSingleIssueBinding

// Inflates the fragment's view binding.
internal object SingleIssueFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSingleIssueBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSingleIssueBinding {
        // Passes all three arguments through unchanged, so attachToParent decides whether the view
        // joins parent.
        return FragmentSingleIssueBinding.inflate(inflater, parent, attachToParent)
    }

}
