/*
 * Turns each emitted country list into selection rows, inserting titles between groups and marking
 * the row whose ISO matches the view model's selected country.
 */
package com.privaria.control.features.login

import com.privaria.control.features.login.selectcountry.CountryIsSelected
import com.privaria.control.features.login.selectcountry.CountrySelectionItem
import com.privaria.control.models.responses.Country
import kotlinx.coroutines.flow.FlowCollector

class CountryItemsFlowCollector<T>(private val collector: FlowCollector<ArrayList<CountrySelectionItem>>, private val viewModel: LoginViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast expects upstream to emit List<Country>.
        val rawList: List<Country> = value as List<Country>
        // A new list is built per emission, so an empty input emits an empty list.
        val newList: ArrayList<CountrySelectionItem> = ArrayList(0)
        for (item in rawList) {
            val last = newList.lastOrNull()
            // A title row precedes the first country and every change of translated name
            if (last == null || (last is CountrySelectionItem.Item && (last.data.data.name.translatedName != item.name.translatedName))) {
                newList.add(CountrySelectionItem.Title(item.name.translatedName))
            }
            // The selected flag reads selectedCountryISO at emission time; later selection changes
            // affect rows only on the next emission.
            val newItem = CountrySelectionItem.Item(CountryIsSelected(item, item.iso == viewModel.selectedCountryISO.value))
            newList.add(newItem)
        }
        collector.emit(newList)
    }
}
