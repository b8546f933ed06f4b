package com.privaria.control.customviews.toggle_btns

import android.view.ViewTreeObserver
import com.privaria.control.databinding.SwitchButtonsViewBinding

class InitSwitchBtnsByDataLayoutListener(private val binding: SwitchButtonsViewBinding) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first so this runs only once. Widths are known only after layout, which is why
        // it waits for a global layout pass.
        binding.switchBtn1.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Get the selected RadioButton.
        val selectedRadioButton = if (binding.switchBtn3.isChecked) {
            binding.switchBtn3
        } else if (binding.switchBtn2.isChecked)
            binding.switchBtn2
        else {
            binding.switchBtn1
        }
        // Set the width of the slider to the width of the selected RadioButton.
        val layoutParams = binding.sliderView.layoutParams
        layoutParams.width = selectedRadioButton.width
        binding.sliderView.layoutParams = layoutParams
    }
}
