/*
 * Opens a themed Material date-range picker and reports the result to a callback. A confirmed
 * range with both ends goes to onDatesSelected. The negative button and a cancel both report
 * onDatePickerCancelled.
 */
package com.privaria.control.utils

import androidx.fragment.app.FragmentManager

import com.privaria.control.R
import com.google.android.material.datepicker.MaterialDatePicker

object DatePickerUtil {

    interface DatePickerCallback {
        fun onDatesSelected(startDate: Long, endDate: Long)
        fun onDatePickerCancelled()
    }

    fun showDatePicker(
        fragmentManager: FragmentManager,
        callback: DatePickerCallback
    ) {
        val datePicker = MaterialDatePicker.Builder
            .dateRangePicker()
            .setTheme(R.style.Theme_DatePicker)
            .build()

        datePicker.addOnPositiveButtonClickListener { selection ->
            val startDate = selection.first
            val endDate = selection.second
            // If either end of a confirmed selection is null, neither callback method is called.
            if (startDate != null && endDate != null) {
                callback.onDatesSelected(startDate, endDate)
            }
        }

        datePicker.addOnNegativeButtonClickListener {
            callback.onDatePickerCancelled()
        }

        datePicker.addOnCancelListener {
            callback.onDatePickerCancelled()
        }

        // The picker is added to the given fragment manager under the tag "DATE_PICKER".
        datePicker.show(
            fragmentManager,
            "DATE_PICKER"
        )
    }
}
