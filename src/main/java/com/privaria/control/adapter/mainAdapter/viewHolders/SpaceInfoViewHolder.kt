/*
 * Binds a space info card: a title, a body, a "last update" line and an optional set of tappable
 * link labels built in code. bindItem resets the link area on every bind. appendLinksViews then
 * adds one TextView per link to the FlexboxLayout, and each tap sends that link's address back
 * through the adapter listener.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSpaceInfoItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.databinding.MainAdapterSpaceInfoItemBinding
import com.privaria.control.models.enteties.SpaceInfoLink
import com.google.android.flexbox.FlexboxLayout
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.isNotNullOrEmpty
import com.quabevel.monkeytechcore.extensions.show

class SpaceInfoViewHolder(val binding: MainAdapterSpaceInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val mainLayout = binding.spaceInfoLayout
    private val title = binding.spaceInfoTitle
    private val linksTitle = binding.spaceInfoLinksTitle
    private val body = binding.spaceInfoBody
    private val linksLayout = binding.spaceInfoLinks
    private val lastUpdate = binding.spaceInfoLastUpdate

    /**
     * Holders are recycled, so the links title is hidden and old link views are removed before
     * anything new is added; a null or empty links list leaves both hidden and empty.
     */
    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterSpaceInfoItem) {
        title.text = item.title
        body.text = item.body
        // The localized label and the item's date text are joined with a single space, and the
        // date is shown exactly as stored on the item.
        lastUpdate.text = itemView.context.getString(R.string.last_update) + " " + item.updateDate
        linksTitle.gone()
        linksLayout.removeAllViews()
        if (item.links.isNotNullOrEmpty()) {
            linksTitle.show()
            appendLinksViews(item.links!!, listener)
        }
    }

    private fun appendLinksViews(links: List<SpaceInfoLink>, listener: UiMainAdapter.MainAdapterListener) {
        linksLayout.removeAllViews()
        links.forEach { link ->
            val linkView = TextView(itemView.context)
            linkView.text = link.name
            linkView.layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            // setPadding takes raw pixels, so this 16 is not scaled for screen density, while the
            // 14f text size below is read as sp.
            linkView.setPadding(16, 16, 16, 16)
            linkView.textSize = 14f
            linkView.setTextColor(itemView.context.getColor(R.color.blue))
            linksLayout.addView(linkView)
            linkView.setOnClickListener {
                // A link with a null address still reports a click, passing an empty string as the
                // simple item.
                val item = MainAdapterSimpleItem(simpleItem = link.link ?: "")
                listener.onItemTypeSelected( item, Consts.ITEM_TYPE_LINK_CLICKED)
            }
        }
    }
}
