/*
 * Shows a full-screen attachment viewer. It reads attachment ids from the launching intent and
 * hands them to FullImageViewModel. It then fills the header from the first item the view model
 * emits. The back button closes the activity, and the menu button opens AttachmentDataBottomSheet.
 */
package com.privaria.control.features.fullImage

import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.privaria.control.R
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.databinding.ActivityFullImageBinding
import com.privaria.control.features.bottomsheet.AttachmentDataBottomSheet
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseActivity::class)
class FullImageActivity :
    Hilt_FullImageActivity<ActivityFullImageBinding>(ActivityFullImageBinding::inflate) {

    private val fullImageViewModel: FullImageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the "itemIds" extra is absent, null rather than an empty list is passed to
        // initFullImage.
        val itemIds = intent.getLongArrayExtra("itemIds")
        val attachmentIds = itemIds?.toList()
        MTLogger.s("onCreate: attachmentId: $itemIds")
        fullImageViewModel.initFullImage(attachmentIds)
        initUi()
        initObservers()
    }

    private fun initUi() {

        binding?.fullImageHeaderBackBtn?.setOnClickListener {
            finish()
        }

        binding?.fullImageHeaderMenuBtn?.setOnClickListener {
            openDetailsBS()
        }
    }

    fun openDetailsBS() {
        // Each tap creates and shows a new sheet instance under the same fragment tag.
        AttachmentDataBottomSheet()
            .show(supportFragmentManager, "AttachmentDataBottomSheet")
    }

    private fun initObservers() {

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarted on return, so the header is not updated while hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels unfinished handling of an older list when a newer one
                // arrives.
                fullImageViewModel.imageData.collectLatest {
                    MTLogger.s("dailyLogViewModel collector: $it")
                    binding.apply {
                        // Only the first element drives the header. Null or empty lists leave the
                        // current header text and icon unchanged.
                        if (it.isNullOrEmpty().not()) {
                            handleImage(it!!.first().imageItem, it.first().spaceName)
                        }

                    }
                }
            }
        }
    }

    fun handleImage(imageItem: GalleryAdapterGalleryItem?, spaceName: String?) {
        imageItem?.let { item ->
            val icon: Int? = when (item.ownerType) {
                OwnerType.RFI -> R.drawable.ic_round_unselected_rfi
                OwnerType.DEFECT -> R.drawable.ic_round_unselected_issue
                OwnerType.CHECKLIST -> R.drawable.ic_round_unselected_checklist
                OwnerType.DOCUMENTATION -> R.drawable.ic_round_unselected_gallery
                OwnerType.CHECKLIST_ITEM -> R.drawable.ic_round_unselected_checklist
                OwnerType.LOG_RECORD -> R.drawable.ic_round_unselected_daily_log
                else -> null
            }

            binding.fullImageHeaderImageType.apply {
                icon?.let { setBackgroundResource(it) }
            }

            binding.fullImageHeaderTitle.text =
                DateUtils.parseStringDateToUsDate(item.createdAt ?: "")
            // A null creatorName becomes empty, while spaceName is inserted without a fallback.
            binding.fullImageHeaderSubtitle.text = "${item.creatorName ?: ""} | $spaceName"
        }
    }
}
