package com.quabevel.monkeytechcore.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.quabevel.monkeytechcore.app.databinding.MtPrimaryButtonBinding

/**
 * The library's primary button: the mt_primary_button layout, whose label is set through [text].
 * Clicks are taken by this view itself.
 */
open class MTPrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout's views become children of this FrameLayout.
     */
    private val binding = MtPrimaryButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This property reads and writes the text of the inner MTprimaryButton; the FrameLayout itself
     * has no text.
     */
    var text: CharSequence?
        get() = binding.MTprimaryButton.text
        set(value) {
            binding.MTprimaryButton.text = value
        }
}
