/*
 * Shows a bottom sheet where the user types an answer and attaches images, with all state held in
 * a SingleRFIViewModel shared with the host activity. onViewCreated builds the UI first and then
 * starts the collectors, so the adapter exists before any gallery data arrives. Typing enables the
 * done button, and tapping it hands the labelled answer text to the view model. The add-image
 * button and the gallery's add tile both start the view model's camera flow. The view model sends
 * back gallery images, which fill a horizontal list, and a dismiss flag, which closes the sheet
 * and is then cleared.
 */
package com.privaria.control.features.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.RfiAnswerBottomSheetBinding
import com.privaria.control.features.singleRFI.SingleRFIViewModel
import com.privaria.control.models.fullModel.GalleryData
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class RFIAnswerBottomSheet :
    Hilt_RFIAnswerBottomSheet<RfiAnswerBottomSheetBinding>(RfiAnswerBottomSheetBinding::inflate),
    GalleryAdapter.GalleryAdapterListener {

    /**
     * Scoped to the activity, so this sheet and the screen that opens it read and write the same
     * gallery and dismiss state.
     */
    private val singleRFIViewModel: SingleRFIViewModel by activityViewModels()

    lateinit var adapter: GalleryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    // -------------------------------------------------------------------------
    // UI
    // -------------------------------------------------------------------------

    private fun initUi() {
        // Created before binding is checked, so updateGallery and the gallery callbacks have an
        // adapter even when binding is null.
        adapter = GalleryAdapter(this@RFIAnswerBottomSheet)
        binding?.let {
            it.rfiAnswersRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.rfiAnswersRV.adapter = adapter

            it.rfiAnswerDone.setOnClickListener {
                val answerText = binding?.rfiAnswerInput?.text.toString()
                // The saved text is the localized answer label, a colon and a space, then the
                // input; typing "Pipe leaks" yields the label followed by ": Pipe leaks".
                val answerToAdd = "${resources.getString(R.string.answer)}: $answerText"
                singleRFIViewModel.saveAnswerAttachmentAndRefresh(answerToAdd)
            }

            it.rfiAnswerAddImage.setOnClickListener {
                singleRFIViewModel.startAnswerCameraFlow()
            }

            // The button starts disabled and only the watcher below enables it, so an empty answer
            // cannot be submitted from a fresh sheet.
            it.rfiAnswerDone.isEnabled = false
            it.rfiAnswerInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Any non-empty text counts, including text made only of spaces; clearing the
                    // field disables the button again.
                    it.rfiAnswerDone.isEnabled = s != null && s.isNotEmpty()
                }
            })
        }
    }

    // -------------------------------------------------------------------------
    // Observers
    // -------------------------------------------------------------------------

    private fun initObservers() {
        this.lifecycleScope.launch {
            // Collection runs only while the sheet is at least STARTED and restarts each time it
            // returns to that state, reading the current value again.
            this@RFIAnswerBottomSheet.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of an older value once a newer one arrives.
                singleRFIViewModel.galleryData.collectLatest { answerGalleryData ->
                    MTLogger.s("answerGalleryData: $answerGalleryData")
                    // Null emissions are ignored.
                    answerGalleryData?.let { updateGallery(galleryData = it) }
                }
            }
        }

        this.lifecycleScope.launch {
            this@RFIAnswerBottomSheet.repeatOnLifecycle(Lifecycle.State.STARTED) {
                singleRFIViewModel.dismissAction.collectLatest { dismissAction ->
                    MTLogger.s("dismissAction: $dismissAction")
                    dismissAction?.let { shouldDismiss ->
                        if (shouldDismiss) {
                            dismiss()
                            // The flag is reset after dismissing because the view model outlives
                            // this sheet. A true left in place would be read on the next
                            // collection and would close a newly shown sheet at once.
                            singleRFIViewModel._dismissAction.value = false
                        }
                    }
                }
            }
        }
    }

    // -------------------------------------------------------------------------
    // Data mapping
    // -------------------------------------------------------------------------

    private fun updateGallery(galleryData: GalleryData) {
        // An empty image list is not submitted, so the adapter keeps the list it already shows.
        if (galleryData.images.isNotEmpty()) {
            adapter.submitList(galleryData.images)
        }
    }

    // -------------------------------------------------------------------------
    // Gallery callbacks
    // -------------------------------------------------------------------------

    override fun onItemClicked(item: GalleryBaseItem) {
        // Only the add tile reacts to a click; taps on existing images do nothing here.
        when (item) {
            is GalleryAdapterAddGalleryItem -> {
                singleRFIViewModel.startAnswerCameraFlow()
            }
            else -> {}
        }
    }

    override fun onItemDeleted(item: GalleryBaseItem) {
        // Only GalleryAdapterGalleryItem entries are forwarded, with their id and uri; other item
        // kinds are ignored.
        if (item is GalleryAdapterGalleryItem) {
            singleRFIViewModel.onGalleryItemDelete(item.id, item.uri)
        }
    }
}
