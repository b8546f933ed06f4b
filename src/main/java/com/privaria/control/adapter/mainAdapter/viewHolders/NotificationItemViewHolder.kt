/*
 * Fills one notification row in a RecyclerView. bindItem copies the item's title, body, date,
 * project name and icon into child views that are looked up once per holder. It shows the
 * indicator only for RECEIVED items, and a tap anywhere on the row layout goes to the adapter's
 * listener with this item.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterNotificationItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterNotificationItemBinding
import com.privaria.control.models.enteties.DeliveryStatus
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class NotificationItemViewHolder(val binding: MainAdapterNotificationItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val title = binding.notificationItemTitle
    private val body = binding.notificationItemBody
    private val icon = binding.notificationItemIcon
    private val thumbnail = binding.notificationItemSenderThumb
    private val projectName = binding.notificationItemProject
    private val date = binding.notificationItemDate
    private val indicator = binding.notificationItemIndicator
    private val mainLayout = binding.notificationItemLayout
    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterNotificationItem) {
        title.text = item.title
        body.text = item.body
        date.text = item.date
        projectName.text=item.projectName
        icon.setImageResource(item.icon)
        // The indicator is hidden first on every bind because holders are reused for other rows.
        // Without this reset, a recycled row could keep the indicator from an earlier RECEIVED
        // item.
        indicator.gone()
        if (item.status == DeliveryStatus.RECEIVED)
            indicator.show()

        // The listener is set again on each bind, so the lambda captures the item currently shown
        // rather than one bound earlier to this holder.
        mainLayout.setOnClickListener {
            listener.onItemSelected(item)
        }
    }
}
