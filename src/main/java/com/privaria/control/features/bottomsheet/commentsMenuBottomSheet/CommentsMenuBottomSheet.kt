/*
 * Shows a bottom sheet with four options (camera, gallery, PDF, plan). Each option forwards its
 * click to a listener and then closes the sheet. The listener is found when the sheet attaches and
 * is cleared when it detaches, so clicks only reach a host while the sheet is attached.
 */
package com.privaria.control.features.bottomsheet.commentsMenuBottomSheet

import android.content.Context
import android.os.Bundle
import android.view.View

import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.CommentsMenuBottomSheetBinding

class CommentsMenuBottomSheet : CTRLBaseBottomSheetDialog<CommentsMenuBottomSheetBinding>(
   CommentsMenuBottomSheetBinding::inflate
) {

   // ========== Properties ===========================================================================

   private var listener: CommentMenuListener? = null

   // ========== Init =================================================================================

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      initUi()
   }

   private fun initUi() {
      // When binding is null, no click handlers are set, and tapping an option does nothing.
      binding?.let {
         // The listener call is skipped when no listener is set, but the sheet is still dismissed.
         // The host is told of the choice before the sheet closes.
         it.commentsMenuCamera.setOnClickListener {
            listener?.onMenuOpenCameraClick()
            dismiss()
         }

         it.commentsMenuGallery.setOnClickListener {
            listener?.onMenuOpenGalleryClick()
            dismiss()
         }

         it.commentsMenuPdf.setOnClickListener {
            listener?.onMenuAddPdfClick()
            dismiss()
         }

         it.commentsMenuPlan.setOnClickListener {
            listener?.onMenuAddPlanClick()
            dismiss()
         }
      }
   }

   // ========== Overrides ============================================================================

   override fun onAttach(context: Context) {
      super.onAttach(context)
      // The host context is tried first, then the parent fragment. If neither implements the
      // interface, attaching fails with a RuntimeException.
      listener = try {
         context as CommentMenuListener
      } catch (e: ClassCastException) {
         when (parentFragment) {
            is CommentMenuListener -> parentFragment as CommentMenuListener
            else -> {
               throw RuntimeException("$context must implement CommentMenuListener")
            }
         }
      }
   }

   override fun onDetach() {
      super.onDetach()
      // Clearing the listener means the sheet keeps no reference to its host after it detaches.
      listener = null
   }

   // ========== Listener =============================================================================

   interface CommentMenuListener {
      /**
       * The empty default bodies let a host override only the options it handles; the others do
       * nothing.
       */
      fun onMenuOpenCameraClick() {}
      fun onMenuOpenGalleryClick() {}
      fun onMenuAddPdfClick() {}
      fun onMenuAddPlanClick() {}
   }
}
