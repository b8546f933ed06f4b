/*
 * Binds the date-range filter row of the main list. Tapping either date asks the adapter listener
 * for the multi-date selector for this item. Tapping a delete icon clears that field and reports a
 * copy of the item with that date set to null and the other date kept. Dates are held as strings
 * and shown through DateUtils.parseStringDateToUsDate.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.app.DatePickerDialog
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterFilterByDateSection
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.databinding.MainAdapterFilterByDateBinding
import com.privaria.control.utils.DateUtils
import com.quabevel.monkeytechcore.extensions.clear

import java.util.Calendar

class FilterSectionByDateViewHolder(val binding: MainAdapterFilterByDateBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val layout: LinearLayout = binding.filterByDateLayout
    private val startDateTitle: TextView = binding.filterByDateStartTitle
    private val endDateTitle: TextView = binding.filterByDateEndTitle
    private val startDate: TextView = binding.filterByDateStart
    private val endDate: TextView = binding.filterByDateEnd
    private val startDelete: ImageView = binding.filterByDateStartDelete
    private val endDelete: ImageView = binding.filterByDateEndDelete

    /**
     * Hold the dates from the last bind, refreshed on every bindItem; the delete listeners read
     * these rather than the views' text.
     */
    private var selectedStartDate: String? = null
    private var selectedEndDate: String? = null

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterFilterByDateSection) {
        // Remember the current dates so deleting one keeps the other
        selectedStartDate = item.startDate
        selectedEndDate = item.endDate

        // Both fields send the same ITEM_TYPE_MULTI_DATE_SELECTOR request, so the listener cannot
        // tell from the call which field was tapped.
        startDate.setOnClickListener {
            listener.onItemTypeSelected(item, Consts.ITEM_TYPE_MULTI_DATE_SELECTOR)
        }

        endDate.setOnClickListener {
            listener.onItemTypeSelected(item, Consts.ITEM_TYPE_MULTI_DATE_SELECTOR)
        }

        startDelete.setOnClickListener {
            startDate.clear()

            // copy keeps every other field of the section, so only the deleted date changes; with
            // both dates set, deleting the start reports startDate as null and the end date
            // unchanged.
            listener.onFilterByDateSelected(
                item.copy(
                    startDate = null,
                    endDate = selectedEndDate
                )
            )
        }

        endDelete.setOnClickListener {
            endDate.clear()

            listener.onFilterByDateSelected(
                item.copy(
                    startDate = selectedStartDate,
                    endDate = null
                )
            )
        }

        // A field is written only when its date is present; a null date does not overwrite it
        // here.
        item.startDate?.let {
            startDate.text = DateUtils.parseStringDateToUsDate(it)
        }

        item.endDate?.let {
            endDate.text = DateUtils.parseStringDateToUsDate(it)
        }
    }

    /**
     * Opens a DatePickerDialog set to today's date from the default Calendar and passes the chosen
     * date to the given listener; Calendar's month is zero-based, which is the form
     * DatePickerDialog takes.
     */
    private fun showDatePickerDialog(
        context: Context,
        onDateSetListener: DatePickerDialog.OnDateSetListener
    ) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            context,
            onDateSetListener,
            year, month, day
        )

        datePickerDialog.show()
    }
}
