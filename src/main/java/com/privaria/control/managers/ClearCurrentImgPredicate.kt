/*
 * Returns the isSelected flag of the given UriIsSelected as the predicate result.
 */
package com.privaria.control.managers

import com.privaria.control.models.ui.UriIsSelected

private object ClearCurrentImgPredicate : (UriIsSelected) -> Boolean {
    override fun invoke(selected: UriIsSelected) = selected.isSelected
}
