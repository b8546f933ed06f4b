/*
 * Hosts a circular and a horizontal progress bar from one inflated layout and shows only the one
 * selected by setType. Colours for both bars are set once at construction, while the two
 * horizontal types swap in different progress drawables. setType must run before the
 * three-argument setProgress receives a positive value, because that branch reads the lateinit
 * type. The one-argument setProgress and setMax update both bars regardless of type.
 */
package com.privaria.control.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.privaria.control.R
import com.privaria.control.databinding.CustomProgressBarBinding
import com.brivaza.android.fabmenu.Util
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class CustomProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): FrameLayout(context, attrs, defStyle) {
    private lateinit var binding: CustomProgressBarBinding
    /**
     * Uninitialized until setType is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentType: ProgressBarType
    enum class ProgressBarType {
        CIRCULAR, HORIZONTAL, HORIZONTAL_WHITE
    }

    init {
        binding = CustomProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
        setColors()
    }

    fun setType(type: ProgressBarType) {
        currentType = type
        when (type) {
            ProgressBarType.CIRCULAR -> {
                binding.customPBCircularLayout.show()
                binding.customPBHorizontalLayout.gone()
            }
            ProgressBarType.HORIZONTAL -> {
                binding.customPBHorizontal.progressDrawable = ContextCompat.getDrawable(context, R.drawable.curved_progress_bar_white_green)
                binding.customPBHorizontalLayout.show()
                binding.customPBCircularLayout.gone()
            }
            ProgressBarType.HORIZONTAL_WHITE -> {
                binding.customPBHorizontal.progressDrawable = ContextCompat.getDrawable(context, R.drawable.curved_progress_bar_grey_white)
                binding.customPBHorizontalLayout.show()
                binding.customPBCircularLayout.gone()
            }
        }
    }

    fun setMax(max: Int) {
        // Both bars share one maximum, so switching type keeps the same scale.
        binding.customPBCircular.max = max
        binding.customPBHorizontal.max = max
    }

    fun setProgress(progress: Int, text: String, shouldIndeterminate: Boolean = false) {
        // For example, setProgress(0, "Waiting", true) makes the horizontal bar indeterminate and
        // sets both labels to "Waiting". A later setProgress(30, "30%") with type HORIZONTAL turns
        // indeterminate off, sets the horizontal bar to 30 and updates only its label.
        if (progress > 0) {
            binding.customPBHorizontal.isIndeterminate = false
            when (currentType) {
                ProgressBarType.CIRCULAR -> {
                    binding.customPBCircular.progress = progress
                    binding.customPBCircularText.text = text
                }
                ProgressBarType.HORIZONTAL, ProgressBarType.HORIZONTAL_WHITE -> {
                    binding.customPBHorizontal.progress = progress
                    binding.customPBHorizontalText.text = text
                }
            }
        } else {
            // Zero or negative progress leaves both bars' values unchanged and updates the labels
            // of both, including the hidden one. Only the horizontal bar can become indeterminate.
            if (shouldIndeterminate) {
                binding.customPBHorizontal.isIndeterminate = true
            }
            binding.customPBHorizontalText.text = text
            binding.customPBCircularText.text = text
        }
    }

    fun setProgress(progress: Int) {
        binding.customPBCircular.progress = progress
        binding.customPBHorizontal.progress = progress
    }

    private fun setColors() {
        // Colours are resolved through Util's getColor: green for progress and grey for the track,
        // on both bars.
        val greenColor = with(Util) { getColor(R.color.green1) }
        val greyColor = with(Util) { getColor(R.color.grey2) }
        binding.customPBCircular.progressTintList = ColorStateList.valueOf(greenColor)
        binding.customPBHorizontal.progressTintList = ColorStateList.valueOf(greenColor)
        binding.customPBCircular.progressBackgroundTintList = ColorStateList.valueOf(greyColor)
        binding.customPBHorizontal.progressBackgroundTintList = ColorStateList.valueOf(greyColor)
    }

}
