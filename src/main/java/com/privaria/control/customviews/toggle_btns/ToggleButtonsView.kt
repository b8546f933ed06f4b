/*
 * Shows up to four selectable toggle buttons, each with a status label and a count, and tells a
 * listener which statuses a tapped button stands for. The view starts hidden. initToggleBtns uses
 * the runtime type of the keys it gets to choose the statuses, counters, colours and visible
 * buttons, then fills statusMap and shows the view. A tap goes through onBtnClick, which flips
 * that button's selected state and passes its statusMap list to the listener set by
 * setHeaderViewListener. Until initToggleBtns has run, statusMap is empty, so taps change
 * selection but reach no listener.
 */
package com.privaria.control.customviews.toggle_btns

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.privaria.control.R
import com.privaria.control.databinding.ToggleButtonsViewBinding
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

/**
 * Custom View that manage the Toggle Buttons
 *
 */
class ToggleButtonsView : ConstraintLayout {

    /**
     * Holds the statuses each toggle stands for and is rebuilt by every initToggleBtns call. After
     * the first call it has all four keys, though some lists may be empty.
     */
    private var statusMap = mapOf<ToggleBtnType, List<EnumStatus>>()
    /**
     * Gets the status list on each tap. It is null until setHeaderViewListener runs, so earlier
     * taps only change selection.
     */
    private var listener: ToggleBtnsListener? = null
    private var binding: ToggleButtonsViewBinding

