/*
 * Shows one item for sharing. The screen reads an item id and an Entities type from the launching
 * intent, asks ShareViewModel to load that file, and puts both values in the header title. A tap
 * on the header button closes the screen.
 */
package com.privaria.control.features.share

import android.os.Bundle

import androidx.activity.viewModels

import com.privaria.control.bases.CTRLBaseActivity
import com.privaria.control.customviews.mainHeader.SimpleHeader
import com.privaria.control.databinding.ActivityShareBinding
import com.privaria.control.models.enteties.Entities
import com.privaria.control.utils.MTLogger

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CTRLBaseActivity::class)
class ShareActivity: Hilt_ShareActivity<ActivityShareBinding>(ActivityShareBinding::inflate),SimpleHeader.SimpleHeaderListener {
    private val shareViewModel: ShareViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "itemId" extra becomes -1 and a missing "type" extra becomes null. Both values
        // still go to loadFile and show in the header, for example as "Share null #-1".
        val itemId = intent.getLongExtra("itemId", -1)
        val fileType = intent.getSerializableExtra("type") as Entities?

        MTLogger.s("onCreate: itemId: $itemId, type: $fileType")
        // The load is requested on every onCreate, including recreation, before the header
        // listener is set.
        shareViewModel.loadFile(fileType, itemId)

        binding.shareActivityHeader.setHeaderText("Share ${fileType} #${itemId}")
        initUi()
        initObservers()
    }

    private fun initUi() {
        // This registration lets onSimpleHeaderBtnClick receive the header's button taps.
        binding.shareActivityHeader.setSimpleHeaderListener(this)
    }

    private fun initObservers() { }

    // ====================================================
    //                      HEADER LISTENER
    // ====================================================
    override fun onSimpleHeaderBtnClick() {
        finish()
    }
}
