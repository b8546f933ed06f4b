/*
 * Handles backspace in a code field by moving focus to the previous field in the fragment's list
 * and calling clear on it.
 */
package com.privaria.control.features.login.verificationcode

import com.privaria.control.common.BackAwareEditText
import com.quabevel.monkeytechcore.extensions.clear

class VerificationCodeFragmentSetupTextWatcherClosure1x2 internal constructor(private val index: Int, private val fragment: VerificationCodeFragment) : BackAwareEditText.BackPressedListener {
    override fun onBackspacePressed(view: BackAwareEditText) {
        // The first field has no previous field, so backspace there does nothing.
        if (index > 0) {
            fragment.codeEditTexts[index - 1].requestFocus()
            fragment.codeEditTexts[index - 1].clear()
        }
    }
}
