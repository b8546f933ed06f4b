package com.privaria.control.features.createFeatureItem.takePicture

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the selected PDF from the create-feature-item ViewModel and shows it in the photo editor.
 *
 * When a PDF URI is selected while the fragment's view exists, it is registered as a saved picture,
 * the camera is unbound, the layout switches to the plan confirmation state, and the selection is reset.
 *
 * @param fragment The [TakePictureFragment] whose view is updated.
 */
internal class TakePictureFragmentInitObserversClosure5x1(
    private val fragment: TakePictureFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the previous block when a new value arrives, so only the newest
        // selection is processed to completion.
        fragment.createFeatureItemViewModel.selectedPdf.collectLatest { pdf ->
            MTLogger.s("selectedPdf: $pdf")
            // A value arriving while the view is gone is ignored and not cleared, so it stays in
            // the ViewModel until a later collection sees it.
            if (fragment.binding != null) {
                // Process the selected PDF as needed, such as updating UI
                pdf?.let { uri ->
                    // Handle the selected image URI
                    fragment.createFeatureItemViewModel.galleryManagerUtil.onPictureSaved(uri)
                    // The camera provider may not have been initialized yet
                    val cameraProvider = try {
                        // Reading an unset lateinit property throws, so a PDF picked before the
                        // camera is set up still reaches the editor.
                        fragment.cameraProvider
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    cameraProvider?.unbindAll()
                    fragment.setLayoutStyle(LayoutStyle.PLAN_CONFIRM)
                    // The layout is switched before the image is set, so the editor view is in
                    // place when it receives the URI.
                    fragment.binding?.createIssuePhotoEditorView?.source?.setImageURI(uri)
                    // clear selected pdf
                    fragment.createFeatureItemViewModel._selectedPdf.value = null
                }
            }
        }
    }

}
