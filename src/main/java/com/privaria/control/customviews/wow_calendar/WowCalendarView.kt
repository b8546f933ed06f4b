/*
 * Shows a week-by-week calendar strip that marks each day's status from a date-to-status map and
 * highlights one selected date. initCalendar must be called first. It labels the weekday legend,
 * sets a range of 100 months either side of the current month, installs the day binder, and wires
 * the arrow and today buttons. Every selection change goes through dateClicked, which stores the
 * date, rewrites the month and year header, rebinds the cells so the highlight moves, and notifies
 * the listener. Swiping only updates the header from the first visible week and leaves the
 * selection unchanged.
 */
package com.privaria.control.customviews.wow_calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.privaria.control.R
import com.privaria.control.databinding.WowCalendarViewBinding
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.utils.MTLogger
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.WeekDayPosition
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.view.WeekDayBinder
import com.quabevel.monkeytechcore.extensions.capitalizeWords
import com.quabevel.monkeytechcore.extensions.hide
import com.quabevel.monkeytechcore.extensions.show

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

class WowCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    private val binding = WowCalendarViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val selectedDates = mutableSetOf<LocalDate>()
    private var selectedDate: LocalDate? = null
    /**
     * Starts as the device date. setupWeekCalendar replaces it with startDate when one is given,
     * and it becomes the first selected date.
     */
    private var today = LocalDate.now()
    var listener: CalendarViewListener? = null

    fun setCalendarViewListener(listener: CalendarViewListener) {
        this.listener = listener
    }

    private fun setupWeekCalendar(
        startMonth: YearMonth,
        endMonth: YearMonth,
        daysOfWeek: List<DayOfWeek>,
        statusMap: Map<LocalDate, DailyLogStatus>,
        startDate: LocalDate? = null
    ) {
        // The binder runs for every visible cell on notifyCalendarChanged, which is how a new
        // selectedDate appears on screen.
        binding.calendarView.dayBinder =
            object : WeekDayBinder<WeekDayViewContainer> {
                override fun create(view: View) = WeekDayViewContainer(this@WowCalendarView, view)

                override fun bind(container: WeekDayViewContainer, data: WeekDay) {
                    container.day = data
                    bindDate(
                        data.date,
                        container.dayText,
                        container.indicator,
                        data.position == WeekDayPosition.RangeDate,
                        statusMap
                    )
                }
            }
        binding.calendarView.weekScrollListener = { week ->
            updateTitle()
        }
        // The range runs from the first day of startMonth to the last day of endMonth. The first
        // entry of daysOfWeek starts each week, so the list must not be empty.
        binding.calendarView.setup(startMonth.atStartOfMonth(), endMonth.atEndOfMonth(), daysOfWeek.first())
        // today is overridden before dateClicked, so the first selection, header and listener
        // callback all use startDate when one is given.
        startDate?.let { this.today = it }
        dateClicked(today)
        binding.calendarView.scrollToDate(today)
    }

    private fun bindDate(
        date: LocalDate,
        textView: TextView,
        indicator: ImageView,
        isSelectable: Boolean,
        statusMap: Map<LocalDate, DailyLogStatus>
    ) {
        textView.text = date.dayOfMonth.toString()

        val status = statusMap[date]
        MTLogger.s("bind date status: $status")
        // Cleared first because cells are recycled. Otherwise, a cell reused for a date with no
        // status would keep the previous date's dot.
        indicator.hide()
        indicator.setImageResource(0)
        // A null status leaves the indicator hidden. Any status other than the three listed takes
        // the else branch and also stays hidden.
        status?.let {
            when (it) {
                DailyLogStatus.DRAFT -> {
                    indicator.show()
                    indicator.setImageResource(R.drawable.shape_circle_tourquise3)
                }
                DailyLogStatus.IN_REVIEW -> {
                    indicator.show()
                    indicator.setImageResource(R.drawable.shape_circle_ocher)
                }
                DailyLogStatus.COMPLETED -> {
                    indicator.show()
                    indicator.setImageResource(R.drawable.shape_circle_green)
                }
                else -> {
                    indicator.hide()
                }
            }
        }

        // Out-of-range days are never highlighted, even if they equal selectedDate. Both plain
        // branches reset the colour and background so a recycled cell drops an old highlight.
        if (isSelectable){
            if (selectedDate == date) {
                textView.setTextColor(resources.getColor(R.color.white))
                textView.setBackgroundResource(R.drawable.shape_purple_8r)
            } else {
                textView.setTextColor(resources.getColor(R.color.black))
                textView.background = null
            }
        }
        else{
            textView.setTextColor(resources.getColor(R.color.black))
            textView.background = null
        }


    }

    internal fun dateClicked(date: LocalDate) {
        selectedDate = date
        updateHeaderDate(date)
        binding.calendarView.notifyCalendarChanged()
        listener?.onDateClick(date)
    }

    private fun updateTitle() {
        // Returns without change while no week is visible. The header follows the week's first
        // day, so a week from 29 January to 4 February is titled January.
        val week = binding.calendarView.findFirstVisibleWeek() ?: return
        val firstDayDate = week.days.first().date
        val lastDate = week.days.last().date
        updateHeaderDate(firstDayDate)
    }

    fun initCalendar(statusMap: Map<LocalDate, DailyLogStatus>, startDate: LocalDate?, ) {
        val binding = binding
        MTLogger.s("initCalendar - statusMap: $statusMap, startDate: $startDate")
        val daysOfWeek = daysOfWeek()
        // Expects exactly one TextView child per weekday. For example, MONDAY is cut to mon before
        // capitalizeWords is applied.
        binding.legendLayout.root.children.map { it as TextView }
            .forEachIndexed { index, textView ->
                textView.text = daysOfWeek[index].name.take(3).lowercase().capitalizeWords()
            }

        // Scrollable range spans 100 months before and after the current month
        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusMonths(100)
        val endMonth = currentMonth.plusMonths(100)
        MTLogger.s("currentMonth: $currentMonth, startMonth: $startMonth, endMonth: $endMonth, statusMap: $statusMap")
        setupWeekCalendar(startMonth, endMonth, daysOfWeek, statusMap, startDate)
        binding.calendarViewLeftArrow.setOnClickListener {
            handleScrollClick(false)
        }

        binding.calendarViewRightArrow.setOnClickListener {
            handleScrollClick(true)
        }
        binding.calendarViewToday.setOnClickListener {
            // Uses LocalDate.now() rather than the today field, so it ignores any startDate given
            // to initCalendar.
            binding.calendarView.scrollToDate(LocalDate.now())
            dateClicked(LocalDate.now())
        }
    }

    private fun handleScrollClick(forward: Boolean) {
        // Does nothing until a date is selected. Otherwise it moves exactly seven days from the
        // selection, so Wednesday the 10th goes to Wednesday the 17th, and selects that date.
        selectedDate?.let {
            val date = if (forward) it.plusWeeks(1) else it.minusWeeks(1)
            binding.calendarView.scrollToDate(date)
            dateClicked(date)
        }
    }

    fun updateHeaderDate(dateClicked: LocalDate) {
        // The month name uses the default locale at call time, and the year is shown as a plain
        // number.
        val monthTitle = dateClicked.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        val yearTitle = dateClicked.year
        binding.apply {
            calendarViewTitleDate.text = monthTitle.toString()
            calendarViewSubtitleDate.text = yearTitle.toString()
        }
    }

    /**
     * Receives every selection made through dateClicked, including the first one made during
     * initCalendar.
     */
    interface CalendarViewListener {
        fun onDateClick(date: LocalDate)
    }
}
