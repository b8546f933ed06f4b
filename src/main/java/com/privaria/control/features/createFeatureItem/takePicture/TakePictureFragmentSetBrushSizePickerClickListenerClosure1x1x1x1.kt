package com.privaria.control.features.createFeatureItem.takePicture

import android.view.View

/**
 *
 * Predicate matching views that are selected and are not the clicked view.
 *
 * @param clickedView The view that was clicked or selected by the user.
 */
internal class TakePictureFragmentSetBrushSizePickerClickListenerClosure1x1x1x1(
    private val clickedView: View
) : (View) -> Boolean {
    /**
     * Used to find the other selected views so that only the clicked one stays selected.
     */
    override fun invoke(it: View): Boolean {
        return it != clickedView && it.isSelected
    }
}
