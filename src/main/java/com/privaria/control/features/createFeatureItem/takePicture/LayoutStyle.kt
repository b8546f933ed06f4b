/*
 * Maps each screen mode of the picture-taking fragment to a LayoutStyleStrategy. Its apply makes
 * that mode's views visible, and its optional executeActions does follow-up work on the fragment.
 * Every apply here only calls show, except CAPTURE, which also hides the images list, so views
 * shown by an earlier style stay visible unless other code hides them. Only PAINT and TEXT
 * override executeActions; they share fragment.currentEditorTool to track the active tool and swap
 * the text and paint buttons when it changes.
 */
package com.privaria.control.features.createFeatureItem.takePicture

import com.privaria.control.databinding.FragmentTakePictureBinding
import com.privaria.control.utils.AnimationUtil
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.hide
import com.quabevel.monkeytechcore.extensions.show
import com.quabevel.monkeytechcore.utils.openKeyboard

/**
 * Each constant has one fixed strategy object, so choosing a mode means calling that constant's
 * strategy.
 */
enum class LayoutStyle(val strategy: LayoutStyleStrategy) {

    CAPTURE(object : LayoutStyleStrategy {
        override fun apply(binding: FragmentTakePictureBinding) {
            binding.apply {
                viewFinder.show()
                // CAPTURE is the only style that hides anything; here it removes the images list
                // while the viewfinder is shown.
                createIssueImagesRV.hide()
                createIssueTakePhotoLayout.show()
            }
        }
    }),
    CAPTURE_NO_CAM(object : LayoutStyleStrategy {
        override fun apply(binding: FragmentTakePictureBinding) {
            binding.apply {
                takeImageNoCameraLayout.show()
                createIssueCommentView.show()
            }
        }
    }),
    /**
     * CAPTURED, PLAN_CONFIRM and CAPTURED_EMPTY show the same four views, so their layouts differ
     * only by which constant is chosen.
     */
    CAPTURED(object : LayoutStyleStrategy {
        override fun apply(binding: FragmentTakePictureBinding) {
            binding.apply {
                createIssuePhotoEditorView.show()
                createIssueDrawUiElements.show()
                createIssueCommentView.show()
                createIssueImagesRV.show()
            }
        }
    }),
    PLAN_CONFIRM(object : LayoutStyleStrategy {
        override fun apply(binding: FragmentTakePictureBinding) {
            binding.apply {
                createIssuePhotoEditorView.show()
                createIssueDrawUiElements.show()
                createIssueCommentView.show()
                createIssueImagesRV.show()
            }
        }
    }),
    CAPTURED_EMPTY(object : LayoutStyleStrategy {
        override fun apply(binding: FragmentTakePictureBinding) {
            binding.apply {
                createIssuePhotoEditorView.show()
                createIssueDrawUiElements.show()
                createIssueCommentView.show()
                createIssueImagesRV.show()
            }
        }
    }),
    CAPTURED_UNDO(object : LayoutStyleStrategy {
        override fun apply(binding: FragmentTakePictureBinding) {
            binding.apply {
                createIssuePhotoEditorView.show()
                createIssueDrawUiElements.show()
                createIssueCommentView.show()
                // Unlike CAPTURED, this style shows the undo button and does not touch the images
                // list.
                createIssueUndoButton.show()
            }
        }
    }),
    PAINT(object: LayoutStyleStrategy {
        override fun apply(binding: FragmentTakePictureBinding) {
            binding.apply {
                createIssueDrawUiElements.show()
                createIssuePhotoEditorView.show()
                createIssueDrawLineSizePicker.show()
                createIssueColorPicker.show()
                createIssueDoneButton.show()
                createIssueUndoButton.show()
            }
        }
        override fun executeActions(fragment: TakePictureFragment, binding: FragmentTakePictureBinding) {
            MTLogger.s("currentEditorTool: ${fragment.currentEditorTool}")
            // The swap runs only when the tool actually changes, and then the new tool is stored.
            // For example, going from TEXT to PAINT swaps the buttons once, and choosing PAINT
            // again does nothing, so a repeat never swaps them back.
            if (fragment.currentEditorTool != PAINT) {
                val animationUtil = AnimationUtil()
                animationUtil.toggleViewsPosition(binding.createIssueTextButton, binding.createIssuePaintButton)
                fragment.currentEditorTool = PAINT
            }
        }
    }),
    TEXT(object : LayoutStyleStrategy {
        override fun apply(binding: FragmentTakePictureBinding) {
            binding.apply {
                createIssueDrawUiElements.show()
                createIssuePhotoEditorView.show()
                createIssueColorPicker.show()
                createIssueDoneButton.show()
                createIssueUndoButton.show()
                createIssueAddTextET.show()
                // Focus is requested here, while the keyboard itself is opened in executeActions.
                createIssueAddTextET.requestFocus()
            }
        }
        override fun executeActions(fragment: TakePictureFragment, binding: FragmentTakePictureBinding) {
            MTLogger.s("currentEditorTool: ${fragment.currentEditorTool}")
            // The keyboard opens on every TEXT call, even when TEXT is already the current tool,
            // unlike the button swap below.
            fragment.openKeyboard(binding.createIssueAddTextET)
            if (fragment.currentEditorTool != TEXT) {
                AnimationUtil().toggleViewsPosition(binding.createIssueTextButton, binding.createIssuePaintButton)
                fragment.currentEditorTool = TEXT
            }
        }
    })
}
