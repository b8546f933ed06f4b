/*
 * Predicate that is true for any view other than the captured currView.
 */
package com.privaria.control.features.bottomsheet.editDetails

import android.view.View

internal class EditIssueDetailsBottomSheetInitUiClosure1x1x1x1(private val currView: View) : (View) -> Boolean {

    override fun invoke(it: View): Boolean = it != currView
}
