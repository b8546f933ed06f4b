/*
 * Shows a four-entry gallery menu as a bottom sheet and reports the chosen GalleryMenuAction to
 * its host. onCreateView inflates the view and sets the binding, and onViewCreated wires the click
 * handlers. Each entry sends its action and then dismisses the sheet. The host, the activity first
 * and then the parent fragment, becomes the listener in onAttach and is released in onDetach.
 */
package com.privaria.control.features.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.privaria.control.R
import com.privaria.control.databinding.GalleryMenuBottomSheetBinding
import com.privaria.control.models.enteties.GalleryMenuAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GalleryMenuBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so reading it earlier throws, and initUi therefore waits for
     * onViewCreated.
     */
    private lateinit var binding: GalleryMenuBottomSheetBinding
    private var listener: GalleryMenuListener? = null

    interface GalleryMenuListener {
        /**
         * The empty default body lets a host implement the interface without overriding anything.
         */
        fun onGalleryMenuClick(action: GalleryMenuAction) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.gallery_menu_bottom_sheet, container, false).apply {
            binding = GalleryMenuBottomSheetBinding.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        binding.apply {
            galleryMenuIssue.setOnClickListener {
                listener?.onGalleryMenuClick(GalleryMenuAction.CREATE_ISSUE)
                dismiss()
            }
            galleryMenuRfi.setOnClickListener {
                listener?.onGalleryMenuClick(GalleryMenuAction.CREATE_RFI)
                dismiss()
            }
            galleryMenuSafety.setOnClickListener {
                listener?.onGalleryMenuClick(GalleryMenuAction.CREATE_SAFETY)
                dismiss()
            }
            galleryMenuDailyLog.setOnClickListener {
                listener?.onGalleryMenuClick(GalleryMenuAction.ADD_TO_DAILY_LOG)
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An activity listener takes precedence over the parent fragment, and a host implementing
        // neither makes attach throw a RuntimeException.
        listener = if (context is GalleryMenuListener) {
            context
        } else if (parentFragment is GalleryMenuListener){
            parentFragment as GalleryMenuListener
        } else {
            throw RuntimeException("$context must implement GalleryMenuListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Once detached, the sheet no longer references its host, and any later click reaches no
        // listener.
        listener = null
    }


}
