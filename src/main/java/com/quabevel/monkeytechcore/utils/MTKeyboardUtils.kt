package com.quabevel.monkeytechcore.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

/**
 * Focuses [view] and shows the soft keyboard for it.
 */
fun Fragment.openKeyboard(view: View) {
    // Focus comes first, because showSoftInput acts only on the view that has input focus.
    view.requestFocus()
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
