/*
 * A button that reads its label and icon from the LogRecordBtn styleable attributes when it is
 * built, then lets callers set a count badge, toggle a selected state and mark the frame valid or
 * invalid. The selection is held in isBtnSelected and copied onto the main layout. It can only
 * flip once the badge text is non-empty, so setCounter with a positive value must come before
 * selection can change. initBtnAsChecklist shows a status icon and may call markValid.
 */
package com.privaria.control.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.privaria.control.R
import androidx.constraintlayout.widget.ConstraintLayout
import com.privaria.control.databinding.LogRecordBtnViewBinding
import com.privaria.control.models.enteties.InspectionStatus
import com.quabevel.monkeytechcore.extensions.show

class LogRecordBtnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LogRecordBtnViewBinding =
        LogRecordBtnViewBinding.inflate(LayoutInflater.from(context), this, true)

    var isBtnSelected = false

    init {
        initUi(attrs)
    }

    private fun initUi(attrs: AttributeSet?) {
        val customUi =
            context.obtainStyledAttributes(attrs, R.styleable.LogRecordBtn)
        // Custom text
        val label = customUi.getString(R.styleable.LogRecordBtn_logRecordLabel)
        // A missing attribute gives null from getString, which leaves the text empty.
        binding.logRecordBtn.text = label

        // Custom icon
        val icon = customUi.getDrawable(R.styleable.LogRecordBtn_logRecordIcon)
        binding.logRecordBtnIcon.setImageDrawable(icon)

        // The TypedArray is returned here, so it must not be read after this line.
        customUi.recycle()
    }

    fun setCounter(counter: Int) {
        // A counter of 0 or less leaves the badge exactly as it was.
        if (counter > 0) {
            binding.logRecordBtnCounter.text = counter.toString()
            binding.logRecordBtnCounter.show()
        }
    }

    /**
     * Passing true flips the selection on every call; false does nothing.
     */
    fun isSelectable(isSelectable: Boolean) {
        if (isSelectable) {
            toggleIsSelected()
        }
    }

    private fun toggleIsSelected() {
        // An empty badge, as when setCounter never got a positive value, blocks the toggle.
        val isEmpty = binding.logRecordBtnCounter.text.isEmpty()
        if (!isEmpty) {
            isBtnSelected = !isBtnSelected
            binding.logRecordMainLayout.isSelected = isBtnSelected
        }
    }

    fun initBtnAsChecklist(inspectionStatus: InspectionStatus?, isMandatory: Boolean) {
        binding.logRecordBtnChecklistIcon.show()
        when (inspectionStatus) {
            InspectionStatus.IN_PROGRESS -> {
                binding.logRecordBtnChecklistIcon.setImageResource(R.drawable.ic_edit_red_small)
            }
            // COMPLETED and CANCELLED both get the valid frame and the check icon.
            InspectionStatus.COMPLETED, InspectionStatus.CANCELLED -> {
                // Mark as complete, or N/A
                markValid()
                binding.logRecordBtnChecklistIcon.setImageResource(R.drawable.ic_v_check_small)
            }
            // A null status is handled like PENDING; a pending item that is not mandatory shows
            // the icon view with whatever image it already holds.
            InspectionStatus.PENDING, null -> {
                // Pending
                if (isMandatory) {
                    binding.logRecordBtnChecklistIcon
                        .setImageResource(R.drawable.ic_attention_red_small)
                }
            }
            else -> {}
        }
    }

    fun markInvalid() {
        binding.logRecordMainLayout.setBackgroundResource(R.drawable.background_border_invalid)
    }

    fun markValid() {
        binding.logRecordMainLayout.setBackgroundResource(R.drawable.selector_bkg_turquoise_stroke)
    }
}
