/*
 * Shows a list of images full-screen in a zoomable, horizontally swiping pager, fed by a view
 * model shared with the host activity. Once the view exists, a coroutine collects the view model's
 * image data while the fragment is at least started. Each emission builds a new pager adapter from
 * the items' file paths and shows page dots only when there are several images.
 */
package com.privaria.control.features.fullImage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.common.ImageViewPagerAdapter
import com.privaria.control.common.ViewPagerAdapterListener
import com.privaria.control.databinding.FragmentFullImageBinding
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class FullImageFragment :
    Hilt_FullImageFragment<FragmentFullImageBinding>(FragmentFullImageBinding::inflate) {

    /**
     * Scoped to the host activity, so image data set by other screens of the same activity is
     * visible here.
     */
    private val fullImageViewModel: FullImageViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() {
        val binding = binding
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it returns
            // to STARTED, so views are not updated while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                fullImageViewModel.imageData.collectLatest { data ->
                    MTLogger.s("dailyLogViewModel collector: $data")
                    val binding = binding
                    handleImage(data)
                }
            }
        }
    }

    /**
     * A null list or a missing binding leaves the pager as it was; an empty list gives a pager
     * with no pages and hidden dots.
     */
    private fun handleImage(gallery: List<FullImageViewModel.ImageData>?) {
        binding?.apply {
            gallery?.let {
                val imageAdapter = ImageViewPagerAdapter(
                    imageUrlList = it.map { it.imageItem.filePath.toString() },
                    listener = object : ViewPagerAdapterListener {
                        override fun onImageClick(attachmentOwnershipId: Long) {

                        }

                        override fun onPdfClick(attachmentOwnershipId: Long) {

                        }

                    },
                    isZoomable = true
                )
                fullImageVP.adapter = imageAdapter
                // For example, three images attach and show the dots, while a single image hides
                // them.
                if (it.size > 1) {
                    fullImageDots.attachTo(fullImageVP)
                    fullImageDots.show()
                } else {
                    fullImageDots.gone()
                }
                fullImageVP.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            }
        }
    }
}
