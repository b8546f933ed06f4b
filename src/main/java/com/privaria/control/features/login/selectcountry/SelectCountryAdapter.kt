/*
 * Renders a mixed list of section titles and country rows, compared by
 * CountrySelectionDiffCallback, and tells the sticky-header code which positions start a header.
 * The item's own type chooses the holder in onCreateViewHolder and the bind branch in
 * onBindViewHolder. Selection state lives in each item's flag, and lastSelectedCountry remembers
 * one row so that a tap can clear it before onItemSelected is called.
 */
package com.privaria.control.features.login.selectcountry

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.privaria.control.R
import com.privaria.control.common.stickyHeader.StickyHeaderAdapter
import com.privaria.control.databinding.ItemSelectionCardBinding
import com.privaria.control.databinding.ItemSelectionTitleBinding
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class SelectCountryAdapter(
    private val onItemSelected: (CountrySelectionItem) -> Unit,
) : ListAdapter<CountrySelectionItem, RecyclerView.ViewHolder>(CountrySelectionDiffCallback),
    StickyHeaderAdapter {

    /**
     * Holds the adapter position of the remembered selected row, or -1 when no row is remembered.
     * It is set from the first selected row that is bound, and moved when another row is tapped.
     */
    private var lastSelectedCountry = -1

    /**
     * Any view type other than ITEM or TITLE throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  =
        when (viewType) {
            CountryViewTypes.ITEM -> CountryViewHolder(
                ItemSelectionCardBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false),
                onItemSelected)
            CountryViewTypes.TITLE -> {
                TitleViewHolder(ItemSelectionTitleBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false))
            }

            else -> throw IllegalArgumentException("type not supported")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentList = getItem(position)
        // If the holder and item types do not match, neither branch runs and the holder stays
        // unbound.
        when {
            holder is CountryViewHolder && currentList is CountrySelectionItem.Item -> {
                holder.bind(currentList)
            }
            holder is TitleViewHolder && currentList is CountrySelectionItem.Title -> {
                holder.bind(currentList)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * Returns null for a position holding an Item, and treats a previous Item as no previous Title.
     */
    override fun getHeaderForItem(itemPosition: Int): Int? {
        // Only Titles can be headers. For example, a Title at 5 after an Item at 4 returns 5,
        // after a Title with the same text returns null, and after one with different text returns
        // 5.
        val item = getItem(itemPosition) as? CountrySelectionItem.Title ?: return null
        val previousItem = if (itemPosition > 0) getItem(itemPosition - 1) as? CountrySelectionItem.Title else null
        return if (previousItem == null || item.text != previousItem.text) {
            itemPosition
        } else null
    }

    override fun getHeaderViewHolder(headerPosition: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return TitleViewHolder(ItemSelectionTitleBinding.inflate(LayoutInflater.from(parent.context),
            parent, false))
    }

    inner class CountryViewHolder(
        private val binding: ItemSelectionCardBinding,
        private val selectItem : (CountrySelectionItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(selection: CountrySelectionItem.Item) {

            with(binding) {
                // The logo is hidden first and shown only when a thumbnail exists, so a recycled
                // row does not keep the previous visibility.
                itemSelectionCardLogo.gone()

                itemSelectionCardText.text = selection.data.data.name.translatedName

                root.isSelected = selection.data.isSelected

                // Clearing the image keeps a recycled row from showing the old flag while Glide
                // loads the new one at the common flag size.
                binding.itemSelectionCardLogo.setImageResource(0)
                Glide
                    .with(binding.itemSelectionCardLogo)
                    .load(selection.data.data.thumbnail)
                    .override(
                        binding.root.context.resources.getDimensionPixelSize(R.dimen.common_flag_width),
                        binding.root.context.resources.getDimensionPixelSize(R.dimen.common_flag_height)
                    )
                    .into(binding.itemSelectionCardLogo)

                if (!selection.data.data.thumbnail.isNullOrBlank()) {
                    itemSelectionCardLogo.show()
                }

                // Remembers the first selected row seen during binding, so a tap on another row
                // can clear it later.
                if (lastSelectedCountry == -1 && selection.data.isSelected) {
                    lastSelectedCountry = bindingAdapterPosition
                }

                // A tap flips both the view flag and the data flag. For example, with row 3
                // remembered, tapping 7 clears 3 and stores 7; tapping 7 again deselects it and
                // keeps 7 stored.
                binding.root.setOnClickListener {
                    it.isSelected = !it.isSelected
                    selection.data.isSelected = !selection.data.isSelected
                    if (lastSelectedCountry != bindingAdapterPosition) {
                        markAsNotSelected(lastSelectedCountry)
                        lastSelectedCountry = bindingAdapterPosition
                    }
                    selectItem(selection)
                }

            }

        }
    }

    private fun markAsNotSelected(position: Int){
        // Skips -1 and positions past the list end. A Title at the position is not changed but is
        // still redrawn.
        if (position != -1 && position < itemCount){
            (getItem(position) as? CountrySelectionItem.Item)?.data?.isSelected = false
            notifyItemChanged(position)
        }
    }

    inner class TitleViewHolder(val binding: ItemSelectionTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item : CountrySelectionItem.Title) {
            binding.title.text = item.text
        }
    }
}
