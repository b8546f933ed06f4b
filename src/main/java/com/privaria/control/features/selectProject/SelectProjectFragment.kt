/*
 * Shows a searchable list of projects, has the user accept terms first, and confirms a project
 * switch before handing it to SelectProjectViewModel. onViewCreated sets up the header, list
 * adapter, progress bar and buttons, then starts five collectors tied to the view's lifecycle.
 * Header search text and item clicks go to the view model, which holds the current selection. Done
 * opens a confirmation dialog whose Yes button calls onProjectSelected. onTermsAgreed is called at
 * once if terms were already accepted, or else when the terms dialog is dismissed.
 */
package com.privaria.control.features.selectProject

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSelectProjectItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.customviews.CTRLCommonDialogParams
import com.privaria.control.customviews.CustomProgressBar
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.customviews.showCommonDialog
import com.privaria.control.databinding.FragmentSelectProjectBinding
import com.privaria.control.features.webview.FileViewActivity
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class SelectProjectFragment : Hilt_SelectProjectFragment<FragmentSelectProjectBinding>(
    SelectProjectFragmentClosure
),
    UiMainAdapter.MainAdapterListener, FeatureHeader.FeatureHeaderAdapterListener {

    /**
     * Created lazily on first access; its owner, extras and factory come from the three arguments
     * passed to createViewModelLazy.
     */
    internal val selectProjectViewModel: SelectProjectViewModel by createViewModelLazy(
        SelectProjectViewModel::class,
        SelectProjectFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        SelectProjectFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        SelectProjectFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )

    /**
     * Assigned only inside initUi's binding block; reading it before then, or when binding was
     * null, throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: UiMainAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs first so the adapter field is set and the terms check is made before any
        // collector starts.
        initUi()
        initObservers()
    }

    private fun initUi() {
        // If binding is null, none of this view setup runs, but the terms check below still does.
        binding?.run {
            adapter = UiMainAdapter()
            selectProjectHeader.setFeatureHeaderListener(this@SelectProjectFragment)

            // This local shadows the field: the RecyclerView gets whatever initMainAdapter
            // returns, not necessarily the field object itself.
            val adapter = adapter.initMainAdapter(
                context = requireContext(),
                recyclerView = selectProjectRV,
                listenerInstance = this@SelectProjectFragment,
                type = MainAdapterViewType.EMPTY_PROJECTS
            )
            selectProjectRV.adapter = adapter

            // Done starts disabled while curSelectedProject is null, so a user normally has to tap
            // a project before confirming.
            selectProjectDone.isEnabled = selectProjectViewModel.curSelectedProject != null
            selectProjectPBHorizontal.setType(CustomProgressBar.ProgressBarType.HORIZONTAL)
            selectProjectPBHorizontal.setProgress(0,"Fetching data from server...", true)

            selectProjectDone.setOnClickListener {
                showChangeProjectDialog()
            }

            // The cast requires the host to be SelectProjectActivity; any other host throws
            // ClassCastException.
            selectProjectBack.setOnClickListener {
                (activity as SelectProjectActivity).startMainActivity()
            }
        }

        // Both branches end in onTermsAgreed: here at once, or later through the dialog's dismiss
        // listener.
        if (!selectProjectViewModel.hasAgreedToTerms()) {
            showTermsDialog()
        } else {
            selectProjectViewModel.onTermsAgreed()
        }
    }

    override fun onFeatureHeaderSearch(input: String) {
        // Each search input from the header is passed on unchanged as the filter text.
        selectProjectViewModel.onFilterProject(input)
    }

    private fun initObservers() {
        // This collector runs on the view's lifecycle, like the four below, and is cancelled with
        // each view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SelectProjectFragmentInitObserversClosure1x1(this@SelectProjectFragment)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SelectProjectFragmentInitObserversClosure2x1(this@SelectProjectFragment)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SelectProjectFragmentInitObserversClosure3x1(this@SelectProjectFragment)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SelectProjectFragmentInitObserversClosure4x1(this@SelectProjectFragment)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SelectProjectFragmentInitObserversClosure5x1(this@SelectProjectFragment)
            )
        }
    }

    override fun onItemClicked(item: MainAdapterBaseItem) {
        // Clicks on items that are not project items are ignored.
        if (item is MainAdapterSelectProjectItem) {
            // Done is only enabled when a project other than the current one is picked
            binding?.selectProjectDone?.isEnabled = selectProjectViewModel.getCurrentProjectId() != item.id
            // The selection is stored even when it matches the current project; Done is simply
            // left disabled then.
            selectProjectViewModel.setSelectedProject(item)
        }
    }

    /**
     * Try Again reloads through loadData. Clear Cache calls clearApplicationUserData, which erases
     * all of the app's data, not just its cache, and the system then stops the app.
     */
    internal fun showLoadingFailedDialog() {
        // If the fragment has no context, no dialog is shown and nothing happens.
        context?.let {
            it.showCommonDialog(
                CTRLCommonDialogParams(
                    positiveButtonText = "Try Again",
                    negativeButtonText = "Clear Cache",
                    title = "Loading Failed",
                    positiveAction = { dialog: Dialog, _: View ->
                        selectProjectViewModel.loadData(requireContext())
                        dialog.dismiss()
                    },
                    negativeAction = {
                        dialog: Dialog, _ : View ->
                        (activity?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
                        dialog.dismiss()
                    }
                )
            )
        }
    }

    private fun showTermsDialog() {
        val termsText = getString(R.string.popup_term_body)
        val termsClickableText = getString(R.string.popup_term_body_clickable_text)
        val spannable = SpannableString(termsText);
        try {
            // indexOf gives -1 when the phrase is missing from the body, and the body is then
            // shown uncolored. If the phrase starts at 10 and has length 5, the span covers 10 up
            // to 15. Being exclusive at both ends, the span does not grow over text inserted at
            // its edges.
            val clickableTextStartIndex = termsText.indexOf(termsClickableText)
            if (clickableTextStartIndex > -1) {
                spannable.setSpan(ForegroundColorSpan(Color.BLUE), clickableTextStartIndex, clickableTextStartIndex + termsClickableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: java.lang.Exception) {
            MTLogger.s("spannable crashed!")
        }

        context?.let {
            val dialog = it.showCommonDialog(
                CTRLCommonDialogParams(
                    positiveButtonText = getString(R.string.popup_term_agree),
                    title = getString(R.string.popup_term_title),
                    spannableBody = spannable,
                    positiveAction = SelectProjectFragmentShowTermsDialogTermsDialogClosure,
                    bodyAction = { _, _ ->
                        openTerms()
                    }
                )
            )
            // Not cancelable, so back presses and outside taps cannot close it; it can only be
            // dismissed through the dialog's own actions.
            dialog?.setCancelable(false)
            // Closing the dialog counts as agreeing to the terms
            dialog?.setOnDismissListener {
                selectProjectViewModel.onTermsAgreed()
            }
        }
    }

    /**
     * Yes passes the context to onProjectSelected and then dismisses; Cancel is handled by a
     * separate closure object.
     */
    private fun showChangeProjectDialog() {
        context?.also {
            it.showCommonDialog(
                CTRLCommonDialogParams(
                    positiveButtonText = getString(R.string.yes),
                    negativeButtonText = getString(R.string.cancel),
                    title = getString(R.string.switching_project),
                    body = getString(R.string.change_project_body),
                    positiveAction = { dialog: Dialog, _: View ->
                        selectProjectViewModel.onProjectSelected(requireContext())
                        dialog.dismiss()
                    },
                    negativeAction = SelectProjectFragmentShowChangeProjectDialogClosure2,
                )
            )
        }
    }

    private fun openTerms() {
        // Opens the terms PDF in FileViewActivity, passing its address under the extra key "link".
        Intent(requireContext(), FileViewActivity::class.java).apply {
            this.putExtra(
                "link",
                "https://www.app-vendor.example/_files/terms.pdf"
            )
            startActivity(this)
        }
    }
}
