/*
 * Switches the creation stage straight to TakePictures when takePicture is true, or to NoPicture
 * otherwise, by writing the stage flow's value.
 */
package com.privaria.control.features.createFeatureItem

internal class CreateFeatureItemViewModelTogglePictureNoPictureClickClosure(
    private val takePicture: Boolean,
    private val viewModel: CreateFeatureItemViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (takePicture) {
            viewModel._currStageFlow.value = CreateFeatureItemStages.TakePictures
        } else {
            viewModel._currStageFlow.value = CreateFeatureItemStages.NoPicture
        }
    }
}
