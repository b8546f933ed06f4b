/*
 * Text watcher that enables the selector button only while the watched field holds text; the first
 * two callbacks do nothing.
 */
package com.privaria.control.features.simpleSelector

import android.text.Editable
import android.text.TextWatcher
import com.privaria.control.databinding.BottomSheetSimpleSelectorBinding

class SimpleSelectorBottomSheetInitUiLambdaInlinedAddTextChangedListenerDefaultClosure5x1(
    private val binding: BottomSheetSimpleSelectorBinding
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) =
        Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
        Unit

    override fun afterTextChanged(text: Editable?) {
        // Null and empty text both disable the button; even a single space enables it.
        binding.simpleSelectorBtn.isEnabled = !text.isNullOrEmpty()
    }
}
