/*
 * Holds one day cell of the week strip, keeping its day text, indicator and bound WeekDay, and
 * sends clicks on in-range days to WowCalendarView.dateClicked.
 */
package com.privaria.control.customviews.wow_calendar

import android.view.View

import com.privaria.control.databinding.CalendarDayLayoutBinding
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.WeekDayPosition
import com.kizitonwose.calendar.view.ViewContainer

class WeekDayViewContainer(calendarView: WowCalendarView, view: View) : ViewContainer(view) {
    /**
     * Reassigned by WowCalendarView's binder on each bind, so the click reads whatever day the
     * recycled cell shows now.
     */
    lateinit var day: WeekDay
    val dayText = CalendarDayLayoutBinding.bind(view).day
    val indicator = CalendarDayLayoutBinding.bind(view).indicator

    init {
        view.setOnClickListener {
            if (day.position == WeekDayPosition.RangeDate) {
                calendarView.dateClicked(date = day.date)
            }
        }
    }
}
