/*
 * A three-option segmented control built on a RadioGroup holding switchBtn1, switchBtn2 and
 * switchBtn3. The constructor inflates the layout and, when the XML attribute selects the activity
 * style, restyles and relabels the buttons. initSwitchBtns later relabels them from a list of
 * statuses and records in statusMap which status each button stands for. forceClick selects a
 * button from code, and setSwitchEnabled turns interaction on or off for the container, the group
 * and every button in it.
 */
package com.privaria.control.customviews.toggle_btns

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.privaria.control.R
import com.privaria.control.common.Consts
import com.privaria.control.databinding.SwitchButtonsViewBinding
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.HomeToggleState
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import com.quabevel.monkeytechcore.extensions.capitalizeWords

class SwitchButtonsView : ConstraintLayout {
    private val binding: SwitchButtonsViewBinding
    /**
     * Maps each button to a one-element list holding its status, or null when none was assigned.
     */
    private lateinit var statusMap: Map<SwitchBtnType, List<EnumStatus?>>

    enum class SwitchBtnType { SWITCH_1, SWITCH_2, SWITCH_3 }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        binding = SwitchButtonsViewBinding.inflate(LayoutInflater.from(context), this, true)
        initUi(attrs)
        // Starts as an empty map so the lateinit field is set before any later method reads it.
        statusMap = mapOf()
    }

    private fun initUi(attrs: AttributeSet?) {
        // Initialize custom attributes
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.SwitchButtonsView
            )

        // Get custom attributes values
        val switchViewType = typedArray.getInt(
            R.styleable.SwitchButtonsView_switchBtnsViewType,
            0
        )

        binding.apply {
            val switchBtns = listOf(switchBtn1, switchBtn2, switchBtn3)

            // Only the activity style has a branch; any other value, including the default 0 when
            // the attribute is absent, keeps the layout's own look and text.
            when (switchViewType) {
                Consts.SWITCH_BTNS_VIEW_ACTIVITY -> {
                    switchBtnGroup.setBackgroundResource(R.drawable.rounded_shape_grey3_24r)
                    // One LayoutParams instance is shared by all three buttons, so each gets the
                    // same fixed width and height.
                    val params = RadioGroup.LayoutParams(Utils.toPx(112), Utils.toPx(35))
                    switchBtns.forEach {
                        it.layoutParams = params
                        it.setTextAppearance(context, R.style.RobotoMed12Black)
                        it.setBackgroundResource(R.drawable.activity_button_switch_selector)
                    }
                    switchBtn1.text = resources.getString(R.string.not_started)
                    switchBtn2.text = resources.getString(R.string.started)
                    switchBtn3.text = resources.getString(R.string.completed)
                }
            }
        }

        // Returns the TypedArray to the system pool; it must not be read after this.
        typedArray.recycle()
    }

    /**
     * RadioGroup.check selects the button by id, unchecks the others and fires the group's
     * checked-change listener if one is set, as a user tap would.
     */
    fun forceClick(type: SwitchBtnType) {
        when (type) {
            SwitchBtnType.SWITCH_1 -> binding.switchBtnGroup.check(R.id.switchBtn1)
            SwitchBtnType.SWITCH_2 -> binding.switchBtnGroup.check(R.id.switchBtn2)
            SwitchBtnType.SWITCH_3 -> binding.switchBtnGroup.check(R.id.switchBtn3)
        }
    }

    /**
     * Initializes the switch buttons by setting all the statuses' order and settings.
     */
    fun initSwitchBtns(switchStates: List<EnumStatus>) {
        MTLogger.s("initSwitchBtns: $switchStates")
        // All three stay null unless the list contains a HomeToggleState.
        var s1: EnumStatus? = null
        var s2: EnumStatus? = null
        var s3: EnumStatus? = null
        // Any HomeToggleState entry sets all three slots to OPEN_ITEMS, DAYS_7 and LAST_24_HOURS
        // in that order, whatever its position in the list; other entries leave the slots
        // unchanged.
        switchStates.forEach {
            when (it) {
                is HomeToggleState -> {
                    s1 = HomeToggleState.OPEN_ITEMS
                    s2 = HomeToggleState.DAYS_7
                    s3 = HomeToggleState.LAST_24_HOURS
                }
            }
        }
        binding.apply {
            // Labels change only when at least three statuses are given; entries past the third
            // are ignored, and a shorter list keeps the current labels. Underscores become spaces
            // before capitalizeWords, so a status of open_items is passed on as open items.
            if (switchStates.size >= 3) {
                val text1 = switchStates[0].status.replace("_", " ").capitalizeWords()
                val text2 = switchStates[1].status.replace("_", " ").capitalizeWords()
                val text3 = switchStates[2].status.replace("_", " ").capitalizeWords()
                switchBtn1.text = text1
                switchBtn2.text = text2
                switchBtn3.text = text3
            }
        }
        // The whole map is replaced on each call, so statuses from an earlier call are dropped.
        statusMap = mapOf(
            SwitchBtnType.SWITCH_1 to mutableListOf(s1),
            SwitchBtnType.SWITCH_2 to mutableListOf(s2),
            SwitchBtnType.SWITCH_3 to mutableListOf(s3)
        )
    }

    fun setSwitchEnabled(isEnabled: Boolean) {
        binding.switchBtnsViewLayout.apply {
            this.isEnabled = isEnabled
            this.isClickable = isEnabled
            this.isFocusable = isEnabled
        }
        binding.switchBtnGroup.apply {
            this.isEnabled = isEnabled
            this.isClickable = isEnabled
            this.isFocusable = isEnabled
        }
        // Enabling a ViewGroup does not cascade to its children, so each RadioButton is set
        // separately; otherwise the buttons would still take taps.
        for (i in 0 until binding.switchBtnGroup.childCount) {
            binding.switchBtnGroup.getChildAt(i).apply {
                this.isEnabled = isEnabled
                this.isClickable = isEnabled
                this.isFocusable = isEnabled
            }
        }
    }
}
