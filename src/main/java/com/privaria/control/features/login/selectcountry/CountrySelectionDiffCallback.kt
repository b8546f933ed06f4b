package com.privaria.control.features.login.selectcountry

import androidx.recyclerview.widget.DiffUtil

/**
 * Titles match by their text and countries by their id; contents compare the whole item, so a
 * change of isSelected redraws the row.
 */
object CountrySelectionDiffCallback : DiffUtil.ItemCallback<CountrySelectionItem>() {
    override fun areItemsTheSame(
        oldItem: CountrySelectionItem,
        newItem: CountrySelectionItem
    ) = when {
        // A Title and an Item never count as the same row, so a row that changes kind is removed
        // and inserted, not updated.
        oldItem is CountrySelectionItem.Title && newItem is CountrySelectionItem.Title ->
            oldItem.text == newItem.text
        oldItem is CountrySelectionItem.Item && newItem is CountrySelectionItem.Item ->
            oldItem.data.data.id == newItem.data.data.id
        else -> false
    }

    /**
     * Relies on the items' equals.
     */
    override fun areContentsTheSame(
        oldItem: CountrySelectionItem,
        newItem: CountrySelectionItem
    ) = oldItem == newItem
}
