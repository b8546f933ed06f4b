/*
 * Tells the list adapter that rows match by language id, and their content is unchanged only when
 * the whole items are equal, isSelected included.
 */
package com.privaria.control.features.selectlanguage

import androidx.recyclerview.widget.DiffUtil

object LanguageSelectionDiffCallback : DiffUtil.ItemCallback<LanguageSelectionItem>() {
	override fun areItemsTheSame(
		oldItem: LanguageSelectionItem,
		newItem: LanguageSelectionItem
	) = oldItem.data.id == newItem.data.id

	override fun areContentsTheSame(
		oldItem: LanguageSelectionItem,
		newItem: LanguageSelectionItem
	) = oldItem == newItem
}
