/*
 * A LinearLayout that inflates an empty-state layout and fills its title and image from the
 * MTCustomEmptyState attributes, once, during construction. Nothing here changes them afterwards.
 */
package com.quabevel.monkeytechcore.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources

import com.quabevel.monkeytechcore.app.R
import com.quabevel.monkeytechcore.app.databinding.MtCustomEmptyStateBinding

class MTCustomEmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: MtCustomEmptyStateBinding

    init {
        binding= MtCustomEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
        initUi(attrs)
    }

    private fun initUi(attrs: AttributeSet?) {
        with(binding){
            val customAttrs = context.obtainStyledAttributes(attrs, R.styleable.MTCustomEmptyState)
            // getString returns null when MTtitle is not set, which leaves the text empty.
            emptyViewCustomText.text = customAttrs.getString(R.styleable.MTCustomEmptyState_MTtitle)
            // Falls back to primary_background when MTimg is not set; if the drawable comes back
            // null, the image view keeps what the layout gave it.
            AppCompatResources.getDrawable(context, customAttrs.getResourceId(R.styleable.MTCustomEmptyState_MTimg, R.drawable.primary_background))?.let {
                emptyViewCustomImg.setImageDrawable(it)
            }
            customAttrs.recycle()
        }
    }
}
