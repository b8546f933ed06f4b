/*
 * Binds an activity space entry into a card showing its title, an optional camera icon, an
 * optional indicator, a status badge, an optional progress badge and an optional completion date.
 * Each optional part is hidden first and shown again only when its data is present, so no state
 * carries over between bindings. A tap on the card forwards the item to the adapter's listener.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterActivitySpaceListItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.databinding.MainAdapterActivitySpaceListItemBinding
import com.privaria.control.utils.DateUtils
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class ActivitySpaceListItemViewHolder(val binding: MainAdapterActivitySpaceListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val layout: CardView = binding.activitySpaceListItemLayout
    private val title: TextView = binding.activitySpaceListItemTitle
    private val cameraIcon: ImageView = binding.activitySpaceListItemCamera
    private val indicator: View = binding.activitySpaceListItemIndicator
    private val status: CTRLStatusView = binding.activitySpaceListItemStatus
    private val progress: CTRLStatusView = binding.activitySpaceListItemProgress
    private val completedDate: TextView = binding.activitySpaceListItemDate

    fun bindItem(
        listener: UiMainAdapter.MainAdapterListener,
        item: MainAdapterActivitySpaceListItem
    ) {

        title.text = item.title
        // Only an explicit true shows the camera icon or the indicator; a null flag counts as
        // false.
        cameraIcon.visibility = if (item.isImageRequired == true) View.VISIBLE else View.GONE
        indicator.visibility = if (item.showIndicator == true) View.VISIBLE else View.GONE
        // The status badge is always set, so unlike progress and date it is never hidden here.
        status.setStatus(item.status)

        // The progress status is set only when both background and value are non-null; otherwise
        // the view is hidden so a recycled holder never keeps a previous item's progress.
        progress.gone()
        item.progressBkg?.let {
            item.progress?.also {
                progress.show()
                // The badge gets the item's background resource and text, with white text.
                progress.setStatusByParam(
                    CTRLStatusView.CustomStatusParam(
                        bkgRes = item.progressBkg!!,
                        textColor = R.color.white,
                        text = item.progress
                    )
                )
            }
        }
        // The date follows the same hide-then-show rule, so an item without a completion date
        // shows no date left over from an earlier binding.
        completedDate.gone()
        item.completedDate?.also {
            completedDate.show()
            // The stored date string is converted by DateUtils into the US format before display.
            completedDate.text = DateUtils.parseStringDateToUsDate(it)
        }

        // The click listener is replaced on each bind and reports whichever item was bound last.
        layout.setOnClickListener {
            listener.onItemSelected(item)
        }
    }
}
