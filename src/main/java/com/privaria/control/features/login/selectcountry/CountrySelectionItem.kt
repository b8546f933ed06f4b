/*
 * Defines the two row kinds of the country list, each fixing the view type code the adapter uses.
 */
package com.privaria.control.features.login.selectcountry

sealed class CountrySelectionItem(val type : Int) {
    data class Title(val text: String) : CountrySelectionItem(CountryViewTypes.TITLE)

    data class Item(
        val data: CountryIsSelected
    ) : CountrySelectionItem(CountryViewTypes.ITEM)
}
