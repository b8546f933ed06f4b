/*
 * Shows a bottom sheet that lists the languages emitted by the view model. Tapping a language item
 * stores its iso code through the view model, tells the host, and closes the sheet. The host is
 * found in onAttach: either the attaching context or the parent fragment must implement
 * SelectLanguageListener, or attaching throws. onViewCreated builds the adapter before starting
 * the observers, because the collector pushes items into that adapter and would drop them while it
 * is still null.
 */
package com.privaria.control.features.selectlanguage

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterLanguageItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.BottomSheetLanguageSelectionBinding
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class SelectLanguageBottomSheet :
    Hilt_SelectLanguageBottomSheet<BottomSheetLanguageSelectionBinding>(BottomSheetLanguageSelectionBinding::inflate),
    UiMainAdapter.MainAdapterListener {
    private val selectLanguageViewModel: SelectLanguageViewModel by viewModels()

    /**
     * Set in onAttach and cleared in onDetach, so the sheet keeps no reference to its host once
     * detached.
     */
    private var listener: SelectLanguageListener? = null
    var adapter: UiMainAdapter? = null

    interface SelectLanguageListener {
        fun onLanguageReplaced()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() {
        binding?.apply {
            languageSelectionRV.layoutManager = LinearLayoutManager(requireContext())

            adapter = UiMainAdapter()
            // This sheet is passed as the adapter's listener, which is how taps on rows reach
            // onItemSelected.
            languageSelectionRV.adapter = adapter?.initMainAdapter(requireContext(), languageSelectionRV, this@SelectLanguageBottomSheet)
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns there. collectLatest drops work on an older list when a newer one arrives,
            // and null emissions leave the current items shown.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectLanguageViewModel.languages.collectLatest { languages ->
                    if (languages != null) {
                        MTLogger.s("languages: $languages")
                        adapter?.initItems(languages)
                    }
                }
            }
        }
    }

    /**
     * Items that are not language items are ignored.
     */
    override fun onItemSelected(item: MainAdapterBaseItem) {
        if (item is MainAdapterLanguageItem) {
            MTLogger.c("wowLang", "selected lang: ${item.simpleItem}")
            selectLanguageViewModel.setSelectedLanguage(item.iso)

            listener?.onLanguageReplaced()

            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // checking if context or parent fragment is a SelectLanguageListener
        if (context is SelectLanguageListener) {
            listener = context
        } else if (parentFragment is SelectLanguageListener) {
            // The context is checked first, so when both implement the interface the context wins
            // over the parent fragment.
            listener = parentFragment as SelectLanguageListener
        } else {
            throw RuntimeException("$context must implement SelectLanguageListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
