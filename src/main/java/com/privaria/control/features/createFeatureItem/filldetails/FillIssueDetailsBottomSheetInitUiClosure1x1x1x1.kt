/*
 * Predicate that is true for any view not equal to the captured view.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import android.view.View

internal class FillIssueDetailsBottomSheetInitUiClosure1x1x1x1(
    private val currView: View
) : (View) -> Boolean {
    override fun invoke(it: View): Boolean {
        return it != currView
    }

}
