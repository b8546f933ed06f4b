/*
 * Writes the picture text from the view model into the comment field, but only while the binding
 * exists.
 */
package com.privaria.control.features.createFeatureItem.takePicture

import com.privaria.control.utils.MTLogger

internal fun TakePictureFragment.onPictureText(pictureText: String?) {
    MTLogger.s("pictureText: $pictureText")
    binding?.createIssueCommentView?.setText(pictureText)
}
