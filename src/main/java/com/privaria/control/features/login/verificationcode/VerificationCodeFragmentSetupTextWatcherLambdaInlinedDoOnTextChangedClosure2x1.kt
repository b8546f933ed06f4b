/*
 * Moves focus forward through the code fields as text changes. A non-blank entry focuses the next
 * field, while any change in the last field drops its focus and calls checkCode on the fragment.
 */
package com.privaria.control.features.login.verificationcode

import android.text.Editable
import android.text.TextWatcher

class VerificationCodeFragmentSetupTextWatcherLambdaInlinedDoOnTextChangedClosure2x1(private val index: Int, private val fragment: VerificationCodeFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // The last field has no blank check, so a deletion there also triggers checkCode.
        if (index == fragment.codeEditTexts.size - 1) {
            fragment.codeEditTexts[index % fragment.codeEditTexts.size].clearFocus()
            fragment.checkCode()
        }
        else if (!text.isNullOrBlank()) {
            // Below the last index the modulo never wraps; with 6 fields, index 2 focuses field 3.
            fragment.codeEditTexts[(index + 1) % fragment.codeEditTexts.size].requestFocus()
        }
    }
}
