/*
 * Binds one daily log template row: title, shift label, status badge, last-response text, a
 * circular logo loaded in the USERS context, and an optional date. A tap on the row reports the
 * item with Consts.ITEM_TYPE_LOG_TEMPLATE_ITEM. Rows whose isClickable is not true are covered by
 * disableLayout and lose that click.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterDailyLogTemplateItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.databinding.MainAdapterDailyLogItemBinding
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class DailyLogItemViewHolder(val binding: MainAdapterDailyLogItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val title: TextView = binding.dailyLogTitle
    private val shift: TextView = binding.dailyLogShift
    private val date: TextView = binding.dailyLogDate
    private val disableLayout: View = binding.dailyLogDisableLayout
    private val status: CTRLStatusView = binding.dailyLogStatus
    private val mainLayout: ConstraintLayout = binding.dailyLogMainLayout
    private val nextToResponse: TextView = binding.dailyLogLastResponseText
    private val nextToResponseLogo: ImageView = binding.dailyLogLastResponseLogo

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterDailyLogTemplateItem) {
        MTLogger.s("${item.title} - status: ${item.status}  isClickable: ${item.isClickable}, date : ${item.dailyLogDate}")
        //title
        title.text = item.title
        //shift
        shift.text = itemView.context.resources.getString(R.string.daily_log_shift).replace(
            "{{shift_type}}",
            item.shift?.let {
                // A non-null shift supplies its string resource, which fills the {{shift_type}}
                // placeholder in the daily_log_shift text.
                itemView.context.resources.getString(it.strRes)
            } ?: (item.shift?.status ?: "")
        )
        //status
        status.setStatus(item.status)
        //last response
        nextToResponse.text = item.nextToResponse

        // The date is hidden first and shown only when dailyLogDate is non-null, so a recycled row
        // does not keep an earlier date.
        date.gone()
        item.dailyLogDate?.let {
            date.text = DateUtils.parseStringDateToUsDate(it)
            date.show()
        }

        //logo
        Utils.loadCircleImage(
            context = itemView.context,
            url = item.nextToResponseLogo,
            view = nextToResponseLogo,
            imageContext = PreSignedUrlContextType.USERS.type
        )
        //click listener
        mainLayout.setOnClickListener {
            // The listener is set on every bind, so a row that was disabled in an earlier bind
            // becomes clickable again.
            listener.onItemTypeSelected(item, Consts.ITEM_TYPE_LOG_TEMPLATE_ITEM)
        }
        //clickable
        if (item.isClickable == true) {
            disableLayout.gone()
        } else {
            // A null isClickable counts as not clickable. The overlay is shown and the row
            // listener is removed, so taps do nothing.
            disableLayout.show()
            mainLayout.setOnClickListener(null)
        }
    }
}
