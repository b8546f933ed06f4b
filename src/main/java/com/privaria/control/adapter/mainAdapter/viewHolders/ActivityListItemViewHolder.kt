/*
 * Binds one activity entry into a card showing its title, an optional camera icon, an optional
 * indicator and a segmented progress bar. A tap on the card reports the bound item to the
 * adapter's listener.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterActivityListItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.customviews.CustomSegmentedProgressView
import com.privaria.control.databinding.MainAdapterActivityListItemBinding

class ActivityListItemViewHolder(val binding: MainAdapterActivityListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val layout: CardView = binding.activityListItemLayout
    private val title: TextView = binding.activityListItemTitle
    private val cameraIcon: ImageView = binding.activityListItemCamera
    private val indicator: View = binding.activityListItemIndicator
    private val progressView: CustomSegmentedProgressView = binding.activityItemPb

    /**
     * Each call overwrites every view state and the click listener, so a recycled holder shows
     * only the current item.
     */
    fun bindItem(
        listener: UiMainAdapter.MainAdapterListener,
        item: MainAdapterActivityListItem
    ) {

        title.text = item.title
        // The flag is nullable, and only an explicit true shows the icon; null or false hides it.
        cameraIcon.visibility = if (item.isImageRequired == true) View.VISIBLE else View.GONE
        indicator.visibility = if (item.showIndicator == true) View.VISIBLE else View.GONE
        // The item's segment data goes to the custom progress view unchanged.
        progressView.setSegmentCounts(item.segments)

        // The lambda captures this call's item, so a later rebind replaces it.
        layout.setOnClickListener {
            listener.onItemSelected(item)
        }
    }
}
