/*
 * Lists languages as selectable cards. A click toggles the bound item's isSelected and the card's
 * selected state, clears the row stored in lastSelectedLang through markAsNotSelected, stores the
 * new position, then passes the item to onLanguageSelected. Selection is held in the items' own
 * mutable isSelected field, so rebinding a row reads it back from the item.
 */
package com.privaria.control.features.selectlanguage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.databinding.ItemSelectionCardBinding
import com.quabevel.monkeytechcore.extensions.gone

class LanguageSelectionAdapter(
	private val onLanguageSelected: (LanguageSelectionItem) -> Unit
) : ListAdapter<LanguageSelectionItem, LanguageSelectionAdapter.LanguageSelectionItemViewHolder>(LanguageSelectionDiffCallback) {

	/**
	 * Adapter position of the last clicked row; -1 means none yet, which markAsNotSelected skips.
	 */
	private var lastSelectedLang = -1

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
		LanguageSelectionItemViewHolder(
			ItemSelectionCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
			onLanguageSelected
		)

	override fun onBindViewHolder(holder: LanguageSelectionItemViewHolder, position: Int) {
		val item = getItem(position)
		holder.bind(item)
	}

	private fun markAsNotSelected(position: Int) {
		if (position != -1) {
			// The item object is changed in place, then the row is rebound so its card shows the
			// cleared state.
			getItem(position)?.isSelected = false
			notifyItemChanged(position)
		}
	}

	inner class LanguageSelectionItemViewHolder(
		private val binding: ItemSelectionCardBinding,
		private val selectItem: (LanguageSelectionItem) -> Unit
	) : RecyclerView.ViewHolder(binding.root) {
		fun bind(selection: LanguageSelectionItem) {
			binding.apply {
				itemSelectionCardLogo.gone()
				itemSelectionCardText.text = selection.data.name
				root.isSelected = selection.isSelected
				root.setOnClickListener {
					// Clicking the same row again toggles it off, and lastSelectedLang stays
					// unchanged.
					root.isSelected = root.isSelected.not()
					selection.isSelected = !selection.isSelected
					// Deselect the previously chosen language when another one is picked
					if (lastSelectedLang != bindingAdapterPosition) {
						markAsNotSelected(lastSelectedLang)
						lastSelectedLang = bindingAdapterPosition
					}
					selectItem(selection)
				}
			}
		}

	}
}
