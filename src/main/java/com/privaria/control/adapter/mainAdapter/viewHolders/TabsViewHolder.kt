/*
 * Draws a two-tab switch with a sliding indicator under the selected tab. bindItem sets both
 * labels, then waits for the first layout pass. It then sizes the indicator to half the container,
 * slides it into place and bolds the selected label. Tab clicks send the item back to the listener
 * with code 2 for the first tab and 3 for the second.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.graphics.Typeface
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.mainAdapter.MainAdapterTabsItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterTabItemBinding

class TabsViewHolder(val binding: MainAdapterTabItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val tab1 = binding.tab1
    private val tab2 = binding.tab2
    private val indicator = binding.indicator
    private val tabContainer = binding.tabContainer

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterTabsItem) {
        tab1.text = item.tab1Text
        tab2.text = item.tab2Text

        // Wait for layout to be ready before calculating indicator width
        tabContainer.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Remove listener to avoid multiple calls
                    tabContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Calculate exact width for each tab
                    val tabWidth = tabContainer.width / 2 // Assuming 2 tabs

                    // Update indicator width to match tab width
                    val layoutParams = indicator.layoutParams
                    layoutParams.width = tabWidth
                    indicator.layoutParams = layoutParams

                    // Position the indicator
                    val targetPosition = if (item.selectedTab == 2) 0f
                    else tabWidth.toFloat()

                    // The slide is animated over 300 ms from wherever the indicator currently
                    // sits.
                    indicator.animate()
                        .translationX(targetPosition)
                        .setDuration(300)
                        .start()

                    // Update text styling based on selection
                    if (item.selectedTab == 2) {
                        tab1.setTypeface(null, Typeface.BOLD)
                        tab2.setTypeface(null, Typeface.NORMAL)
                    } else {
                        tab1.setTypeface(null, Typeface.NORMAL)
                        tab2.setTypeface(null, Typeface.BOLD)
                    }
                }
            }
        )

        // Add click listeners
        tab1.setOnClickListener {
            // These codes match the selectedTab check above: 2 selects the first tab, and 3 the
            // second.
            listener.onItemTypeSelected(item, 2)
        }
        tab2.setOnClickListener {
            listener.onItemTypeSelected(item, 3)
        }
    }
}
