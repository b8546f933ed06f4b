/*
 * Provides a pill-shaped segmented control of up to three radio buttons with a slider view that
 * moves under the checked one. Callers first fill the labels and the button-to-status mapping with
 * initSwitchBtns or initSwitchBtnsByData, then attach a SwitchBtnsListener with
 * setHeaderViewListener. Each checked-change runs radioGroupListener, which looks the button up in
 * statusMap, reports the status, animates the slider and bolds the checked label. statusMap, the
 * listener and the slider's width are shared state that several entry points rewrite.
 * clickBtnByProgress drives the selection from code and can keep the listener from being notified.
 */
package com.privaria.control.customviews.toggle_btns

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.privaria.control.R
import com.privaria.control.common.Consts
import com.privaria.control.databinding.SwitchButtonsViewBinding
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.HomeToggleState
import com.privaria.control.models.enteties.NotificationToggleState
import com.privaria.control.models.enteties.PlanListState
import com.privaria.control.models.enteties.PlanSelectorState
import com.privaria.control.models.enteties.RFIToggleState
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import com.quabevel.monkeytechcore.extensions.capitalizeWords
import com.quabevel.monkeytechcore.extensions.gone

/**
 * The constructor inflates the layout and styles it from XML attributes; no listener is attached
 * to the radio group until setHeaderViewListener runs.
 */
class SliderSwitchButtonsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SwitchButtonsViewBinding
    private var listener: SwitchBtnsListener? = null
    /**
     * Holds the real listener only while clickBtnByProgress clicks a button without notifying; it
     * is null otherwise.
     */
    private var listenerBackup: SwitchBtnsListener? = null
    /**
     * Set by initSwitchBtnsByData to the first entry's status; in this class it is only written
     * and logged.
     */
    private var currentSwitchState: EnumStatus? = null
    /**
     * Class name of the status enum that initSwitchBtns last applied, used to skip repeated setup
     * for the same enum type.
     */
    private var currentState: String? = null

    // Initialized before initUi, so any mapping set up during initUi is kept
    private var statusMap: Map<SwitchBtnType, List<EnumStatus>> = mapOf()

    init {
        binding = SwitchButtonsViewBinding.inflate(LayoutInflater.from(context), this, true)
        initUi(attrs)
    }

    /**
     * The method has an empty default body, so implementers override it only if they need the
     * callback.
     */
    interface SwitchBtnsListener {
        fun onSwitchBtnClick(type: EnumStatus) {}
    }

    enum class SwitchBtnType() {
        SWITCH_1,
        SWITCH_2,
        SWITCH_3
    }

    /**
     * additionalText is appended directly after the formatted status label, with no separator, by
     * initSwitchBtnsByData.
     */
    data class SwitchData(val switchState: EnumStatus, val additionalText: String? = null) { }

    /**
     * Attaching the group listener here means checked-state changes made before this call neither
     * notify nor move the slider. startWith only notifies the listener through onSwitchClick; it
     * does not check that button or move the slider.
     */
    fun setHeaderViewListener(listenerInstance: SwitchBtnsListener, startWith: SwitchBtnType? = null) {
        binding.switchBtnGroup.setOnCheckedChangeListener(radioGroupListener)
        listener = listenerInstance
        if (startWith != null) {
            onSwitchClick(startWith)
        }
    }

    /**
     * Reads the view-type and init-states attributes; the view type picks backgrounds, and both
     * styled cases give every button a fixed 35 dp-style height via Utils.toPx(35) and 16 of
     * horizontal padding.
     */
    private fun initUi(attrs: AttributeSet?) {
        MTLogger.s("initUi")
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.SwitchButtonsView
        )
        val layoutStyle = ta.getInt(R.styleable.SwitchButtonsView_switchBtnsViewType, 0)
        val initStates = ta.getBoolean(R.styleable.SwitchButtonsView_switchBtnsInitStates, false)
        with(binding) {
            if (layoutStyle == Consts.SWITCH_BTNS_VIEW_ACTIVITY) {
                switchBtnsViewLayout.setBackgroundResource(R.drawable.rounded_shape_grey3_24r)
                sliderView.setBackgroundResource(R.drawable.rounded_shape_selected_24r_blue_stroke)

                val lp = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    Utils.toPx(35)
                )
                val paddingH = Utils.toPx(16)
                listOf(switchBtn1, switchBtn2, switchBtn3).forEach { btn ->
                    btn.layoutParams = lp
                    btn.setTextAppearance(context, R.style.RobotoMed12Black)
                    btn.setPadding(paddingH, 0, paddingH, 0)
                }

                // Ensure the sliderView width matches the first RadioButton after layout
                switchBtn1.post {
                    val params = sliderView.layoutParams
                    params.width = switchBtn1.width
                    sliderView.layoutParams = params
                }

                // This runs inside initUi, after statusMap's initializer, so the mapping it
                // builds persists along with currentState and the labels.
                if (initStates) {
                    initSwitchBtns(
                        listOf(
                            ActivityItemSpaceProgressStatus.NOT_STARTED,
                            ActivityItemSpaceProgressStatus.STARTED,
                            ActivityItemSpaceProgressStatus.COMPLETED
                        )
                    )
                }
            }

            // A second view-type value that gets the same sizing but a different slider background
            // and no preset statuses.
            if (layoutStyle == 2) {
                switchBtnsViewLayout.setBackgroundResource(R.drawable.rounded_shape_grey3_24r)
                sliderView.setBackgroundResource(R.drawable.rounded_shape_white_24r)

                val lp = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    Utils.toPx(35)
                )
                val paddingH = Utils.toPx(16)
                listOf(switchBtn1, switchBtn2, switchBtn3).forEach { btn ->
                    btn.layoutParams = lp
                    btn.setTextAppearance(context, R.style.RobotoMed12Black)
                    btn.setPadding(paddingH, 0, paddingH, 0)
                }

                // Ensure the sliderView width matches the first RadioButton after layout
                switchBtn1.post {
                    val params = sliderView.layoutParams
                    params.width = switchBtn1.width
                    sliderView.layoutParams = params
                }
            }
        }

        // The TypedArray must be recycled after the last attribute read.
        ta.recycle()
    }

    /**
     * A property rather than a method so the same listener instance is passed to
     * setOnCheckedChangeListener each time setHeaderViewListener runs.
     */
    private val radioGroupListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        val radioGroup = listOf(binding.switchBtn1, binding.switchBtn2, binding.switchBtn3)
        MTLogger.s("radioGroupListener: $checkedId")
        when (checkedId) {
            R.id.switchBtn1 -> {
                onSwitchClick(SwitchBtnType.SWITCH_1)
                animateRadioButton(binding.switchBtn1)
            }

            R.id.switchBtn2 -> {
                onSwitchClick(SwitchBtnType.SWITCH_2)
                animateRadioButton(binding.switchBtn2)
            }

            R.id.switchBtn3 -> {
                onSwitchClick(SwitchBtnType.SWITCH_3)
                animateRadioButton(binding.switchBtn3)
            }
        }

        // Runs for every callback, including an id matching none of the three buttons, in which
        // case all labels become normal weight.
        radioGroup.forEach {
            if (it.id == checkedId) {
                it.typeface = Typeface.DEFAULT_BOLD // Set the selected typeface to bold
            } else {
                it.typeface = Typeface.DEFAULT // Set the unselected typeface to normal
            }
        }
    }

    /**
     * The width changes at once through layout params while only x is animated, so the slider
     * takes the new button's size immediately and then slides for 300 ms.
     */
    private fun animateRadioButton(radioButton: RadioButton) {
        MTLogger.s("animateRadioButton: $radioButton")
        val selectedButtonX = radioButton.x

        val newWidth = radioButton.width

        val layoutParams = binding.sliderView.layoutParams
        layoutParams.width = newWidth
        binding.sliderView.layoutParams = layoutParams

        val animator = ObjectAnimator.ofFloat(binding.sliderView, "x", selectedButtonX)
        animator.duration = 300 // Duration in milliseconds

        animator.start()
    }

    /**
     * Jumps the slider to the button without animation, and does nothing when the slider's x
     * already equals the button's x.
     */
    private fun replaceSliderPosition(radioButton: RadioButton) {
        val selectedButtonX = radioButton.x

        val newWidth = radioButton.width

        if (selectedButtonX != binding.sliderView.x) {
            MTLogger.s("replaceSliderPosition: $radioButton")
            val layoutParams = binding.sliderView.layoutParams
            layoutParams.width = newWidth
            binding.sliderView.layoutParams = layoutParams
            binding.sliderView.x = selectedButtonX
        }
    }

    /**
     * A type missing from statusMap, as before any init call, returns early so nothing is
     * reported.
     */
    private fun onSwitchClick(type: SwitchBtnType) {
        val statuses = statusMap[type] ?: return
        listener?.onSwitchBtnClick(statuses.first())
    }

    /**
     * Checking switchBtn1 unchecks the other buttons too, because they share one RadioGroup.
     */
    private fun resetSwitch() {
        with(binding) {
            switchBtn1.isChecked = true
            switchBtn2.isChecked = false
            switchBtn3.isChecked = false
        }
    }

    /**
     * Calling with an empty list throws from first(). The skip check compares only the enum class,
     * so a second call with the same enum type but different entries changes neither labels nor
     * mapping.
     */
    fun initSwitchBtns(switchStates: List<EnumStatus>) {
        val newState = switchStates.first()::class.java.toString()
        if (newState != currentState) {
            currentState = newState
            MTLogger.s("initSwitchBtns: currentState: ${currentState} - $switchStates")
            val first: EnumStatus?
            val second: EnumStatus?
            val third: EnumStatus?
            when (switchStates.first()) {
                is HomeToggleState -> {
                    first = HomeToggleState.OPEN_ITEMS
                    second = HomeToggleState.DAYS_7
                    third = HomeToggleState.LAST_24_HOURS
                }

                is ActivityItemSpaceProgressStatus -> {
                    first = ActivityItemSpaceProgressStatus.NOT_STARTED
                    second = ActivityItemSpaceProgressStatus.STARTED
                    third = ActivityItemSpaceProgressStatus.COMPLETED
                }


                is RFIToggleState -> {
                    first = RFIToggleState.SHOW_ALL
                    second = RFIToggleState.DUE_ON_48_HOURS
                    third = RFIToggleState.OVERDUE
                }

                is NotificationToggleState -> {
                    first = NotificationToggleState.THIS_PROJECT
                    second = NotificationToggleState.ALL_PROJECTS
                    third = null
                }

                is PlanSelectorState -> {
                    first = PlanSelectorState.SPACES
                    second = PlanSelectorState.PLANS_LIST
                    third = null
                }

                is PlanListState -> {
                    first = PlanListState.SHOW_ALL
                    second = PlanListState.PENDING_APPROVAL
                    third = null
                }


                else -> {
                    first = null
                    second = null
                    third = null
                }
            }

            with(binding) {

                // A list of one entry changes no label and leaves the third button's visibility as
                // it was.
                if (switchStates.size >= 3) {
                    switchBtn1.setText(resources.getText(switchStates[0].strRes))
                    switchBtn2.setText(resources.getText(switchStates[1].strRes))
                    switchBtn3.setText(resources.getText(switchStates[2].strRes))
                    switchBtn3.visibility = View.VISIBLE
                } else if (switchStates.size == 2) {
                    switchBtn1.setText(resources.getText(switchStates[0].strRes))
                    switchBtn2.setText(resources.getText(switchStates[1].strRes))
                    switchBtn3.gone()
                }

                // The map is replaced wholesale, so earlier mappings do not survive a new init.
                statusMap = mapOf(
                    SwitchBtnType.SWITCH_1 to mutableListOf(first),
                    SwitchBtnType.SWITCH_2 to mutableListOf(second),
                    SwitchBtnType.SWITCH_3 to mutableListOf(third)
                ) as Map<SwitchBtnType, MutableList<EnumStatus>>

                // Runs once after the next layout pass so text can be measured with the final
                // paint. For example, if toPx(16) gives 48 and the labels measure 60 and 90 px,
                // maxWidth is 186 and every button becomes 186 wide.
                switchBtn1.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {

                        // The third button is measured even when gone, so its old text can still
                        // raise maxWidth.
                        val switchBtns = listOf(switchBtn1, switchBtn2, switchBtn3)

                        // Get common padding for all switch buttons
                        val commonPadding = Utils.toPx(16)

                        // Find the largest width among switch buttons
                        val maxWidth = switchBtns.maxOf { it.paint.measureText(it.text.toString()) + commonPadding * 2 }

                        // Set the same width for each RadioButton
                        switchBtns.forEach { btn ->
                            val lp = RadioGroup.LayoutParams(
                                maxWidth.toInt(),
                                Utils.toPx(35)
                            )
                            btn.layoutParams = lp
                            btn.setPadding(commonPadding, 0, commonPadding, 0)
                        }

                        // The slider takes whichever is larger, the measured maxWidth or
                        // switchBtn1's current width, so it is never narrower than the first
                        // button.
                        val refWidth = if (maxWidth < switchBtn1.width) switchBtn1.width else maxWidth.toInt()

                        val params = sliderView.layoutParams
                        params.width = refWidth
                        sliderView.layoutParams = params

                        // Removing itself keeps later layout passes from resizing the buttons
                        // again.
                        switchBtn1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        } else {
            MTLogger.s("skipped init")
        }
    }

    /**
     * Unlike initSwitchBtns it runs on every call and builds labels from the statuses themselves.
     * Each status string has underscores turned into spaces and is passed through capitalizeWords,
     * then additionalText is appended, so a status "DUE_SOON" with text " (3)" becomes the
     * capitalized "DUE SOON" followed by " (3)". An empty list throws from first().
     */
    fun initSwitchBtnsByData(switchData: List<SwitchData>) {
        currentSwitchState = switchData.first().switchState
        MTLogger.s("initSwitchBtns: currentState: ${currentSwitchState} - $switchData")

        val first: EnumStatus? = switchData.getOrNull(0)?.switchState
        val firstText: String = switchData.getOrNull(0)?.additionalText ?: ""
        val second: EnumStatus? = switchData.getOrNull(1)?.switchState
        val secondText: String = switchData.getOrNull(1)?.additionalText ?: ""
        val third: EnumStatus? = switchData.getOrNull(2)?.switchState
        val thirdText: String = switchData.getOrNull(2)?.additionalText ?: ""

        with(binding) {

            if (switchData.size >= 3) {
                val first = first?.status?.replace("_", " ")?.capitalizeWords()
                val second = second?.status?.replace("_", " ")?.capitalizeWords()
                val third = third?.status?.replace("_", " ")?.capitalizeWords()
                switchBtn1.text = "${first}$firstText"
                switchBtn2.text = "${second}$secondText"
                switchBtn3.text = "${third}$thirdText"
                switchBtn3.visibility = View.VISIBLE


            } else if (switchData.size == 2) {

                val first = first?.status?.replace("_", " ")?.capitalizeWords()
                val second = second?.status?.replace("_", " ")?.capitalizeWords()
                switchBtn1.text = "${first}$firstText"
                switchBtn2.text = "${second}$secondText"
                switchBtn3.gone()
            }

            statusMap = mapOf(
                SwitchBtnType.SWITCH_1 to mutableListOf(first),
                SwitchBtnType.SWITCH_2 to mutableListOf(second),
                SwitchBtnType.SWITCH_3 to mutableListOf(third)
            ) as Map<SwitchBtnType, MutableList<EnumStatus>>

            switchBtn1.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    val switchBtns = listOf(switchBtn1, switchBtn2, switchBtn3)

                    // Multi-line is allowed here, so a label wider than the computed width can
                    // wrap within the fixed height.
                    switchBtns.forEach { it.setSingleLine(false) }

                    // Find the largest width among switch buttons
                    val maxWidth = switchBtns.maxOf { it.paint.measureText(it.text.toString()) + Utils.toPx(16) * 2 }

                    // Set the same width for each RadioButton
                    switchBtns.forEach { btn ->
                        val lp = RadioGroup.LayoutParams(
                            maxWidth.toInt(),
                            Utils.toPx(35)
                        )
                        btn.layoutParams = lp
                        btn.setPadding(Utils.toPx(16), 0, Utils.toPx(16), 0)
                    }

                    // Same rule as in initSwitchBtns: the slider is at least as wide as
                    // switchBtn1.
                    val refWidth = if (maxWidth < switchBtn1.width) switchBtn1.width else maxWidth.toInt()

                    val params = sliderView.layoutParams
                    params.width = refWidth
                    sliderView.layoutParams = params

                    switchBtn1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Progress 0 picks the first button, 100 the third, and every other value, negatives included,
     * the second. The work is posted so it runs after pending layout, when button positions used
     * by the slider animation are set.
     */
    fun clickBtnByProgress(progress: Int, notify: Boolean = true) {
        MTLogger.s("clickBtnByProgress: $progress, notify: $notify")
        binding.switchBtn1.post {
            // The listener is swapped out around performClick because the checked-change callback
            // runs synchronously inside it; the slider still animates, and only the
            // SwitchBtnsListener is silenced.
            if (!notify) {
                MTLogger.s("clickBtnByProgress removing listener")
                listenerBackup = listener
                listener = null
            }

            when (progress) {
                0 -> {
                    // Clicking the button that is already checked leaves the check unchanged, so
                    // no checked-change callback, notification or animation follows.
                    binding.switchBtn1.performClick()
                }

                100 -> {
                    binding.switchBtn3.performClick()
                }

                else -> {
                    binding.switchBtn2.performClick()
                }
            }

            // Restores the listener saved above and clears the backup so a later call starts
            // clean.
            if (!notify) {
                MTLogger.s("clickBtnByProgress adding listener")
                listener = listenerBackup
                listenerBackup = null
            }
        }
    }

    /**
     * The flags are set on the container, the group and every child so that neither touch nor
     * focus reaches any button while disabled.
     */
    fun setSwitchEnabled(isEnabled: Boolean) {
        with(binding) {
            switchBtnsViewLayout.isEnabled = isEnabled
            switchBtnsViewLayout.isClickable = isEnabled
            switchBtnsViewLayout.isFocusable = isEnabled
            switchBtnGroup.isEnabled = isEnabled
            switchBtnGroup.isClickable = isEnabled
            switchBtnGroup.isFocusable = isEnabled

            for (i in 0 until switchBtnGroup.childCount) {
                switchBtnGroup.getChildAt(i).isEnabled = isEnabled
                switchBtnGroup.getChildAt(i).isClickable = isEnabled
                switchBtnGroup.getChildAt(i).isFocusable = isEnabled
            }

        }
    }

    /**
     * Only the SwitchBtnsListener is dropped; the group listener stays attached, so after
     * reattaching, clicks move the slider but report nothing until setHeaderViewListener is called
     * again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listener = null
    }
}
