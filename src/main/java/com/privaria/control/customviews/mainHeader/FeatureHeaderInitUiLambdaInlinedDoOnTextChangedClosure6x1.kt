/*
 * Text watcher for the feature header's search field: each change shows the clear button only
 * while the field holds text, and passes the current text to the header's listener if one is set.
 */
package com.privaria.control.customviews.mainHeader

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.privaria.control.databinding.FeatureHeaderBinding

class FeatureHeaderInitUiLambdaInlinedDoOnTextChangedClosure6x1(private val binding: FeatureHeaderBinding, private val header: FeatureHeader): TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        binding.featureHeaderSearchX.visibility = if ((text?.length ?: 0) > 0) View.VISIBLE else View.GONE
        header.listener?.onFeatureHeaderSearch(text.toString())
    }

    override fun afterTextChanged(s: Editable?) {}
}
