/*
 * Handles one-shot scroll requests from the gallery view model. It scrolls the list, shows the
 * selected date in the header's group-by text, then clears the request. Setting the backing state
 * to null makes each request act once, and the same null check ignores the null that is emitted.
 */
package com.privaria.control.features.docs.gallery

import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class GalleryFragmentInitObserversClosure3x1(private val fragment: GalleryFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.galleryFragmentViewModel.scrollToPosition.collectLatest {data->
            MTLogger.s("scrollToPosition: $data")
            if(data!==null){
                fragment.binding?.let { binding ->
                    val itemCount = fragment.adapter?.getItemCount() ?: 1
                    // Only requests strictly above the count are clamped. For example, with count
                    // 10 a request of 12 scrolls to 9, but 10 passes through unchanged.
                    if (data.scrollToPosition > itemCount) {
                        binding.galleryFragList.layoutManager?.scrollToPosition(itemCount - 1)
                    } else {
                        binding.galleryFragList.layoutManager?.scrollToPosition(data.scrollToPosition)

                    }

                    MTLogger.s("selectDate: ${data.selectedDate}")
                    // A null date leaves the header text unchanged.
                    data.selectedDate?.let {
                        binding.galleryFragHeader.setGroupByText(DateUtils.parseLocalDateToUsDate(it))
                    }
                }
                // This also runs when the binding is null, so the request is discarded rather than
                // retried.
                fragment.galleryFragmentViewModel._scrollToPosition.value=null
            }
        }
    }
}
