/*
 * Holds the comment-entry state for one checklist item and computes whether its done button is
 * enabled. Each update stores its value and then recomputes doneBtnState. currentItem must be set
 * first, because doneBtnState stays null until a recompute runs with a non-null item.
 */
package com.privaria.control.features.bottomsheet.commentsMenuBottomSheet

import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.bases.CTRLBaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class CommentsMenuViewModel @Inject constructor() : CTRLBaseViewModel() {

   // ========== Properties ===========================================================================

   var currentItem: MainAdapterChecklistItemItem? = null
   /**
    * A count of zero or below is treated as no photos.
    */
   var photosCount = 0
   var description: String? = null
   val doneBtnState = MutableStateFlow<Boolean?>(null)

   // ========== Methods ==============================================================================

   fun updateDescription(description: String? = null) {
      this.description = description
      updateDoneBtnState()
   }

   fun updatePhotoCount(photosCount: Int
                        = 0) {
      this.photosCount = photosCount
      updateDoneBtnState()
   }

   private fun updateDoneBtnState() {
      // The button is enabled only when every required input is present. A required photo needs
      // photosCount above 0, and a required description must be non-empty. For example, with both
      // required, 2 photos and an empty description give false.
      currentItem?.let { item ->
         doneBtnState.value = !(item.isPhotoRequired && if (item.isPhotoRequired) photosCount <= 0 else true) &&
                              if (item.isDescriptionRequired) if (item.isDescriptionRequired) !description.isNullOrEmpty() else false else true
      }
   }
}