    /**
     * Each constructor inflates the binding into this layout before calling initUi, because initUi
     * reads views from the binding.
     */
    constructor(context: Context) : super(context, null, 0) {
        val inflater = LayoutInflater.from(context)
        binding = ToggleButtonsViewBinding.inflate(inflater, this, true)
        initUi(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(context)
        binding = ToggleButtonsViewBinding.inflate(inflater, this, true)
        initUi(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        binding = ToggleButtonsViewBinding.inflate(inflater, this, true)
        initUi(attrs)
    }

    /**
     * Stores the listener and, when startWith is given, acts as a tap on that toggle. That tap
     * reaches the listener only if initToggleBtns has already filled statusMap; otherwise it just
     * flips the button's selection.
     */
    fun setHeaderViewListener(
            listenerInstance: ToggleBtnsListener,
            startWith: ToggleBtnType? = null
    ) {
        this.listener = listenerInstance
        startWith?.let { onBtnClick(it) }
    }

    /**
     * Method that initialize the graphical part of the screen
     *
     * @param attrs [AttributeSet] attributes from XML
     */
    private fun initUi(attrs: AttributeSet?) {
        // Each layout sends taps to onBtnClick with its own ToggleBtnType. This is the same
        // type-to-layout pairing onBtnClick uses to choose which view to flip.
        binding.toggleBtnsToggle1Layout.setOnClickListener {
            onBtnClick(ToggleBtnType.TOGGLE_1)
        }

        binding.toggleBtnsToggle2Layout.setOnClickListener {
            onBtnClick(ToggleBtnType.TOGGLE_2)
        }

        binding.toggleBtnsToggle3Layout.setOnClickListener {
            onBtnClick(ToggleBtnType.TOGGLE_3)
        }

        binding.toggleBtnsToggle4Layout.setOnClickListener {
            onBtnClick(ToggleBtnType.TOGGLE_4)
        }
        // The whole view stays hidden until initToggleBtns shows it, so it is not shown with unset
        // labels and counters.
        binding.toggleBtnsViewLayout.gone()
    }

    /**
     * Toggles are independent: only the tapped layout's isSelected flips, and the others keep
     * theirs. The listener gets the same status list whether the tap selects or clears the button,
     * so the list carries no selection state.
     */
    private fun onBtnClick(type: ToggleBtnType) {
        (when (type) {
            ToggleBtnType.TOGGLE_1 -> binding.toggleBtnsToggle1Layout
            ToggleBtnType.TOGGLE_2 -> binding.toggleBtnsToggle2Layout
            ToggleBtnType.TOGGLE_3 -> binding.toggleBtnsToggle3Layout
            ToggleBtnType.TOGGLE_4 -> binding.toggleBtnsToggle4Layout
        }).apply {
            this.isSelected = !this.isSelected
        }
        // After initToggleBtns every type has an entry, so a hidden or unused toggle still calls
        // the listener, with an empty list. Before that call the lookup is null and the method
        // returns.
        statusMap[type]?.let {
            listener?.onToggleBtnClick(it)
        }?: return
    }

    /**
     * Clears selection on all four layouts without notifying the listener or changing statusMap.
     */
    private fun unselectAllBtns() {
        binding.toggleBtnsToggle1Layout.isSelected = false
        binding.toggleBtnsToggle2Layout.isSelected = false
        binding.toggleBtnsToggle3Layout.isSelected = false
        binding.toggleBtnsToggle4Layout.isSelected = false
    }

    /**
     * Method that sets up the labels, counters and statuses of the toggle buttons
     @param counters [Map] map of an abstract enumeration type with counter value
     */
    fun initToggleBtns(counters: Map<EnumStatus, Int>) {
        MTLogger.s("initToggleBtns: $counters")
        // Each loop pass sets these values from the key's runtime type alone. For a map of one
        // status type every pass writes the same values; with mixed types, the last key's type
        // wins. A count missing from the map becomes 0: DefectStatus keys {OPEN=5, FIXED=2} give
        // counters 5, 0, 2.
        var counter1 = 0
        var counter2 = 0
        var counter3 = 0
        var counter4 = 0
        var status1: EnumStatus? = null
        var status2: EnumStatus? = null
        var status3: EnumStatus? = null
        var status4: EnumStatus? = null
        // Second status on toggle 2, set only by DefectStatus. INQUIRY items are reported together
        // with PENDING_APPROVAL, but counter2 counts only PENDING_APPROVAL.
        var status2Other: EnumStatus? = null

        for (enumKey in counters.keys) {
            when (enumKey) {
                is DefectStatus -> {
                    counter1 = counters[DefectStatus.OPEN] ?: 0
                    counter2 = counters[DefectStatus.PENDING_APPROVAL] ?: 0
                    counter3 = counters[DefectStatus.FIXED] ?: 0
                    status1 = DefectStatus.OPEN
                    status2 = DefectStatus.PENDING_APPROVAL
                    status2Other = DefectStatus.INQUIRY
                    status3 = DefectStatus.FIXED
                    // This branch sets no backgrounds, and no branch resets them, so toggles keep
                    // what the layout or an earlier initToggleBtns call gave them.
                    binding.toggleBtnsToggle4Layout.gone()
                }
                is InspectionStatus -> {
                    counter1 = counters[InspectionStatus.PENDING] ?: 0
                    counter2 = counters[InspectionStatus.IN_PROGRESS] ?: 0
                    counter3 = counters[InspectionStatus.COMPLETED] ?: 0
                    status1 = InspectionStatus.PENDING
                    status2 = InspectionStatus.IN_PROGRESS
                    status3 = InspectionStatus.COMPLETED
                    binding.toggleBtnsToggle4Layout.gone()
                    binding.toggleBtnsToggle1Layout.setBackgroundResource(R.drawable.toggle_btn_grey_bkg)
                    binding.toggleBtnsToggle1Counter.setBackgroundResource(R.drawable.toggle_btn_counter_grey_bkg)
                    binding.toggleBtnsToggle2Layout.setBackgroundResource(R.drawable.toggle_btn_turquoise_bkg)
                    binding.toggleBtnsToggle2Counter.setBackgroundResource(R.drawable.toggle_btn_counter_turquoise_bkg)
                }
                is DailyLogStatus -> {
                    counter1 = counters[DailyLogStatus.DRAFT] ?: 0
                    counter2 = counters[DailyLogStatus.IN_REVIEW] ?: 0
                    counter3 = counters[DailyLogStatus.COMPLETED] ?: 0
                    status1 = DailyLogStatus.DRAFT
                    status2 = DailyLogStatus.IN_REVIEW
                    status3 = DailyLogStatus.COMPLETED
                    binding.toggleBtnsToggle1Layout.setBackgroundResource(R.drawable.toggle_btn_turquoise_bkg)
                    binding.toggleBtnsToggle1Counter.setBackgroundResource(R.drawable.toggle_btn_counter_grey_to_turquoise_bkg)
                    binding.toggleBtnsToggle4Layout.gone()
                }
                is ActivityItemSpaceProgressStatus -> {
                    counter1 = counters[ActivityItemSpaceProgressStatus.STARTED] ?: 0
                    counter2 = counters[ActivityItemSpaceProgressStatus.PENDING] ?: 0
                    counter3 = counters[ActivityItemSpaceProgressStatus.COMPLETED] ?: 0
                    counter4 = counters[ActivityItemSpaceProgressStatus.NOT_STARTED] ?: 0
                    status1 = ActivityItemSpaceProgressStatus.STARTED
                    status2 = ActivityItemSpaceProgressStatus.PENDING
                    status3 = ActivityItemSpaceProgressStatus.COMPLETED
                    status4 = ActivityItemSpaceProgressStatus.NOT_STARTED
                    binding.toggleBtnsToggle1Layout.setBackgroundResource(R.drawable.toggle_btn_turquoise_bkg)
                    binding.toggleBtnsToggle1Counter.setBackgroundResource(R.drawable.toggle_btn_counter_turquoise_bkg)
                    // The only branch that shows toggle 4 and fills status4 and counter4.
                    binding.toggleBtnsToggle4Layout.show()
                }
                is RFIStatus -> {
                    counter1 = counters[RFIStatus.OPEN] ?: 0
                    counter2 = counters[RFIStatus.CLOSED] ?: 0
                    status1 = RFIStatus.OPEN
                    status2 = RFIStatus.CLOSED
                    binding.toggleBtnsToggle1Layout.setBackgroundResource(R.drawable.toggle_btn_red_bkg)
                    binding.toggleBtnsToggle1Counter.setBackgroundResource(R.drawable.toggle_btn_counter_red_bkg)
                    binding.toggleBtnsToggle2Layout.setBackgroundResource(R.drawable.toggle_btn_green_bkg)
                    binding.toggleBtnsToggle2Counter.setBackgroundResource(R.drawable.toggle_btn_counter_green_bkg)
                    // RFIStatus uses two toggles. No branch here calls show() on toggle 3, so it
                    // stays hidden on later calls with other types.
                    binding.toggleBtnsToggle3Layout.gone()
                    binding.toggleBtnsToggle4Layout.gone()
                }
            }
        }

        // Labels come from the map's entries by position, not from status1 to status4, so the
        // caller's map order must match the toggle order, for example OPEN, PENDING_APPROVAL,
        // FIXED for DefectStatus. A map size other than 2, 3 or 4 leaves every label as it was.
        when (counters.entries.size) {
            2 -> {
                val toggleBtnStr1 = context.getString(counters.entries.elementAt(0).key.strRes)
                val toggleBtnStr2 = context.getString(counters.entries.elementAt(1).key.strRes)

                binding.toggleBtnsToggle1.text = toggleBtnStr1
                binding.toggleBtnsToggle2.text = toggleBtnStr2
            }
            3 -> {
                val toggleBtnStr1 = context.getString(counters.entries.elementAt(0).key.strRes)
                val toggleBtnStr2 = context.getString(counters.entries.elementAt(1).key.strRes)
                val toggleBtnStr3 = context.getString(counters.entries.elementAt(2).key.strRes)

                binding.toggleBtnsToggle1.text = toggleBtnStr1
                binding.toggleBtnsToggle2.text = toggleBtnStr2
                binding.toggleBtnsToggle3.text = toggleBtnStr3
            }
            4 -> {
                val toggleBtnStr1 = context.getString(counters.entries.elementAt(0).key.strRes)
                val toggleBtnStr2 = context.getString(counters.entries.elementAt(1).key.strRes)
                val toggleBtnStr3 = context.getString(counters.entries.elementAt(2).key.strRes)
                val toggleBtnStr4 = context.getString(counters.entries.elementAt(3).key.strRes)

                binding.toggleBtnsToggle1.text = toggleBtnStr1
                binding.toggleBtnsToggle2.text = toggleBtnStr2
                binding.toggleBtnsToggle3.text = toggleBtnStr3
                binding.toggleBtnsToggle4.text = toggleBtnStr4
            }
        }
        // Counters are written for all four toggles, hidden ones included. With an empty map,
        // every counter shows 0 and every status list is empty.
        binding.toggleBtnsToggle1Counter.text = counter1.toString()
        binding.toggleBtnsToggle2Counter.text = counter2.toString()
        binding.toggleBtnsToggle3Counter.text = counter3.toString()
        binding.toggleBtnsToggle4Counter.text = counter4.toString()
        binding.toggleBtnsViewLayout.show()

        // A status left null (toggle 4 outside ActivityItemSpaceProgressStatus, toggle 2's second
        // entry outside DefectStatus) is left out of the list passed to the listener.
        statusMap = mapOf(
                (ToggleBtnType.TOGGLE_1 to listOfNotNull(status1)),
                (ToggleBtnType.TOGGLE_2 to listOfNotNull(status2, status2Other)),
                (ToggleBtnType.TOGGLE_3 to listOfNotNull(status3)),
                (ToggleBtnType.TOGGLE_4 to listOfNotNull(status4)),
        )
    }

    /**
     * Names the four toggles and keys statusMap. initUi and onBtnClick pair each TOGGLE_n with
     * toggleBtnsToggle{n}Layout.
     */
    enum class ToggleBtnType{TOGGLE_1, TOGGLE_2, TOGGLE_3, TOGGLE_4}

    /**
     * Listener interface
     *
     */
    interface ToggleBtnsListener {
        /** This method is called when a Toggle Btn is clicked
         * @param type [com.privaria.control.models.enteties.EnumStatus] statuses linked to the Btn
         */
        fun onToggleBtnClick (type:List<EnumStatus>) {}
    }
}
