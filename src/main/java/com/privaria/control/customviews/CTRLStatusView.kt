/*
 * Renders a status label whose text color and background follow a status. setStatus maps known
 * enum values to a color state, setCustomStatus picks one at random, and setStatusByParam applies
 * explicit resources instead. Each color setter raises one boolean flag and calls
 * refreshDrawableState, which makes onCreateDrawableState merge the matching custom attribute so
 * the selector background can pick its drawable. resetState runs before a new color is set so at
 * most one flag stays true.
 */
package com.privaria.control.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.privaria.control.R
import com.privaria.control.databinding.CtrlStatusViewBinding
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.utils.MTLogger
import com.brivaza.android.fabmenu.Util
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

import kotlinx.parcelize.Parcelize
import kotlin.random.Random

class CTRLStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Inflates the layout and attaches it to this FrameLayout in one step, so the binding's views
     * are children of this view from construction on.
     */
    private val binding: CtrlStatusViewBinding = CtrlStatusViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Captured right after inflation, before any setter runs, so resetState can restore the
     * layout's original color list, including any state-dependent colors.
     */
    private val defaultTextColors = binding.statusViewText.textColors

    /**
     * Drawable-state flags read by onCreateDrawableState; after resetState each setter raises
     * exactly one of them.
     */
    private var statusBlue = false
    private var statusYellow = false
    private var statusGreen = false
    private var statusRed = false
    private var statusPurple = false
    private var statusGrey = false

    init {
        // This selector is what reacts to the status attributes merged in onCreateDrawableState;
        // setCustomColor replaces it.
        background = ContextCompat.getDrawable(context, R.drawable.selector_ctrl_status_background)
    }

    fun setStatus(status: EnumStatus?) {
        MTLogger.s("setStatus: $status")
        // Clears the previous color first, so a null or unmapped status ends with the default text
        // color and no status attribute.
        resetState()
        status?.let {
            // A null status keeps whatever text was shown before.
            binding.statusViewText.setText(it.strRes)
        }
        when {
            status == DailyLogStatus.DRAFT ||
                    status == RFIStatus.DRAFT ||
                    status == ActivityItemSpaceProgressStatus.STARTED ||
                    status == InspectionStatus.IN_PROGRESS -> {
                setStateBlue()
            }
            status == DefectStatus.PENDING_APPROVAL ||
                    status == DefectStatus.INQUIRY ||
                    status == DailyLogStatus.IN_REVIEW ||
                    status == ActivityItemSpaceProgressStatus.PENDING -> {
                setStateYellow()
            }
            status == DefectStatus.FIXED ||
                    status == InspectionStatus.COMPLETED ||
                    status == DailyLogStatus.COMPLETED ||
                    status == RFIStatus.CLOSED ||
                    status == ActivityItemSpaceProgressStatus.COMPLETED -> {
                setStateGreen()
            }
            status == DefectStatus.OPEN ||
                    status == RFIStatus.OPEN -> {
                setStateRed()
            }
            status == DefectStatus.CANCELED ||
                    status == DailyLogStatus.NOT_STARTED ||
                    status == DailyLogStatus.DAY_WITHOUT_WORK ||
                    status == RFIStatus.CANCELLED ||
                    status == ActivityItemSpaceProgressStatus.NOT_STARTED ||
                    status == InspectionStatus.PENDING -> {
                setStateGrey()
            }
        }
    }

    /**
     * Changes only the text, leaving the current color state and background as they are.
     */
    fun setCustomStatusText(status: String?) {
        binding.statusViewText.text = status
    }

    fun setCustomStatus(status: String?) {
        // Null or empty hides the background child; any other text shows it again.
        if (status.isNullOrEmpty()) {
            binding.statusViewBackground.gone()
        } else {
            binding.statusViewBackground.show()
            // The upper bound is exclusive, so num is 1 to 5 and the purple state is never picked
            // here; the same text can get a different color on each call.
            val num = Random.nextInt(1, 6)
            resetState()
            binding.statusViewText.text = status
            when (num) {
                1 -> setStateBlue()
                2 -> setStateYellow()
                3 -> setStateGreen()
                4 -> setStateRed()
                5 -> setStateGrey()
            }
        }
    }

    /**
     * Does not call resetState, so flags from an earlier call stay set and keep driving this
     * view's drawable state, while the background resource goes on the inner background child.
     */
    fun setStatusByParam(param: CustomStatusParam) {
        binding.statusViewBackground.setBackgroundResource(param.bkgRes)
        param.text?.let {
            binding.statusViewText.text = it
        }
        // Applied after text, so when both are given the string resource wins.
        param.textRes?.let {
            binding.statusViewText.setText(it)
        }
        binding.statusViewText.setTextColor(ContextCompat.getColor(context, param.textColor))
        // showAlert sets visibility first, but a non-null icon below shows the icon even when
        // showAlert is false.
        binding.statusViewIcon.visibility = if (param.showAlert) View.VISIBLE else View.GONE
        param.icon?.let {
            binding.statusViewIcon.show()
            binding.statusViewIcon.setImageResource(it)
        }
    }

    /**
     * Also hides the icon, so setStatus and setCustomStatus never keep an icon left by
     * setStatusByParam.
     */
    private fun resetState() {
        statusBlue = false
        statusYellow = false
        statusGreen = false
        statusRed = false
        statusPurple = false
        statusGrey = false
        binding.statusViewText.setTextColor(defaultTextColors)
        binding.statusViewIcon.gone()
        // Triggers onCreateDrawableState with every flag false, so no status attribute is merged.
        refreshDrawableState()
    }

    private fun setStateBlue() {
        statusBlue = true
        binding.statusViewText.setTextColor(ContextCompat.getColor(context, R.color.turquoise1))
        refreshDrawableState()
    }

    private fun setStateYellow() {
        statusYellow = true
        binding.statusViewText.setTextColor(ContextCompat.getColor(context, R.color.ocher1))
        refreshDrawableState()
    }

    private fun setStateGreen() {
        statusGreen = true
        binding.statusViewText.setTextColor(ContextCompat.getColor(context, R.color.green1))
        refreshDrawableState()
    }

    private fun setStateRed() {
        binding.statusViewText.setTextColor(ContextCompat.getColor(context, R.color.red))
        statusRed = true
        refreshDrawableState()
    }

    private fun setStatePurple() {
        binding.statusViewText.setTextColor(ContextCompat.getColor(context, R.color.purple1))
        statusPurple = true
        refreshDrawableState()
    }

    private fun setStateGrey() {
        binding.statusViewText.setTextColor(ContextCompat.getColor(context, R.color.grey))
        statusGrey = true
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves room in the returned array, which mergeDrawableStates needs to append the
        // custom attribute; only one attribute is appended.
        val additionalStates = 5
        val drawableState = super.onCreateDrawableState(extraSpace + additionalStates)
        // Checked in fixed priority from blue to grey; if several flags were true, only the first
        // one listed would be merged.
        if (statusBlue) {
            mergeDrawableStates(drawableState, intArrayOf(R.attr.status_blue))
        } else if (statusYellow) {
            mergeDrawableStates(drawableState, intArrayOf(R.attr.status_yellow))
        } else if (statusGreen) {
            mergeDrawableStates(drawableState, intArrayOf(R.attr.status_green))
        } else if (statusRed) {
            mergeDrawableStates(drawableState, intArrayOf(R.attr.status_red))
        } else if (statusPurple) {
            mergeDrawableStates(drawableState, intArrayOf(R.attr.status_purple))
        } else if (statusGrey) {
            mergeDrawableStates(drawableState, intArrayOf(R.attr.status_grey))
        }
        return drawableState
    }

    fun setCustomColor(colorHex: String?) {
        // A null value leaves the view unchanged; a string Color.parseColor cannot read makes it
        // throw IllegalArgumentException.
        if (colorHex != null) {
            binding.statusViewText.setTextColor(ContextCompat.getColor(context, R.color.black_30))
            // Replaces the state selector with a single-color shape, so later color states change
            // the text color but no longer this background.
            val shape = GradientDrawable()
            shape.setColor(Color.parseColor(colorHex))
            shape.cornerRadius = with(Util) { dpToPx(17f) }
            background = shape
        }
    }

    /**
     * Parcelable so it can travel in a Bundle; bkgRes, textRes and icon are resource ids, and
     * textColor is a color resource passed to ContextCompat.getColor.
     */
    @Parcelize
    data class CustomStatusParam(
        val bkgRes: Int,
        val textColor: Int = R.color.black,
        val text: String? = null,
        val textRes: Int? = null,
        val showAlert: Boolean = false,
        val icon: Int? = null
    ) : Parcelable

}
