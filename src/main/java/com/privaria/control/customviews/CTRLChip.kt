/*
 * A chip widget built on ConstraintLayout that inflates its chip layout into itself and reads its
 * first text and background tint from the CTRLChip styleable attributes. Later setters replace the
 * text, tint or icon, and setting an icon also makes the icon view visible. A click listener is
 * set both on this view and on the binding root, so taps on either reach the same handler.
 */
package com.privaria.control.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.privaria.control.R
import com.privaria.control.common.CTRLText
import com.privaria.control.databinding.CustomChipBinding
import com.quabevel.monkeytechcore.extensions.show

class CTRLChip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = CustomChipBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initUi(attrs)
    }

    private fun initUi(attrs: AttributeSet?) {
        binding.apply {
            context.obtainStyledAttributes(attrs, R.styleable.CTRLChip).run {
                // index 0: chip text, index 1: chip background tint
                chipText.text = getText(0)
                root.backgroundTintList = getColorStateList(1)
                // The TypedArray is recycled only after both values are read; reading from it
                // after recycle is not allowed.
                recycle()
            }
        }
    }

    fun setText(text: CTRLText) {
        binding.chipText.text = text.asString(context)
    }

    override fun setBackgroundTintList(tint: ColorStateList?) {
        binding.root.backgroundTintList = tint
    }

    fun setIcon(@DrawableRes res: Int) {
        binding.chipIcon.apply {
            setImageResource(res)
            show()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        binding.root.setOnClickListener(l)
    }
}
