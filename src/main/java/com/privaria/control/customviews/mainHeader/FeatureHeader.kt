/*
 * A header view whose visible sections (toggle buttons, slider switch, calendar, sort or group-by
 * label, filter buttons, search field) are chosen by a numeric layout type. The type comes from an
 * XML attribute when the view is built, or later from initUiLayouts or refreshUiLayout, which
 * first hide sections and then show the chosen set. Content is loaded separately:
 * initHeaderAdapter and initCalendar register this header as the listener of the child views, then
 * fill them. Child callbacks and button clicks all go to one FeatureHeaderAdapterListener, while
 * toggle clicks also build up the shared filterList.
 */
package com.privaria.control.customviews.mainHeader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.privaria.control.R
import com.privaria.control.customviews.toggle_btns.SliderSwitchButtonsView
import com.privaria.control.customviews.toggle_btns.ToggleButtonsView
import com.privaria.control.customviews.wow_calendar.WowCalendarView
import com.privaria.control.databinding.FeatureHeaderBinding
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.GroupByType
import com.privaria.control.models.enteties.SortByType
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.clear
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import java.time.LocalDate

class FeatureHeader : ConstraintLayout, ToggleButtonsView.ToggleBtnsListener,
    SliderSwitchButtonsView.SwitchBtnsListener, WowCalendarView.CalendarViewListener {
    /**
     * Each callback has an empty default body, so an implementer overrides only the events it
     * handles.
     */
    interface FeatureHeaderAdapterListener {
        fun onFilterAction(filterList: MutableList<EnumStatus>) {}
        fun onInboxClick() {}
        fun onGroupByClick() {}
        fun onFeatureHeaderSearch(input: String) {}
        fun onSelectAllClick(checked: Boolean) {}
        fun onCalendarDateClick(dateClicked: LocalDate) {}
        fun onSwitchAction(type: EnumStatus) {}
        fun onFilterClick() {}
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Property initializers and the init block run before this body, so binding is already
     * inflated when initUi uses it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initUi(attrs)
    }

    private val binding: FeatureHeaderBinding
    /**
     * Holds the statuses currently selected through the toggle buttons. Only onToggleBtnClick
     * changes it.
     */
    private val filterList: ArrayList<EnumStatus> = arrayListOf()
    /**
     * If it is null, every click and child callback is silently dropped.
     */
    internal var listener: FeatureHeaderAdapterListener? = null
    fun setFeatureHeaderListener(listener: FeatureHeaderAdapterListener) {
        this.listener = listener
    }

    fun showSearchLayout(shouldShow: Boolean) {
        MTLogger.s("showSearchLayout: $shouldShow")
        // isVisible sets the layout to GONE rather than INVISIBLE when false, so it takes no
        // space.
        binding.featureHeaderSearchLayout.isVisible = shouldShow
    }

    init {
        binding = FeatureHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun initUi(attrs: AttributeSet?) {
        binding.run {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FeatureHeader)
            // Without the attribute, initUiLayouts is not called here, and the sections keep the
            // visibility set in the inflated layout XML.
            if (typedArray.hasValue(R.styleable.FeatureHeader_featureHeaderType)) {
                initUiLayouts(typedArray.getInt(R.styleable.FeatureHeader_featureHeaderType, 0))
            }
            // The TypedArray is recycled only after its value has been read. Reading it afterwards
            // is not allowed.
            typedArray.recycle()
            // Three different filter buttons all report the same onFilterClick event, so the
            // listener cannot tell which one was pressed.
            featureHeaderFilterBtn.setOnClickListener { listener?.onFilterClick() }
            groupBy.setOnClickListener { listener?.onGroupByClick() }
            groupByFilterBtn.setOnClickListener { listener?.onFilterClick() }
            searchFilterBtn.setOnClickListener { listener?.onFilterClick() }
            // The text watcher gets both the binding and this header, so it can reach the search
            // views and the listener.
            featureHeaderSearchInput.addTextChangedListener(
                FeatureHeaderInitUiLambdaInlinedDoOnTextChangedClosure6x1(this, this@FeatureHeader)
            )
            featureHeaderSearchX.setOnClickListener { binding.featureHeaderSearchInput.clear() }
        }
    }

    /**
     * Shows the header sections that belong to the given layout type.
     */
    fun initUiLayouts(viewType: Int) {
        MTLogger.s("initUiLayouts: $viewType")
        // hideAll does not reset featureHeaderSearchLayout, searchFilterBtn or
        // featureHeaderFilterBtn. Those keep whatever a previous call or the XML left. For
        // example, type 10 followed by type 3 leaves the search layout visible next to the
        // calendar.
        hideAll()
        binding.run {
            // Types with no branch, such as 0, 8 or 9, end with every section that hideAll covers
            // hidden. Types 2 and 4 show the same set, as do 7 and 13. Type 16 only hides views
            // that hideAll has already hidden.
            when(viewType)
            {
                1 -> {
                    featureHeaderToggleLayout.show()
                    featureHeaderFilterBtn.gone()
                }
                2 -> {
                    featureHeaderToggleLayout.show()
                }
                3 -> {
                    featureHeaderCalendar.show()
                }
                4 -> {
                    featureHeaderToggleLayout.show()
                }
                5 -> {
                    groupByFilterBtn.show()
                }
                6 -> {
                    sortByViewLayout.show()
                }
                7 -> {
                    featureHeaderToggleLayout.show()
                    featureHeaderFilterBtn.show()
                    featureHeaderSwitch.show()
                    switchBottomSpace.show()
                }
                10 -> {
                    featureHeaderSearchLayout.show()
                }
                11 -> {
                    featureHeaderSearchLayout.show()
                    featureHeaderToggleLayout.show()
                    featureHeaderFilterBtn.gone()
                }
                12 -> {
                    sortByViewLayout.show()
                    featureHeaderFilterBtn.gone()
                }
                13 -> {
                    featureHeaderToggleLayout.show()
                    featureHeaderFilterBtn.show()
                    featureHeaderSwitch.show()
                    switchBottomSpace.show()
                }
                14 -> {
                    featureHeaderSwitch.show()
                    switchBottomSpace.show()
                }
                15 -> {
                    sortByViewLayout.show()
                    groupByFilterBtn.show()
                    featureHeaderSwitch.show()
                    switchBottomSpace.show()
                }
                16 -> {
                    groupByFilterBtn.gone()
                    featureHeaderToggleLayout.gone()
                }
                17 -> {
                    featureHeaderSearchLayout.show()
                    featureHeaderSwitch.show()
                    switchBottomSpace.show()
                }
                18 -> {
                    searchFilterBtn.show()
                    featureHeaderSearchLayout.show()
                }
            }
        }
    }

    fun refreshUiLayout(viewType: Int){
        initUiLayouts(viewType)
    }

    private fun hideAll() {
        binding.run {
            featureHeaderSwitch.gone()
            switchBottomSpace.gone()
            sortByViewLayout.gone()
            featureHeaderToggleLayout.gone()
            featureHeaderCalendar.gone()
            sortByViewLayout.gone()
            groupByFilterBtn.gone()
            // No layout type shows the select-all layout again, so it stays hidden after any
            // initUiLayouts call.
            featureHeaderSelectAll.selectAllLayout.gone()
        }
    }

    fun initHeaderAdapter(
        counter: Map<EnumStatus, Int>? = null,
        states: List<EnumStatus>? = null,
        switchData: List<SliderSwitchButtonsView.SwitchData>? = null,
        groupByData: GroupByType? = null,
        sortByData: SortByType? = null,
        isSelectAllCbEnabled : Boolean?= null,
        groupBy: String? = null,
        selectedDate: LocalDate? = null
    ) {
        MTLogger.s("initHeaderAdapter: counter $counter, states: $states, switchData: $switchData, groupByData: $groupByData")
        // Each argument that is not null updates its own section, and null arguments leave that
        // section unchanged. The listener is registered before each child is initialised, so any
        // callback raised during setup already reaches this header.
        binding.run {
            if (counter != null) {
                featureHeaderToggleBtns.setHeaderViewListener(this@FeatureHeader)
                featureHeaderToggleBtns.initToggleBtns(counter)
            }
            if (states != null) {
                featureHeaderSwitch.setHeaderViewListener(this@FeatureHeader)
                featureHeaderSwitch.initSwitchBtns(states)
            }
            // Both states and switchData fill featureHeaderSwitch. When both are given, switchData
            // runs second.
            if (switchData != null) {
                featureHeaderSwitch.setHeaderViewListener(this@FeatureHeader)
                featureHeaderSwitch.initSwitchBtnsByData(switchData)
            }
            if (groupByData != null) {
                // The "{{topic}}" placeholder in the template is replaced by the string resource
                // that strSrc points to.
                val temp = resources.getString(R.string.group_by_topic)
                    .replace("{{topic}}", resources.getString(groupByData.strSrc ?: 0))
                binding.groupBy.text = temp
            }
            if (sortByData != null) {
                val temp = resources.getString(R.string.sort_by_topic)
                    .replace("{{topic}}", resources.getString(sortByData.strSrc ?: 0))
                binding.groupBy.text = temp
            }
            // groupByData, sortByData, selectedDate and groupBy all write the same groupBy text
            // view, so the last non-null one applied wins. For example, with both sortByData and
            // groupBy given, the plain groupBy string is what shows.
            if(selectedDate != null){
                binding.groupBy.text = "${DateUtils.parseLocalDateToUsDate(selectedDate)}"
            }
            if(groupBy != null){
                binding.groupBy.text = groupBy
            }
        }
    }

    fun setGroupByText (groupByTxt: String){
        binding.groupBy.text = groupByTxt
    }

    fun initCalendar(logMap: Map<LocalDate, DailyLogStatus>, selectedDate: LocalDate?) {
        // The listener is set before initCalendar, so date clicks are forwarded through
        // onDateClick to the header's listener.
        binding.featureHeaderCalendar.setCalendarViewListener(this)
        binding.featureHeaderCalendar.initCalendar(logMap, selectedDate)
    }

    fun updateHeaderDate(dateClicked: LocalDate){
        binding.featureHeaderCalendar.updateHeaderDate(dateClicked)
    }

    override fun onToggleBtnClick(types: List<EnumStatus>) {
        MTLogger.s("onToggleBtnClick: $types")
        // The clicked types are treated as one group. If any of them is already selected, the
        // whole group is removed. Otherwise the whole group is added. For example, with filterList
        // [A] and a click on [A, B], the result is []. A second click then gives [A, B]. Because
        // adding happens only when none of the types is present, this path never creates
        // duplicates.
        if (filterList.any { types.contains(it) }) {
            filterList.removeAll(types)
        } else {
            filterList.addAll(types)
        }
        // A copy is passed, so the listener cannot change filterList.
        listener?.onFilterAction(filterList.toMutableList())
    }

    override fun onSwitchBtnClick(type: EnumStatus) {
        listener?.onSwitchAction(type)
    }

    override fun onDateClick(dateClicked: LocalDate) {
        listener?.onCalendarDateClick(dateClicked)
    }

    fun handleFilterBtnState(isOn: Boolean){
        // Only the selected state changes here. Any visual difference comes from the button's
        // state-dependent resources, not from this code.
        binding.featureHeaderFilterBtn.isSelected = isOn
    }
}
