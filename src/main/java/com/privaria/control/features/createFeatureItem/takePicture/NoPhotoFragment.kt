/*
 * Takes a text description when no photo is given: the comment view reports each send here, and
 * the fragment either shakes the view on blank input or saves the text in the shared view model
 * and moves to the next stage.
 */
package com.privaria.control.features.createFeatureItem.takePicture

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.customviews.CommentView
import com.privaria.control.databinding.FragmentNoPhotoBinding
import com.privaria.control.features.createFeatureItem.CreateFeatureItemViewModel
import com.privaria.control.utils.AnimationUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CTRLBaseFragment::class)
class NoPhotoFragment : Hilt_NoPhotoFragment<FragmentNoPhotoBinding>(FragmentNoPhotoBinding::inflate), CommentView.CommentViewListener {

    /**
     * Scoped to the activity, so other fragments of the same activity see the description set
     * here.
     */
    private val createFeatureItemViewModel by activityViewModels<CreateFeatureItemViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        binding?.apply {
            // Without this, sends never reach onCommentSendClick.
            noPhotoCommentView.setCommentViewListener(this@NoPhotoFragment)
        }
    }

    override fun onCommentSendClick(input: String) {
        // Whitespace-only input counts as blank, so nothing is saved and the stage stays put.
        if (input.isBlank()) {
            AnimationUtil().shakeView(binding?.noPhotoCommentView!!)
        } else {
            createFeatureItemViewModel.apply {
                setDescription(input)
                nextStage()
            }
        }
    }

}
